/*
 * Plain serializable holder for a stream's expiry value and its HTTP-FLV and RTMP address strings,
 * with no logic beyond field access.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;

public class BStream implements Serializable {

    /**
     * Stored as given; nothing here checks it or counts it down.
     */
    private int expiresIn;
    private String httpFlv;
    private String rtmp;

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getHttpFlv() {
        return httpFlv;
    }

    public String getRtmp() {
        return rtmp;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setHttpFlv(String httpFlv) {
        this.httpFlv = httpFlv;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }
}
