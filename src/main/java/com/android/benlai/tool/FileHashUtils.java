package com.android.benlai.tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The content hash of a file that an upload token is asked for with (MD5, lower-case hex). */
public final class FileHashUtils {

    private FileHashUtils() {
    }

    /** The file's MD5 as hex; "" when it can't be read. */
    public static String getFileHash(File file) {
        // A null file throws from the FileInputStream constructor; that exception is not caught
        // here.
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read gives -1 at the end of the file, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                // Formatter treats a negative byte as unsigned, so 0xAB gives "ab", and the result
                // is always 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // A missing or unreadable file gives "", and callers must check for it.
            return "";
        }
    }
}
