/*
 * Lays out the items of any other module type in a vertical list, each cell taking the full row
 * width with a picture height of 140.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.HomeContentBean;

/**
 * Any other module type: its pictures one under another, full width.
 */
public class SectionItemBinder extends ModuleItemBinder {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @Override
    protected ModuleCellBinder createCellBinder() {
        return new ModuleCellBinder(140, 0);
    }
}
