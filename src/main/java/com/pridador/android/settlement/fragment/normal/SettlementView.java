package com.pridador.android.settlement.fragment.normal;

import com.android.benlailife.activity.library.basic.BaseView;
import com.pridador.android.settlement.model.bean.ErrorProduct;
import com.pridador.android.settlement.model.bean.SettlementBean;
import com.pridador.android.settlement.model.bean.SettlementOrderBean;

/** What the settlement presenter asks of the settlement screen. */
public interface SettlementView extends BaseView {

    /**
     * The presenter is handed to the screen through this call; the methods below are the
     * presenter's way back to it.
     */
    void setPresenter(SettlementPresenter presenter);

    /** Redraws the whole screen from a settlement the server answered with. */
    void showSettlementInfo(SettlementBean bean);

    /**
     * Shows the text as given; nothing here shortens or formats it.
     */
    void showToast(String msg);

    /** The freight changed with the chosen coupons; freightTips says why. */
    void showFreightDialog(String freightTips);

    /** Products that can't be delivered: keep the others, or go back. */
    void showInvalidProductDialog(ErrorProduct errorProduct);

    /** An asset can't be used with some products: asks the server which (keepType = the asset). */
    void showInvalidProductDialogWithType(int keepType);

    /** Assets need the pay password and none is set. */
    void showNoPasswordDialog();

    /** Assets need the pay password; tips is shown above the input (e.g. after a wrong one). */
    void showPayPasswordDialog(String tips);

    /** The order is placed and has an amount to pay. */
    void toPay(SettlementOrderBean bean);

    /** The order is placed and nothing is left to pay. */
    void toSuccess(SettlementOrderBean bean);
}
