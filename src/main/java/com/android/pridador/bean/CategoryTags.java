package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The tags row above a product list (Category/Tags, Product/CodeTags): the parent category's name
 * and its child categories, one tag each; the tag the user picked is marked selected.
 */
public class CategoryTags implements Serializable {

    private String name;
    /**
     * Null when the answer has no children.
     */
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean implements Serializable {
        private int sysNo;
        /**
         * Ties the tag to the parent category named above.
         */
        private int parentSysNo;
        private String name;
        /**
         * The only settable field; set on the client to mark the tag the user picked.
         */
        private boolean selected;

        public int getSysNo() {
            return sysNo;
        }

        public int getParentSysNo() {
            return parentSysNo;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
