package com.android.benlai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A picture configuration the server hands out for an activity spot (red packet entry, banner):
 * the pictures, each with the address it links to.
 */
public class ErpConfig implements Serializable {

    /**
     * Each picture carries its own link, so picUrl and linkUrl always travel as a pair.
     */
    private List<PicListBean> picList;

    public List<PicListBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PicListBean> picList) {
        this.picList = picList;
    }

    public static class PicListBean implements Serializable {

        private String picUrl;
        private String linkUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
