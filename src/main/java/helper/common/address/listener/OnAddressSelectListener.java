package helper.common.address.listener;

import com.android.pridador.bean.DisplayAddressBean;

/**
 * Told by the pages of the delivery-address sheet what the user picked: a saved address or a
 * street of the area picker, or that they want to pick another area.
 */
public interface OnAddressSelectListener {

    void onChooseOtherClick();

    /**
     * This is the same call for a saved address and a picked street; the bean tells which.
     */
    void onStreetOrAddressClick(DisplayAddressBean addressBean);
}
