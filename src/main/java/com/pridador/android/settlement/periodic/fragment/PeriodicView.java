package com.pridador.android.settlement.periodic.fragment;

import com.android.benlailife.activity.library.basic.BaseView;
import com.pridador.android.settlement.model.bean.ErrorProduct;
import com.pridador.android.settlement.model.bean.SettlementBean;
import com.pridador.android.settlement.model.bean.SettlementOrderBean;

/**
 * The periodic settlement page as its presenter drives it: the settlement shown, the dialogs of a
 * refused submit or asset, and where a placed order goes next.
 */
public interface PeriodicView extends BaseView {

    void showSettlementInfo(SettlementBean bean);

    /**
     * The text is shown in the password dialog as it is.
     */
    void showPayPasswordDialog(String paymentStr);

    void showNoPasswordDialog();

    void showInvalidProductDialog(ErrorProduct product);

    /**
     * type is the asset the products can't be used with, as requestCheckProduct sends it.
     */
    void showInvalidProductDialogWithType(int type);

    /**
     * The text is shown as given, as in SettlementView.showFreightDialog.
     */
    void showFreightDialog(String freightPrice);

    void toAdd();

    void toPay(SettlementOrderBean bean);

    void toSuccess(SettlementOrderBean bean);
}
