// Stand-in for TransformersLayout (com.zaaach.transformerslayout; not served by any registry here): only the members this app calls.
package com.zaaach.transformerslayout.holder;

import android.view.View;

/** Says which layout an item uses and makes its holder. */
public interface TransformersHolderCreator<T> {
    int getLayoutId();

    Holder<T> createHolder(View itemView);
}
