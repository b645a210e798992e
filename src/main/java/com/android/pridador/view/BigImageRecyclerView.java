/*
 * A RecyclerView subclass whose two constructors pass straight to RecyclerView, so it behaves like
 * a plain RecyclerView under its own class name.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BigImageRecyclerView extends RecyclerView {
    public BigImageRecyclerView(@NotNull Context context) {
        super(context);
    }

    public BigImageRecyclerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
