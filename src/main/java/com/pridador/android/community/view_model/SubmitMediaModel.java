/*
 * Carries one uploaded media item for a post submission: its file url, type code and sort
 * position.
 */
package com.pridador.android.community.view_model;

import java.io.Serializable;

public class SubmitMediaModel implements Serializable {
    /**
     * The fields are public and also wrapped by accessors, so either way reads and writes the same
     * values.
     */
    public String fileUrl;
    public int fileType;
    public int sort;

    public SubmitMediaModel(String fileUrl, int fileType,int sort) {
        this.fileUrl = fileUrl;
        this.fileType = fileType;
        this.sort = sort;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
