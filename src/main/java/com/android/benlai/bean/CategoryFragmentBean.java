package com.android.benlai.bean;

import java.util.List;

/**
 * The older category page's content (Category/List): the first-level menus (the server marks the one
 * shown), the adverts above the list and the chosen menu's second-level categories with their children.
 */
public class CategoryFragmentBean {
    private List<MenuBean> menu;
    private List<AdBean> adList;
    private List<CategoryBean> category;

    public List<MenuBean> getMenu() {
        return menu;
    }

    public List<AdBean> getAdList() {
        return adList;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    /**
     * The first-level menu; selected marks the one shown.
     */
    public static class MenuBean {
        private int sysNo;
        private String name;
        private boolean selected;

        public int getSysNo() {
            return sysNo;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }
    }

    public static class AdBean {
        private String imgUrl;
        /** The page the advert opens. */
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /** A second-level category (its children are the third level). */
    public static class CategoryBean {
        private int sysNo;
        private int parentSysNo;
        private String name;
        private List<CategoryBean> children;

        public int getSysNo() {
            return sysNo;
        }

        public int getParentSysNo() {
            return parentSysNo;
        }

        public String getName() {
            return name;
        }

        public List<CategoryBean> getChildren() {
            return children;
        }
    }
}
