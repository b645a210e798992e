/*
 * Lays out a notice module's items one under another in a vertical list, each drawn by a
 * ModuleCellBinder with picture height 0 and a width that fills the row.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.HomeContentBean;

/**
 * Module type 30: the notice module, its items listed one under another as text lines.
 */
public class NoticeItemBinder extends ModuleItemBinder {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean) {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    @Override
    protected ModuleCellBinder createCellBinder() {
        return new ModuleCellBinder(0, 0);
    }
}
