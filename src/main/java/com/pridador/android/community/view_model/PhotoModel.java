/*
 * Describes one picked photo or video for a post. The source uri, path, id and type are set at
 * construction, and the compression output, progress, display time, sort order and save key are
 * filled in later. Only uri, time and compressProgress notify data binding when set, and the other
 * setters change their fields silently.
 */
package com.pridador.android.community.view_model;

import android.net.Uri;

import androidx.databinding.Bindable;

import com.pridador.android.community.BR;

import java.io.Serializable;

public class PhotoModel extends androidx.databinding.BaseObservable implements Serializable {
    private Uri uri;
    private String filePath;
    private String compressPath;
    private String time;
    private int compressProgress;
    /**
     * 对象唯一ID
     */
    private long uuid;
    private int type;
    private int sort;
    private String saveKey;

    /**
     * Compress path, time, progress, sort and save key start as null or 0 until they are set.
     */
    public PhotoModel(Uri uri, String filePath, long uuid, int type) {
        this.uri = uri;
        this.filePath = filePath;
        this.uuid = uuid;
        this.type = type;
    }

    @Bindable
    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        notifyPropertyChanged(BR.uri);
    }

    public String getFilePath() {
        return filePath;
    }

    public long getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    /**
     * Type is not bindable, so bound views do not refresh when it changes.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    @Bindable
    public int getCompressProgress() {
        return compressProgress;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public void setCompressProgress(int compressProgress) {
        this.compressProgress = compressProgress;
        notifyPropertyChanged(BR.compressProgress);
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSaveKey() {
        return saveKey;
    }

    public void setSaveKey(String saveKey) {
        this.saveKey = saveKey;
    }

}
