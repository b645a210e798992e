/*
 * Bundles several optional notices in one object: a push message, a pact notice with version,
 * title and content, an app version notice, and a red packet. Each part is null when absent, so
 * callers check each one before use. Nested PactNotifyData and VersionBean are Serializable along
 * with the outer bean, so a whole PopBean can be written out when PushMessageInfo and RedPackage
 * are Serializable too.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class PopBean implements Serializable {
    /**
     * Null when no push message is present; its type is Serializable only if PushMessageInfo is.
     */
    private PushMessageInfo notify;
    private PactNotifyData pactNotify;
    private VersionBean version;

    /**
     * 红包
     */
    private RedPackage redPacket;

    public RedPackage getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedPackage redPacket) {
        this.redPacket = redPacket;
    }

    /**
     * Pact notice text with its own version string; all three fields are null until set.
     */
    public static class PactNotifyData implements Serializable {
        private String version;

        private String content;

        private String title;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class NotifyBean {
        private String customerId;

        private String newsId;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }
    }

    public PushMessageInfo getNotify() {
        return notify;
    }

    public void setNotify(PushMessageInfo notify) {
        this.notify = notify;
    }

    public PactNotifyData getPactNotify() {
        return pactNotify;
    }

    public void setPactNotify(PactNotifyData pactNotify) {
        this.pactNotify = pactNotify;
    }

    public VersionBean getVersion() {
        return version;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    /**
     * App version notice with error text, a download URL, proprotal and a version string, all kept
     * as text and null until set.
     */
    public static class VersionBean implements Serializable {
        private String error;
        private String downloadURL;
        private String proprotal;

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getDownloadURL() {
            return downloadURL;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public String getProprotal() {
            return proprotal;
        }

        public void setProprotal(String proprotal) {
            this.proprotal = proprotal;
        }

        /**
         * Holds this notice's version text, separate from PopBean.version, which holds the whole
         * VersionBean.
         */
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

}
