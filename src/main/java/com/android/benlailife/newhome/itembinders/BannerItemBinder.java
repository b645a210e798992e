package com.android.benlailife.newhome.itembinders;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import com.android.benlailife.newhome.bean.HomeContentBean;

/**
 * Module type 130: a banner of pictures shown page by page.
 */
public class BannerItemBinder extends ModuleItemBinder {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean) {
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    protected ModuleCellBinder createCellBinder() {
        return new ModuleCellBinder(120, 0);
    }

    @Override
    protected void onListBound(RecyclerView list, HomeContentBean bean) {
        // One picture per page: a fling stops on a whole page.
        if (list.getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(list);
        }
    }
}
