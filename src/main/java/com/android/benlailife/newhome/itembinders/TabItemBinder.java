/*
 * Lays out an entry module's items in a horizontal strip, each cell a fixed 72 wide with a picture
 * height of 48, so the strip scrolls sideways once it outgrows the screen.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.HomeContentBean;

/**
 * Module type 35: a horizontal strip of entry icons with their names.
 */
public class TabItemBinder extends ModuleItemBinder {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    protected ModuleCellBinder createCellBinder() {
        return new ModuleCellBinder(48, 72);
    }
}
