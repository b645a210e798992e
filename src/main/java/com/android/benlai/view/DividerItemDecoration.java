package com.android.benlai.view;

import com.android.pridador.view.ItemDividerDecoration;

/**
 * The list divider under the name the cart's coupon sheet uses: com.android.pridador.view.ItemDividerDecoration.
 */
public class DividerItemDecoration extends ItemDividerDecoration {

    /**
     * The orientation goes to ItemDividerDecoration unchanged; nothing is added.
     */
    public DividerItemDecoration(int orientation) {
        super(orientation);
    }
}
