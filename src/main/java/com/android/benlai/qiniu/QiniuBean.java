package com.android.benlai.qiniu;

/**
 * Upload credentials the server hands out for one file: the key (path) to store it under and the
 * upload token.
 */
public class QiniuBean {

    /**
     * This is the key the server stores the file under, not a local path.
     */
    private String filePath;
    private String uptoken;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUptoken() {
        return uptoken;
    }

    public void setUptoken(String uptoken) {
        this.uptoken = uptoken;
    }
}
