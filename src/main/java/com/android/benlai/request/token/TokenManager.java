package com.android.benlai.request.token;

import com.android.benlai.request.login.LoginSession;

/**
 * Keeps the access token fresh: a refresh trades the refresh token for a new one.
 */
public class TokenManager {

    /**
     * Created eagerly. This class keeps no token state; LoginSession does the refresh.
     */
    private static final TokenManager INSTANCE = new TokenManager();

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public void refreshToken() {
        LoginSession.getInstance().refresh();
    }
}
