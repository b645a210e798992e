package com.pridador.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pridador.image.internal.entity.FileType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's media picker: a screen asks for media with from(activity).choose(types); the picked
 * files come back in the result Intent as content Uris (EXTRA_RESULT_SELECTION) and file paths
 * (EXTRA_RESULT_SELECTION_PATH), read with obtainResult / obtainPathResult.
 */
public final class MediaPicker {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final Activity activity;

    private MediaPicker(Activity activity) {
        this.activity = activity;
    }

    public static MediaPicker from(Activity activity) {
        return new MediaPicker(activity);
    }

    public SelectionBuilder choose(Set<FileType> types) {
        return new SelectionBuilder(types);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        return uris == null ? new ArrayList<>() : uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<>() : paths;
    }
}
