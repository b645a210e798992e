package com.android.pridador.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.request.login.LoginSession;
import com.android.pridador.bean.CityChoosedInfo;

import org.json.JSONObject;

/**
 * The signed-in user and the chosen city/site, kept in SharedPreferences so that they outlive the
 * process. User data and settings come from the server as JSON text.
 */
public final class UserSession {

    private static final String FILE_NAME = "user_session";

    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_CUSTOMER_ID = "customerId";
    private static final String KEY_LOGIN_ID = "loginId";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATAR = "avatarUrl";
    private static final String KEY_VIP = "vip";
    private static final String KEY_COMMUNITY_AB = "communityAbType_";
    private static final String KEY_WEB_SITE = "webSiteSysNo";
    private static final String KEY_CITY_NO = "cityNo";
    private static final String KEY_CITY_NAME = "cityName";
    private static final String KEY_DISTRICT_NAME = "districtName";
    private static final String KEY_PROVINCE = "provinceSysNo";
    private static final String KEY_SITE_NAME = "siteName";
    private static final String KEY_AREA_ID = "areaId";
    private static final String KEY_SEARCH_OPTIONS = "searchOptions";
    private static final String KEY_SETTINGS = "settings";
    private static final String KEY_OPEN_COUNT = "appOpenCount";
    private static final String KEY_LAST_OPEN = "appLastOpen";

    private static final UserSession INSTANCE = new UserSession();

    /** Address of the member web page, taken from the last saved settings. */
    public String webUrl;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static UserSession get() {
        return INSTANCE;
    }

    /**
     * This is looked up on every access from the application, so the singleton holds no Context.
     */
    private SharedPreferences prefs() {
        return BasicApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private String read(String key) {
        // Missing keys read as an empty text, never null.
        return prefs().getString(key, "");
    }

    private void write(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public void setLogin(boolean login) {
        // The key must be removed before clearUserInfo drops the user id. For user "123" it is
        // "communityAbType_123", and after the clear getUserId no longer returns "123".
        if (!login) {
            // the community plaza type is kept per user and forgotten when the user logs out
            prefs().edit().remove(KEY_COMMUNITY_AB + getUserId()).apply();
        }
        // clearUserInfo writes this flag again as false. Logging in sets only the flag and keeps
        // the stored user data.
        prefs().edit().putBoolean(KEY_LOGIN, login).apply();
        if (!login) {
            clearUserInfo();
        }
    }

    public void setLoggedIn(boolean login) {
        setLogin(login);
    }

    public String getUserId() {
        return read(KEY_USER_ID);
    }

    public String getCustomerId() {
        return read(KEY_CUSTOMER_ID);
    }

    public String getLoginId() {
        return read(KEY_LOGIN_ID);
    }

    public void setNickname(String nickname) {
        write(KEY_NICKNAME, nickname);
    }

    public void setAvatarUrl(String url) {
        write(KEY_AVATAR, url);
    }

    public String getNickname() {
        return read(KEY_NICKNAME);
    }

    public String getAvatarUrl() {
        return read(KEY_AVATAR);
    }

    /** The user data's vip flag as last saved; false when the answer had none. */
    public boolean isVip() {
        return prefs().getBoolean(KEY_VIP, false);
    }

    /** The community plaza A/B type of the current user; -1 until it is set. */
    public int getCommunityAbType() {
        // The key is KEY_COMMUNITY_AB plus the stored user id, so switching users switches the
        // value.
        return prefs().getInt(KEY_COMMUNITY_AB + getUserId(), -1);
    }

    public void setCommunityAbType(int type) {
        prefs().edit().putInt(KEY_COMMUNITY_AB + getUserId(), type).apply();
    }

    public String getWebSiteSysNo() {
        return read(KEY_WEB_SITE);
    }

    public String getCityNo() {
        return read(KEY_CITY_NO);
    }

    public String getCityId() {
        return getCityNo();
    }

    public String getProvinceSysNo() {
        return read(KEY_PROVINCE);
    }

    public String getCityName() {
        return read(KEY_CITY_NAME);
    }

    /** Number of the site (the chosen city's website). */
    public String getSiteNo() {
        return getWebSiteSysNo();
    }

    /** Number of the chosen city's site. */
    public String getCitySiteId() {
        return getWebSiteSysNo();
    }

    /** The city the user chose, shown as the local city. */
    public String getLocalCity() {
        return getCityName();
    }

    public String getDistrictName() {
        return read(KEY_DISTRICT_NAME);
    }

    public void setAreaSysNo(String areaSysNo) {
        setAreaId(areaSysNo);
    }

    public void setAreaSysNo(int areaSysNo) {
        setAreaId(areaSysNo);
    }

    public boolean isLogined() {
        return isLogin();
    }

    /** Forgets the chosen city, site and area, so the site is chosen again. */
    public void reset() {
        // Only the city and site keys are removed; the user and login data stay.
        prefs().edit()
                .remove(KEY_CITY_NO)
                .remove(KEY_CITY_NAME)
                .remove(KEY_DISTRICT_NAME)
                .remove(KEY_PROVINCE)
                .remove(KEY_WEB_SITE)
                .remove(KEY_SITE_NAME)
                .remove(KEY_AREA_ID)
                .apply();
    }

    public String getSiteName() {
        return read(KEY_SITE_NAME);
    }

    public void setAreaId(String areaId) {
        write(KEY_AREA_ID, areaId);
    }

    public void setAreaId(int areaId) {
        setAreaId(String.valueOf(areaId));
    }

    /** JSON list of the product list's search options, from the saved settings. */
    public String getSearchOptions() {
        return read(KEY_SEARCH_OPTIONS);
    }

    /** Stores the city the user chose; the site follows the city. */
    public void saveCityInfo(CityChoosedInfo info) {
        if (info == null) {
            return;
        }
        // The city name is also stored as the site name. A null field removes its key, so it reads
        // back as an empty text.
        prefs().edit()
                .putString(KEY_CITY_NO, info.getCitySysNo())
                .putString(KEY_CITY_NAME, info.getCity())
                .putString(KEY_PROVINCE, info.getProvinceSysNo())
                .putString(KEY_WEB_SITE, info.getWebSiteSysNo())
                .putString(KEY_SITE_NAME, info.getCity())
                .apply();
    }

    public void setCityChoosedInfo(CityChoosedInfo info) {
        saveCityInfo(info);
    }

    /** Stores the user's data as answered by the server (JSON object). */
    public void saveUserData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Keys absent from the answer keep their old values. Nothing is written unless the whole
        // text parses as a JSON object.
        try {
            JSONObject json = new JSONObject(data);
            SharedPreferences.Editor editor = prefs().edit();
            // Each key accepts several answer names, tried in order. For example, {"userID": 7}
            // stores "7" as the user id when "userId" is absent.
            putIfPresent(editor, json, KEY_USER_ID, "userId", "userID");
            putIfPresent(editor, json, KEY_CUSTOMER_ID, "customerId", "customerSysNo");
            putIfPresent(editor, json, KEY_LOGIN_ID, "loginId", "loginID");
            putIfPresent(editor, json, KEY_NICKNAME, "nickname", "nickName");
            putIfPresent(editor, json, KEY_AVATAR, "avatarUrl", "headUrl");
            putIfPresent(editor, json, KEY_WEB_SITE, "webSiteSysNo");
            putIfPresent(editor, json, KEY_CITY_NO, "cityNo", "citySysNo");
            putIfPresent(editor, json, KEY_PROVINCE, "provinceSysNo");
            putIfPresent(editor, json, KEY_SITE_NAME, "siteName");
            putIfPresent(editor, json, KEY_DISTRICT_NAME, "districtName");
            if (json.has("vip") || json.has("isVip")) {
                // "vip" wins over "isVip" when both are present.
                editor.putBoolean(KEY_VIP, json.has("vip") ? json.optBoolean("vip") : json.optBoolean("isVip"));
            }
            if (json.has("isLogin")) {
                editor.putBoolean(KEY_LOGIN, json.optBoolean("isLogin"));
            }
            editor.apply();
        } catch (Exception ignored) {
            // An answer that is not a JSON object leaves the stored data as it was.
        }
    }

    /** Stores the user's settings as answered by the server (JSON object). */
    public void saveSettings(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The raw text is stored even when it is not JSON.
        write(KEY_SETTINGS, data);
        try {
            JSONObject json = new JSONObject(data);
            Object options = json.opt(KEY_SEARCH_OPTIONS);
            if (options != null) {
                // The value is stored as its JSON text; for example, a list ["a","b"] is kept as
                // that text.
                write(KEY_SEARCH_OPTIONS, options.toString());
            }
            String url = json.optString("webUrl", null);
            // webUrl lives only in memory, so after a restart it is null until settings are saved
            // again.
            if (url != null) {
                webUrl = url;
            }
        } catch (Exception ignored) {
            // Kept as raw text only.
        }
    }

    /** Counts the app's openings and notes the time of the last one. */
    public void recordAppOpen() {
        SharedPreferences p = prefs();
        // The first recorded opening stores a count of 1. The time is in milliseconds since the
        // epoch.
        p.edit().putInt(KEY_OPEN_COUNT, p.getInt(KEY_OPEN_COUNT, 0) + 1)
                .putLong(KEY_LAST_OPEN, System.currentTimeMillis())
                .apply();
    }

    public void markAppOpened() {
        recordAppOpen();
    }

    /**
     * City, site and the per-user community type are kept here.
     */
    public void clearUserInfo() {
        prefs().edit()
                .putBoolean(KEY_LOGIN, false)
                .remove(KEY_USER_ID)
                .remove(KEY_CUSTOMER_ID)
                .remove(KEY_LOGIN_ID)
                .remove(KEY_NICKNAME)
                .remove(KEY_AVATAR)
                .remove(KEY_VIP)
                .apply();
    }

    /** The server no longer knows the session: the token and the user's data are forgotten here. */
    public void logout() {
        // Unlike setLogin(false), this leaves the user's community type stored.
        LoginSession.getInstance().setToken(null);
        clearUserInfo();
    }

    public void clearLoginInfo() {
        logout();
    }

    private static void putIfPresent(SharedPreferences.Editor editor, JSONObject json, String key, String... names) {
        for (String name : names) {
            // A JSON null is skipped like a missing name, so the next name gets its turn. Numbers
            // are stored as their text.
            if (json.has(name) && !json.isNull(name)) {
                editor.putString(key, json.optString(name));
                return;
            }
        }
    }
}
