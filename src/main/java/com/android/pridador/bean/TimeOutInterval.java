/*
 * Groups two timeout settings, one for network requests and one for downloads, each held as its
 * own object and null until its setter runs.
 */
package com.android.pridador.bean;

public class TimeOutInterval {

    private NetworkTimeInterval networkTimeOutInterval;
    private DownloadTimeInterval downloadTimeOutInterval;

    public NetworkTimeInterval getNetworkTimeOutInterval() {
        return networkTimeOutInterval;
    }

    public void setNetworkTimeOutInterval(NetworkTimeInterval networkTimeOutInterval) {
        this.networkTimeOutInterval = networkTimeOutInterval;
    }

    public DownloadTimeInterval getDownloadTimeOutInterval() {
        return downloadTimeOutInterval;
    }

    public void setDownloadTimeOutInterval(DownloadTimeInterval downloadTimeOutInterval) {
        this.downloadTimeOutInterval = downloadTimeOutInterval;
    }
}
