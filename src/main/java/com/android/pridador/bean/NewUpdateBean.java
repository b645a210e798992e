/*
 * Carries an update check result: a download URL, the latest version text and a needUpgrade flag.
 * The flag defaults to false when never set, and nothing here ties it to the version text.
 */
package com.android.pridador.bean;

public class NewUpdateBean {

    private String downloadURL;
    private String latestVersion;
    private boolean needUpgrade;

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }
}
