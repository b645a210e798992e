/*
 * Describes one locally picked image or video for upload: its uri, original file path, id, display
 * type, sort order, compression state and time. The single constructor fixes uri, filePath, uuid
 * and type; setters for compressProgress, time and uri notify data binding.
 */
package com.pridador.android.comment.bean;

import android.net.Uri;

import androidx.databinding.BaseObservable;

import com.pridador.android.comment.PropertyIds;

import java.io.Serializable;

public class MediaModel extends BaseObservable implements Serializable {
    private int type; //展示类型
    private int compressProgress;
    private int sort; //媒体排序
    private Uri uri; //本地路径
    /**
     * uuid and filePath have no setters, so they stay as given to the constructor for the life of
     * the object.
     */
    private long uuid;
    private String saveKey;
    /**
     * Filled later with the compressed copy's location; it is null until setCompressPath runs,
     * while filePath keeps the original.
     */
    private String compressPath; //压缩图片
    private String filePath; //原图片路径
    private String time;

    public MediaModel(Uri uri, String filePath, long uuid, int type) {
        this.uri = uri;
        this.filePath = filePath;
        this.uuid = uuid;
        this.type = type;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public int getCompressProgress() {
        return compressProgress;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSaveKey() {
        return saveKey;
    }

    public int getSort() {
        return sort;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public long getUuid() {
        return uuid;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * Notifies COMPRESS_PROGRESS so a bound progress indicator follows the compression.
     */
    public void setCompressProgress(int compressProgress) {
        this.compressProgress = compressProgress;
        notifyPropertyChanged(PropertyIds.COMPRESS_PROGRESS);
    }

    public void setSaveKey(String saveKey) {
        this.saveKey = saveKey;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(PropertyIds.TIME);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        notifyPropertyChanged(PropertyIds.URI);
    }
}
