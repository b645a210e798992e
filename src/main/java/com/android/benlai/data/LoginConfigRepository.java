package com.android.benlai.data;

import android.text.TextUtils;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.pridador.data.PreferenceStore;

/**
 * The login page's configuration (which ways to sign in are offered), fetched at start-up and
 * kept in the preference store for the login page.
 */
public final class LoginConfigRepository {

    /** Server path answering the login configuration. */
    public static final String PATH_LOGIN_CONFIG = "IAccount/LoginConfig";
    /** Preference key of the last answered configuration (JSON text). */
    public static final String STORE_KEY = "login_config";

    private static final LoginConfigRepository INSTANCE = new LoginConfigRepository();

    private LoginConfigRepository() {
    }

    public static LoginConfigRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Returns before the answer; until it arrives getConfig gives the earlier value.
     */
    public void load() {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_LOGIN_CONFIG);
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // An empty answer keeps the earlier configuration instead of wiping it.
                if (!TextUtils.isEmpty(data)) {
                    // Stored as answered, not checked as JSON, so readers must parse it with care.
                    PreferenceStore.putString(STORE_KEY, data);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // The configuration kept from before stays.
            }
        });
    }

    /** The kept configuration as JSON text, "" when none was answered yet. */
    public String getConfig() {
        // The text is read from the store on each call.
        return PreferenceStore.getString(STORE_KEY);
    }
}
