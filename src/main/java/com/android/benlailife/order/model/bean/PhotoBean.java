/*
 * Tracks one picked photo from its source Uri and path through compression to the key saved after
 * upload, with a random id to tell photos apart. Callers drive this state through the setters; the
 * class holds no logic beyond generating the id.
 */
package com.android.benlailife.order.model.bean;

import android.net.Uri;

import java.io.Serializable;
import java.util.UUID;

public class PhotoBean implements Serializable {

    private Uri uri;
    private String path;
    private String uuid;
    private String compressPath;
    private int type;
    //上传后保存的key
    private String saveKey;
    private boolean compressing;

    /**
     * Generates a fresh random UUID for every instance, so two beans built from the same Uri still
     * get different ids; compressPath and saveKey start null and compressing false.
     */
    public PhotoBean(Uri uri, String path, int type) {
        this.uri = uri;
        this.path = path;
        this.uuid = UUID.randomUUID().toString();
        this.type = type;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getSaveKey() {
        return saveKey;
    }

    public int getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCompressing() {
        return compressing;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressing(boolean compressing) {
        this.compressing = compressing;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSaveKey(String saveKey) {
        this.saveKey = saveKey;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
