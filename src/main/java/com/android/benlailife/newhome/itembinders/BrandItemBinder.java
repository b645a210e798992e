/*
 * Shows a module as a grid of cells that is always four columns wide.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.HomeContentBean;

/**
 * Module type 40: brand logos in a four-column grid.
 */
public class BrandItemBinder extends ModuleItemBinder {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean) {
        // The column count stays at four whatever the number of items, so six items fill one row
        // of four and then a row of two.
        return new GridLayoutManager(context, 4);
    }

    @Override
    protected ModuleCellBinder createCellBinder() {
        return new ModuleCellBinder(56, 0);
    }
}
