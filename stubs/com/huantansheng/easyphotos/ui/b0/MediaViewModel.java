// Stand-in for the EasyPhotos album picker library (not served here): the album screen and the pieces its in-repo fragments (ui.PhotosFragment, ui.VideosFragment) use, under the names they use. The album lists the pictures and videos of the device's camera folder (DCIM).
package com.huantansheng.easyphotos.ui.b0;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The album's media: the pictures and the videos of the camera folder, newest first. */
public class MediaViewModel extends ViewModel {
    private final MutableLiveData<List<Photo>> photos = new MutableLiveData<>();
    private final MutableLiveData<List<Photo>> videos = new MutableLiveData<>();

    public LiveData<List<Photo>> photos() {
        return photos;
    }

    public LiveData<List<Photo>> videos() {
        return videos;
    }

    /** Reads the camera folder (and its sub-folders) again. */
    public void load() {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<Photo> pictures = new ArrayList<>();
        List<Photo> movies = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File f = files.get(i);
            String type = typeOf(f.getName());
            // a video goes back as the media store's link (content://media/external/video/media/<id>), as the
            // library hands it; the folder's files are numbered in the order they came, as the store numbers them
            Uri uri = type != null && type.startsWith("video")
                    ? ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, files.size() - i) : Uri.fromFile(f);
            if (type != null) {
                (type.startsWith("video") ? movies : pictures).add(new Photo(uri, f.getAbsolutePath(), type));
            }
        }
        photos.setValue(pictures);
        videos.setValue(movies);
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, out);
            } else {
                out.add(f);
            }
        }
    }

    private static String typeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String ext = n.substring(n.lastIndexOf('.') + 1);
        if (Arrays.asList("jpg", "jpeg", "png", "gif", "webp").contains(ext)) {
            return "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
        }
        if (Arrays.asList("mp4", "3gp", "webm", "mkv").contains(ext)) {
            return "video/" + ("3gp".equals(ext) ? "3gpp" : ext);
        }
        return null;
    }
}
