/*
 * The page side of the home-delivery settlement: DeliveryPresenterImpl shows each loaded
 * settlement, its failure messages and the placed order through these calls.
 */
package com.pridador.android.settlement.fragment.delivery;

import com.android.benlailife.activity.library.basic.BaseView;
import com.pridador.android.settlement.model.bean.DeliveryOrderBean;
import com.pridador.android.settlement.model.bean.SettlementBean;

/** The home-delivery settlement page as its presenter drives it. */
public interface DeliveryView extends BaseView {

    void showOrderInfo(SettlementBean bean);

    void showToast(String message);

    void setPresenter(DeliveryPresenter presenter);

    void submitSuccess(DeliveryOrderBean bean);
}
