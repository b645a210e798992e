/*
 * Represents one picture or video slot in a review, either remote by url or local by uri and path,
 * with its compression progress and time. Setters for compressProgress, time and uri notify data
 * binding; the rest store values silently. Each constructor fills a different subset of fields and
 * leaves the others null or zero.
 */
package com.pridador.android.comment.bean;

import android.net.Uri;

import androidx.databinding.BaseObservable;

import com.pridador.android.comment.PropertyIds;

import java.io.Serializable;

public class CommentPhoto extends BaseObservable implements Serializable {
    /**
     * Position and sort are plain ints with no notification; keeping them in step with list order
     * is up to the caller.
     */
    private int position; //当前项的位置
    private int type;
    private int compressProgress;
    private int sort; //媒体排序
    private Uri uri; //本地路径
    private long uuid;
    private String saveKey;
    private String url; //在线图片
    private String path;
    private String compressPath; //压缩图片
    private String filePath;
    private String time;

    public CommentPhoto() {
    }

    /**
     * Remote form: only url and type are set, so uri and every path stay null.
     */
    public CommentPhoto(String url, int type) {
        this.url = url;
        this.type = type;
    }

    /**
     * Local form with a file path; it differs from the next constructor only in argument order,
     * which decides whether the string lands in filePath or path.
     */
    public CommentPhoto(Uri uri, String filePath, int type) {
        this.uri = uri;
        this.filePath = filePath;
        this.type = type;
    }

    public CommentPhoto(String path, Uri uri, int type) {
        this.path = path;
        this.uri = uri;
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

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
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

    public String getUrl() {
        return url;
    }

    public long getUuid() {
        return uuid;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * Notifies COMPRESS_PROGRESS so a bound progress view tracks compression as it runs.
     */
    public void setCompressProgress(int compressProgress) {
        this.compressProgress = compressProgress;
        notifyPropertyChanged(PropertyIds.COMPRESS_PROGRESS);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public void setUrl(String url) {
        this.url = url;
    }

}
