/*
 * Models a FAQ page as a three-level tree: the top object holds the service phone, the tips text,
 * a list of catalogs and a list of message strings. Each catalog holds its id, name, a checked
 * flag and a list of content entries. Each content entry holds a title, two ids and a detail URL.
 * No class here builds or checks the tree, so lists stay null until set and nothing keeps catalog
 * and content ids consistent. Unlike most beans in this package, none of these classes implements
 * Serializable.
 */
package com.android.pridador.bean;

import java.util.List;

/**
 * 常见问题
 */

public class FQABean {

    private String customerServicePhone;
    private String customerServiceTips;
    private List<CatalogListBean> catalogList;
    private List<String> appMessages;

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public String getCustomerServiceTips() {
        return customerServiceTips;
    }

    public void setCustomerServiceTips(String customerServiceTips) {
        this.customerServiceTips = customerServiceTips;
    }

    public List<CatalogListBean> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<CatalogListBean> catalogList) {
        this.catalogList = catalogList;
    }

    public List<String> getAppMessages() {
        return appMessages;
    }

    public void setAppMessages(List<String> appMessages) {
        this.appMessages = appMessages;
    }

    /**
     * Nested static, so instances need no enclosing FQABean; the checked flag is plain state with
     * no link to the other fields.
     */
    public static class CatalogListBean {

        private int catalogSysNo;
        private String catalogName;
        private boolean checked;
        private List<ContentsBean> contents;

        public int getCatalogSysNo() {
            return catalogSysNo;
        }

        public void setCatalogSysNo(int catalogSysNo) {
            this.catalogSysNo = catalogSysNo;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        /**
         * Leaf of the tree; qaSysNo and contentSysNo are separate ints, and nothing here ties
         * either one to the owning catalog's catalogSysNo.
         */
        public static class ContentsBean {

            private String title;
            private int qaSysNo;
            private int contentSysNo;
            private String detailUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getQaSysNo() {
                return qaSysNo;
            }

            public void setQaSysNo(int qaSysNo) {
                this.qaSysNo = qaSysNo;
            }

            public int getContentSysNo() {
                return contentSysNo;
            }

            public void setContentSysNo(int contentSysNo) {
                this.contentSysNo = contentSysNo;
            }

            public String getDetailUrl() {
                return detailUrl;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }
        }
    }
}
