package com.pridador.image;

import android.app.Activity;

import com.android.benlai.imagepicker.ImagePickerConfig;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.pridador.image.filter.VideoFilter;
import com.pridador.image.internal.entity.FileType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * What the picker is asked for: the kinds of media, filters, how many (pictures and videos), the
 * camera entry and the grid. forResult opens the album screen; the pick comes back to the caller's
 * onActivityResult (see MediaPicker).
 */
public class SelectionBuilder {

    private final Activity activity;
    final Set<FileType> types;
    final List<VideoFilter> filters = new ArrayList<>();
    boolean countable;
    boolean showCamera;
    /**
     * maxSelectable defaults to 1; it is what forResult passes to setCount.
     */
    int maxSelectable = 1;
    int maxImages = -1;
    int maxVideos = -1;
    boolean previewEnabled = true;
    int spanCount = 3;

    SelectionBuilder(Activity activity, Set<FileType> types) {
        this.activity = activity;
        // types is kept as given, not copied. Later changes made by the caller are seen by
        // forResult.
        this.types = types;
    }

    /** Opens the album screen; what is picked comes back to the activity under requestCode. */
    public void forResult(int requestCode) {
        AlbumBuilder album = EasyPhotos.createAlbum(activity, showCamera, false, ImagePickerConfig.getImageEngine())
                .setCount(maxSelectable);
        // The album opens video-only only when types is exactly {MP4}. A set holding MP4 and any
        // other type opens the full album. Set equality compares contents, so any Set
        // implementation matches.
        if (types.equals(EnumSet.of(FileType.MP4))) {
            album.onlyVideo();
        }
        album.start(requestCode);
    }

    public SelectionBuilder addFilter(VideoFilter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionBuilder countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public SelectionBuilder maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionBuilder setMaxCounts(int maxImages, int maxVideos) {
        this.maxImages = maxImages;
        this.maxVideos = maxVideos;
        return this;
    }

    public SelectionBuilder setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
        return this;
    }

    public SelectionBuilder setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }
}
