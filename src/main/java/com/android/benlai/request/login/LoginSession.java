package com.android.benlai.request.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.basic.BasicRequestHelper;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.NotificationCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in session: the token the server handed out at login (kept as its JSON text, with
 * accessToken, refreshToken, expiresIn and userId), stored in the app's preferences so that it
 * survives a restart. Every request sends the access token; {@link #refresh()} trades the refresh
 * token for a new one.
 */
public class LoginSession {

    private static final String PREFS = "login_session";
    private static final String KEY_TOKEN = "token";

    public static final String PATH_LOGIN = "passport/login";
    public static final String PATH_REFRESH = "passport/refresh";
    public static final String PATH_LOGOUT = "passport/logout";

    private static volatile LoginSession instance;

    private String token;
    private boolean loaded;

    private LoginSession() {
    }

    public static LoginSession getInstance() {
        if (instance == null) {
            synchronized (LoginSession.class) {
                if (instance == null) {
                    instance = new LoginSession();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = BasicRequestHelper.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * loaded is only set once preferences exist, so calls made before init keep retrying the read.
     */
    private synchronized void load() {
        if (loaded) {
            return;
        }
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            token = prefs.getString(KEY_TOKEN, null);
            loaded = true;
        }
    }

    /** The token as JSON text, or null when nobody is signed in. */
    public synchronized String getToken() {
        load();
        return token;
    }

    /**
     * Stores the token (JSON text) the server answered a login or refresh with; null signs out.
     * A change between signed in and signed out, or to another user, is posted as "notiLoginChanged"
     * (Boolean: signed in), after the user's session (UserSession) has taken it and, for a sign-in, the
     * user's data has been asked for.
     */
    public void setToken(String tokenJson) {
        boolean wasLogin;
        boolean nowLogin;
        String wasUser;
        synchronized (this) {
            // The before-state is read under the same lock as the write, so the comparison below
            // sees one consistent change.
            wasLogin = isLogin();
            wasUser = getUserId();
            load();
            this.token = (tokenJson == null || tokenJson.isEmpty()) ? null : tokenJson;
            SharedPreferences prefs = prefs();
            if (prefs != null) {
                // apply writes in the background. A null token removes the stored key.
                prefs.edit().putString(KEY_TOKEN, this.token).apply();
            }
            nowLogin = isLogin();
        }
        // Storing a refreshed token for the same user posts nothing. getUserId never returns null,
        // so equals is safe.
        if (wasLogin != nowLogin || !wasUser.equals(getUserId())) {
            // the user's session as the account tab leaves it (UserSession's login), and the user's data as the start
            // asks for it (User/Data: nickname, site ...)
            com.android.pridador.data.UserSession.getInstance().setLogin(nowLogin);
            if (nowLogin) {
                // The user's data is only asked for on a sign-in, not on a sign-out.
                new com.android.benlai.request.UserDataRequest().send(new com.android.benlai.init.IncognitoManager.UserDataCallback());
            }
            NotificationCenter.getInstance().post(AccountServiceManager.LOGIN_CHANGED, nowLogin);
        }
    }

    private String field(String name) {
        String json = getToken();
        if (json == null) {
            return null;
        }
        try {
            // A missing or empty field reads as null. Text that is not JSON reads as nothing at
            // all, so isLogin is then false.
            String value = new JSONObject(json).optString(name, "");
            return value.isEmpty() ? null : value;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getAccessToken() {
        return field("accessToken");
    }

    public String getRefreshToken() {
        return field("refreshToken");
    }

    public String getUserId() {
        String id = field("userId");
        // Signed out gives "" rather than null, so callers can compare without a null check.
        return id == null ? "" : id;
    }

    public boolean isLogin() {
        return getAccessToken() != null;
    }

    /** Signs in with user name and password; the server checks them and answers with a token. */
    public void login(String userName, String password, final RequestCallback callback) {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_LOGIN);
        request.mParamsPut("userName", userName);
        request.mParamsPut("password", password);
        request.startBLPostRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The token is stored before the caller hears of success, so its next request is
                // already signed in.
                setToken(data);
                if (callback != null) {
                    callback.onSuccess(bean, data);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg, bean);
                }
            }
        });
    }

    /**
     * Trades the refresh token for a new token; a rejected refresh token signs the session out.
     * Called off the main thread (a push click, the return to the foreground), it returns only once
     * the answer is stored, so what the caller does next sends the new token.
     */
    public void refresh() {
        String refreshToken = getRefreshToken();
        if (refreshToken == null) {
            return;
        }
        // Counted down on both success and failure, so the wait below always ends once an answer
        // is handled.
        final java.util.concurrent.CountDownLatch stored = new java.util.concurrent.CountDownLatch(1);
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_REFRESH);
        request.mParamsPut("refreshToken", refreshToken);
        request.startBLPostRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                setToken(data);
                stored.countDown();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // Only a rejection by the server ends the session; a network failure keeps it.
                if (!BaseRequest.ERROR_CODE.equals(errorCode) && !BaseRequest.PARSE_ERROR_CODE.equals(errorCode)) {
                    setToken(null);
                }
                stored.countDown();
            }
        });
        // The main thread is never blocked. There the call returns at once and the token is stored
        // later.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            try {
                // Waits at most 30 s; after that the call returns and the old token may still be
                // sent.
                stored.await(30, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Tells the server the token is no longer used and forgets it. */
    public void logout() {
        if (isLogin()) {
            BaseRequest request = new BaseRequest();
            request.setPathName(PATH_LOGOUT);
            // The logout request is started while the token is still stored. No result is reported
            // to anyone.
            request.startBLPostRequest((RequestCallback) null);
        }
        // The local session is cleared whether or not the server answers.
        setToken(null);
    }
}
