// Stand-in for the album picker library com.huantansheng.easyphotos (EasyPhotos), which no registry here serves.
// Only the members the app calls. The picker is a device UI: its result comes back in onActivityResult
// under RESULT_PHOTOS as a list of Photo.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {

    /** Intent extra holding the ArrayList of picked Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, showCamera, useWidth, imageEngine);
    }
}
