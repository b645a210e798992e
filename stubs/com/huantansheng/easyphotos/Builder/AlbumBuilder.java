// Stand-in for com.huantansheng.easyphotos.Builder.AlbumBuilder of the album picker library (not served here).
// Only the members the app calls: it gathers the picker settings; start() opens the album screen
// (ui.EasyPhotosActivity) for a result, which the caller's onActivityResult reads under EasyPhotos.RESULT_PHOTOS.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class AlbumBuilder {
    private boolean onlyVideo;

    private final Activity activity;
    private final boolean showCamera;
    private final ImageEngine imageEngine;
    private String fileProviderAuthority;
    private int count = 1;
    private boolean puzzleMenu = true;
    private boolean cleanMenu = true;
    private int pickerStyle;
    private int requestCode = -1;

    public AlbumBuilder(Activity activity, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.fileProviderAuthority = authority;
        return this;
    }

    /** Most items the user may pick; at least one. */
    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        this.puzzleMenu = shouldShow;
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        this.cleanMenu = shouldShow;
        return this;
    }

    public AlbumBuilder setPickerStyle(int style) {
        this.pickerStyle = style;
        return this;
    }

    /** Only videos are offered (a video instead of pictures). */
    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    public boolean isOnlyVideo() {
        return onlyVideo;
    }

    /** Opens the album; the picked item comes back to the activity under requestCode. */
    public void start(int requestCode) {
        this.requestCode = requestCode;
        // None of the settings gathered above reach the album opened here, and it returns one
        // tapped item whatever the count; the library's album honours them.
        activity.startActivityForResult(new android.content.Intent(activity, com.huantansheng.easyphotos.ui.EasyPhotosActivity.class), requestCode);
    }

    public int getCount() {
        return count;
    }
}
