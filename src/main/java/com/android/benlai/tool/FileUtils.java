package com.android.benlai.tool;

import com.android.benlai.basic.BasicApplication;

import java.io.File;

/** The app's own working folders and deleting files in them. */
public final class FileUtils {

    private FileUtils() {
    }

    /** A folder of that name in the app's cache (made when missing), e.g. "video" for compressed videos. */
    public static File getDirectory(String name) {
        File directory = new File(BasicApplication.getInstance().getCacheDir(), name);
        if (!directory.isDirectory()) {
            // The result of mkdirs is not checked, so the folder may not exist when its creation
            // failed.
            directory.mkdirs();
        }
        return directory;
    }

    /** Deletes the file at that path; false when there was none or it could not be deleted. */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        // isFile means folders are never deleted, and a missing path gives false.
        return file.isFile() && file.delete();
    }
}
