package com.android.pridador.bean;

import java.io.Serializable;

/**
 * The token a login or refresh answers with (kept as JSON by LoginSession): the access token every
 * request sends, the refresh token, its lifetime in seconds, its type and the user it belongs to.
 */
public class TokenBean implements Serializable {

    /**
     * Sent with every request as long as this token is kept.
     */
    private String accessToken;
    /**
     * Used to obtain a new access token once the current one has expired.
     */
    private String refreshToken;
    /**
     * Lifetime in seconds from issue; for example 7200 is two hours.
     */
    private int expiresIn;
    private String tokenType;
    private String userId;
    /**
     * Account merge data of the login answer; it has no setter and is only read.
     */
    private com.pridador.android.oauth.model.LoginMergeBean merge;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public com.pridador.android.oauth.model.LoginMergeBean getMerge() {
        return merge;
    }
}
