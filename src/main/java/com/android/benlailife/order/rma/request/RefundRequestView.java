package com.android.benlailife.order.rma.request;

import androidx.lifecycle.LifecycleOwner;

import com.pridador.android.order.model.RefundRequestViewModel;
import com.pridador.android.order.model.bean.RmaInfoBean;

/** The after-sales request screen as its presenter sees it. */
public interface RefundRequestView {

    void showRmaInfo(RmaInfoBean data);

    void showQuantity(String quantity);

    /**
     * The presenter reads and writes the request through this view model, so the same instance
     * must be returned on every call.
     */
    RefundRequestViewModel provideViewModel();

    /**
     * The owner scopes the info observer; it is removed when this owner is destroyed.
     */
    LifecycleOwner getLifecycleOwner();
}
