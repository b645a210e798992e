// Stand-in for TransformersLayout (com.zaaach.transformerslayout; not served by any registry here): only the members this app calls.
package com.zaaach.transformerslayout.listener;

/** Told which item was tapped. */
public interface OnTransformersItemClickListener<T> {
    void onItemClick(int position);
}
