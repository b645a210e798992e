package com.android.benlailife.newhome.listener;

import com.android.benlailife.newhome.bean.BaseItemModuleBean;

/**
 * A product group title (tab) was tapped.
 */
public interface TitleClickListener {
    /**
     * item is the tapped tab. ProductTabBinder redraws the strip right after this returns.
     */
    void onTitleClick(BaseItemModuleBean item);
}
