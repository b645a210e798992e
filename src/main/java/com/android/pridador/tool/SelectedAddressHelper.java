package com.android.pridador.tool;

import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.data.PreferenceStore;

/**
 * The delivery address the user chose last, kept in the preference store under
 * "distribute_address" (read by the cart, product and settlement pages).
 */
public class SelectedAddressHelper {

    public static final String KEY = "distribute_address";

    private SelectedAddressHelper() {
    }

    public static void save(DisplayAddressBean addressBean) {
        PreferenceStore.put(KEY, addressBean);
    }

    /** sysNo "-1" marks a place picked from the area list, not a saved address. */
    public static DisplayAddressBean buildAddress(String sysNo, String address, String fullAddress,
                                                  int cityId, int areaId, int streetId) {
        DisplayAddressBean bean = new DisplayAddressBean();
        bean.setSysNo(sysNo);
        bean.setAddress(address == null ? null : address.trim());
        bean.setFullAddressStr(fullAddress == null ? null : fullAddress.trim());
        bean.setCityId(cityId);
        bean.setAreaId(areaId);
        bean.setStreetId(streetId);
        return bean;
    }
}
