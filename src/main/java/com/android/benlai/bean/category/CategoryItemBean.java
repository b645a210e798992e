package com.android.benlai.bean.category;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.List;

/**
 * Level-1 node of the category list (type Second): a category under a detail node, with its own
 * children.
 */
public class CategoryItemBean extends AbstractExpandableItem<CategoryChildrenBean> implements CategoryMultiEntity {
    private int sysNo;
    private int parentSysNo;
    private String name;
    /**
     * A value put here without setChildren leaves mSubItems unset, and the node will not expand;
     * use setChildren.
     */
    private List<CategoryChildrenBean> children;

    public int getSysNo() {
        return sysNo;
    }

    public int getParentSysNo() {
        return parentSysNo;
    }

    public String getName() {
        return name;
    }

    public List<CategoryChildrenBean> getChildren() {
        return children;
    }

    /** The children are also the node's sub items, so the expandable adapter can open them. */
    public void setChildren(List<CategoryChildrenBean> children) {
        this.children = children;
        this.mSubItems = children;
    }

    @Override
    public int getItemType() {
        return CategoryType.Second;
    }

    /**
     * Level 1 nests this under the level-0 detail nodes in the expandable list.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
