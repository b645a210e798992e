/*
 * Shows a module as a grid of cells that is always two columns wide.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.HomeContentBean;

/**
 * Module type 50: pictures in a two-column grid.
 */
public class GridItemBinder extends ModuleItemBinder {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean) {
        // The grid has two fixed columns, so three items fill one full row and leave half of the
        // second row empty.
        return new GridLayoutManager(context, 2);
    }

    @Override
    protected ModuleCellBinder createCellBinder() {
        return new ModuleCellBinder(110, 0);
    }
}
