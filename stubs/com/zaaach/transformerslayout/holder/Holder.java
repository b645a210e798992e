// Stand-in for TransformersLayout (com.zaaach.transformerslayout; not served by any registry here): only the members this app calls.
package com.zaaach.transformerslayout.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The view of one item. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(Context context, List<T> list, T data, int position);
}
