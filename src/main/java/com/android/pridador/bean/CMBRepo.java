/*
 * Serializable string holder for an app id, a method name, two URLs and request data, read and
 * written through plain getters and setters.
 */
package com.android.pridador.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class CMBRepo implements Serializable {


    /**
     * method : contract
     */

    private String appId;
    private String method;
    /**
     * Gson maps the JSON key CMBJumpUrl to this field; without the annotation it would look for
     * cmbJumpUrl.
     */
    @SerializedName("CMBJumpUrl")
    private String cmbJumpUrl;
    private String h5Url;
    private String requestData;

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    public String getRequestData() {
        return requestData;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCMBJumpUrl() {
        return cmbJumpUrl;
    }

    public void setCMBJumpUrl(String cmbJumpUrl) {
        this.cmbJumpUrl = cmbJumpUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
}
