package com.android.benlai.imagepicker;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The album picker's settings shared by the screens that pick images: one image engine for all albums.
 */
public final class ImagePickerConfig {

    private static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
    };

    private ImagePickerConfig() {
    }

    /**
     * Every caller gets the same engine object.
     */
    public static ImageEngine getImageEngine() {
        return IMAGE_ENGINE;
    }
}
