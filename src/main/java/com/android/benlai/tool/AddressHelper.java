package com.android.benlai.tool;

import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.data.PreferenceStore;

/**
 * The delivery address shown on the product, cart and settlement pages, kept in the preference
 * store under "distribute_address" (read back there as a {@link DisplayAddressBean}).
 */
public final class AddressHelper {

    /**
     * Other modules read the address under this key. Renaming it loses the saved address.
     */
    public static final String KEY_DISPLAY_ADDRESS = "distribute_address";

    private AddressHelper() {
    }

    /**
     * The ids are stored as given, without checks.
     */
    public static DisplayAddressBean createDisplayAddress(String sysNo, String address, String fullAddress,
                                                          int cityId, int areaId, int streetId) {
        DisplayAddressBean bean = new DisplayAddressBean();
        bean.setSysNo(sysNo);
        bean.setAddress(address);
        bean.setFullAddressStr(fullAddress);
        bean.setCityId(cityId);
        bean.setAreaId(areaId);
        bean.setStreetId(streetId);
        return bean;
    }

    public static void saveDisplayAddress(DisplayAddressBean address) {
        // Replaces any earlier address, for all the pages that show it.
        PreferenceStore.put(KEY_DISPLAY_ADDRESS, address);
    }
}
