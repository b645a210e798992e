/*
 * A single shared instance, built lazily, posts the logout call with no parameters. Its callback
 * clears the session token only when the call succeeds. Success, or the server's error message, is
 * passed on to the view when one is given.
 */
package com.android.benlai.request.logout;

import base.common.app.view.LogoutView;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;

/**
 * Signs the user out: the server drops the token, then the session forgets it and the view is told.
 */
public class LogoutRequest extends BaseRequest {

    /**
     * Volatile so that the double-checked creation in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile LogoutRequest instance;

    public static LogoutRequest getInstance() {
        if (instance == null) {
            synchronized (LogoutRequest.class) {
                if (instance == null) {
                    instance = new LogoutRequest();
                }
            }
        }
        return instance;
    }

    public void logout(final LogoutView view) {
        setPathName(LoginSession.PATH_LOGOUT);
        // Emptied so that no parameter left by an earlier use of this shared instance goes with
        // the logout.
        mParams.removeAll();
        startBLPostRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // Only a successful answer drops the token; after a failure the session stays
                // signed in.
                LoginSession.getInstance().setToken(null);
                if (view != null) {
                    view.onLogoutSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (view != null) {
                    view.onLogoutFailure(errorMsg);
                }
            }
        });
    }
}
