// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library; not served by any registry here): only the members this app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** A node of an expandable list: its children, whether it is expanded, and its depth (level). */
public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public abstract int getLevel();
}
