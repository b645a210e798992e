// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library; not served by any registry here): only the members this app calls.
package com.chad.library.adapter.base.entity;

/** An item that tells the multi-type adapter which layout it takes. */
public interface MultiItemEntity {
    int getItemType();
}
