package com.android.benlai.activity.cancelorderreason;

import com.android.benlai.bean.NewBaseBean;
import com.android.pridador.bean.CancelOrderReason;

import java.util.ArrayList;

/** The cancel-reason screen as its presenter drives it. */
public interface CancelOrderReasonView {

    /**
     * The reasons the user can pick from have arrived.
     */
    void onReasonsLoaded(ArrayList<CancelOrderReason> reasons);

    /**
     * Loading the reasons failed; message says why.
     */
    void onReasonsFailed(String message);

    /** The server cancelled the order; its answer carries the message to show. */
    void onOrderCanceled(NewBaseBean newBaseBean);

    /** The server refused (or could not be reached): its message. */
    void showTip(String message);
}
