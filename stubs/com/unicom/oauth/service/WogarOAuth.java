// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.service;

import android.net.Uri;

/** Builds the query strings of the token and open-id requests. */
public final class WogarOAuth {
    private WogarOAuth() {
    }

    public static String getParams(String clientId, String clientSecret, String code, String redirectUri) {
        return new Uri.Builder()
                .appendQueryParameter("grant_type", "authorization_code")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("client_secret", clientSecret)
                .appendQueryParameter("code", code)
                .appendQueryParameter("redirect_uri", redirectUri)
                .build().getEncodedQuery();
    }

    public static String getOpenIdParams(String accessToken) {
        return new Uri.Builder().appendQueryParameter("access_token", accessToken).build().getEncodedQuery();
    }
}
