/*
 * Serializable holder of seven hotfix-related strings, exposed through plain getters and setters
 * with no checks.
 */
package com.android.benlai.bean;

import java.io.Serializable;

public class HotFixInfo implements Serializable {
    /**
     * Fields are package-private with capitalized names; because the setter parameters differ in
     * case, the setters assign them without this. No serialVersionUID is declared, so the default
     * computed identifier applies.
     */
    String HotfixName;
    String Url;
    String Encrypt;
    String Version;
    String Source;
    String ChannelKey;
    String AppName;

    public String getHotfixName() {
        return HotfixName;
    }

    public void setHotfixName(String hotfixName) {
        HotfixName = hotfixName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getEncrypt() {
        return Encrypt;
    }

    public void setEncrypt(String encrypt) {
        Encrypt = encrypt;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }


    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getChannelKey() {
        return ChannelKey;
    }

    public void setChannelKey(String channelKey) {
        ChannelKey = channelKey;
    }


    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }
}
