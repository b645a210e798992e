package com.android.pridador.data;

import com.android.pridador.bean.LoginTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The third-party sign-in ways the passport service offers, held for the login sheets.
 */
public class LoginTypeData {

    private static final LoginTypeData INSTANCE = new LoginTypeData();

    /**
     * There is no setter, so the list is filled by changing the one getLoginTypes returns; it is
     * neither copied nor synchronized.
     */
    private final List<LoginTypeBean> loginTypes = new ArrayList<>();

    public static LoginTypeData getInstance() {
        return INSTANCE;
    }

    public List<LoginTypeBean> getLoginTypes() {
        return loginTypes;
    }
}
