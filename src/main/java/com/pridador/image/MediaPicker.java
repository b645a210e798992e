package com.pridador.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pridador.image.internal.entity.FileType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's media picker: a screen asks for media with from(activity).choose(types)...forResult(code),
 * which opens the album screen; the picked files come back in the result Intent, read as Uris and
 * file paths with obtainResult / obtainPathResult.
 */
public final class MediaPicker {

    private final Activity activity;

    /**
     * Instances are made only through from.
     */
    private MediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static MediaPicker from(Activity activity) {
        return new MediaPicker(activity);
    }

    public SelectionBuilder choose(Set<FileType> types) {
        return new SelectionBuilder(activity, types);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        for (Photo photo : picked(data)) {
            // Results keep the order the album screen returned them in.
            uris.add(photo.uri);
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Photo photo : picked(data)) {
            paths.add(photo.path);
        }
        return paths;
    }

    /** What the album screen handed back. */
    private static List<Photo> picked(Intent data) {
        // A null Intent, such as a cancelled pick, or a missing extra gives an empty list, never
        // null.
        List<Photo> photos = data == null ? null : data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
        return photos == null ? new ArrayList<>() : photos;
    }
}
