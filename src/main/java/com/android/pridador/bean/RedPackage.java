/*
 * Holds one image and its link for a red packet entry, with plain accessors and no checks.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 红包佳音实体类
 */
public class RedPackage implements Serializable {


    private String image;//图片
    private String msite;//链接

    public String getImage() {
        return image;
    }

    public String getMsite() {
        return msite;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMsite(String msite) {
        this.msite = msite;
    }
}
