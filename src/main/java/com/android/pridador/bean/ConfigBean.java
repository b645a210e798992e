/*
 * Serializable config holder pairing an MD5 text value with a ContentBean body.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    /**
     * MD5 : null
     * Content : {}
     */

    private String MD5;
    /**
     * A non-null Content must itself be serializable for this bean to serialize.
     */
    private ContentBean Content;


    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public String getMD5() {
        return MD5;
    }

    public void setMD5(String MD5) {
        this.MD5 = MD5;
    }

}
