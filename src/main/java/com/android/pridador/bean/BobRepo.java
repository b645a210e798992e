/*
 * Holds four strings (a request string, a url, extras and a url scheme) with plain accessors and
 * no logic. Because it implements Serializable, it can be passed whole as a Serializable extra.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class BobRepo implements Serializable{
    /**
     * requestStr : string
     * url : string
     * extras : string
     * urlScheme : string
     */

    private String requestStr;
    /**
     * All four strings stay null until their setters are called.
     */
    private String url;
    private String extras;
    private String urlScheme;

    public String getExtras() {
        return extras;
    }

    public String getRequestStr() {
        return requestStr;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlScheme() {
        return urlScheme;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setRequestStr(String requestStr) {
        this.requestStr = requestStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlScheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }
}
