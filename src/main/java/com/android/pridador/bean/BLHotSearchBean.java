/*
 * Holds a hot-search panel: a background image, a title and a list of items. Each item has an
 * image, a keyword, an integer type, a flag for whether login is needed first, and a nested value
 * with a product number, a sale channel number, an activity number, a url and a key. The three
 * levels nest as static member classes. Each level implements Serializable, which Java
 * serialization requires of every nested object it writes.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class BLHotSearchBean implements Serializable {


    /**
     * backgroundImage : string
     * title : string
     * items : [{"image":"string","needLogin":false,"keyword":"string","type":0,"value":{"productBasicSysNo":0,"saleChannelSysNo":0,"activityNo":"string","url":"string","key":"string"}}]
     */

    private String backgroundImage;
    private String title;
    /**
     * items is null until it is set, and getItems returns the stored list, not a copy.
     */
    private List<ItemsBean> items;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class ItemsBean implements Serializable{
        /**
         * image : string
         * needLogin : false
         * keyword : string
         * type : 0
         * value : {"productBasicSysNo":0,"saleChannelSysNo":0,"activityNo":"string","url":"string","key":"string"}
         */

        private String image;
        private boolean needLogin;
        private String keyword;
        /**
         * type is an integer code. This class does not tie any value field to a given type, and
         * all the value fields may be set together.
         */
        private int type;
        private ValueBean value;

        public String getImage() {
            return image;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getType() {
            return type;
        }

        public ValueBean getValue() {
            return value;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setNeedLogin(boolean needLogin) {
            this.needLogin = needLogin;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(ValueBean value) {
            this.value = value;
        }

        /**
         * Groups the target data for an item. The two system numbers are ints that are 0 until
         * set, while activityNo, url and key are strings that stay null until set.
         */
        public static class ValueBean implements Serializable{
            /**
             * productBasicSysNo : 0
             * saleChannelSysNo : 0
             * activityNo : string
             * url : string
             * key : string
             */

            private int productBasicSysNo;
            private int saleChannelSysNo;
            private String activityNo;
            private String url;
            private String key;

            public String getActivityNo() {
                return activityNo;
            }

            public String getKey() {
                return key;
            }

            /**
             * productBasicSysNo is an int here, whereas the field of the same name in
             * BannerJumpBean is a String.
             */
            public int getProductBasicSysNo() {
                return productBasicSysNo;
            }

            public int getSaleChannelSysNo() {
                return saleChannelSysNo;
            }

            public String getUrl() {
                return url;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setProductBasicSysNo(int productBasicSysNo) {
                this.productBasicSysNo = productBasicSysNo;
            }

            public void setSaleChannelSysNo(int saleChannelSysNo) {
                this.saleChannelSysNo = saleChannelSysNo;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
