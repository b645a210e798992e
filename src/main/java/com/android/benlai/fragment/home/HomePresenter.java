/*
 * Every load goes through get, which builds a GET request from a path and key/value pairs and
 * reports to a callback. Each reply is parsed with JsonUtils and handed to the HomeView, or, for
 * checkSite, to a SiteChangeListener. The site number in UserSession is read at each call, both as
 * a request parameter and in the cache key, so a site change affects the next request. Home/Index
 * replies are stored per site in PreferenceStore, and getHomeCache reads them back.
 */
package com.android.benlai.fragment.home;

import android.text.TextUtils;

import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.CityInfo;
import com.android.benlai.config.ApiPaths;
import com.android.benlai.fragment.home.model.HomeData;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.service.callback.SiteChangeListener;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.home.bean.HomeFloatData;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.request.CityChooseCallback;
import com.android.pridador.request.CityChooseRequest;

import java.util.List;

/**
 * Loads the old home's data for the chosen site: the tabs and promotion (Home/Index, kept as the
 * home cache), the float advert (Home/Float), the search hint (Config/Get of the given type), the
 * site check (City/Check) and the site choice (City/Choose).
 */
public class HomePresenter {

    private final HomeView view;

    public HomePresenter(HomeView view) {
        this.view = view;
    }

    private static void get(String path, RequestCallback callback, Object... params) {
        BaseRequest request = new BaseRequest();
        request.setPathName(path);
        // Params are read as key, value pairs, so ("type", t, "sysNo", 0) gives two parameters. A
        // trailing key with no value is dropped because i + 1 must stay inside the array. Each key
        // must be a String or the cast fails.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.mParamsPut((String) params[i], params[i + 1]);
        }
        request.startBLGetRequest(callback);
    }

    private static String cacheKey() {
        // There is one cache entry per site: the key ends with the current site number, so
        // switching sites switches entries.
        return ApiPaths.KEY_HOME_DATA_CACHE + UserSession.getInstance().getSiteNo();
    }

    public String getHomeCache() {
        return PreferenceStore.getString(cacheKey());
    }

    public void loadHomeData(String tag, boolean showLoading) {
        get("Home/Index", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The raw reply is stored before parsing. A null reply is stored as an empty
                // string.
                PreferenceStore.putString(cacheKey(), data == null ? "" : data);
                // Both this call and the failure path pass false for fromLoc.
                view.showHomeData(JsonUtils.fromJson(data, HomeData.class), false);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.showEmptyState(false);
            }
        }, "siteNo", UserSession.getInstance().getSiteNo());
    }

    public void loadFloatData(String tag, boolean showLoading) {
        get("Home/Float", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                List<HomeFloatData> list = JsonUtils.parseList(data, HomeFloatData.class);
                // An empty list and a failed load both end in clearFloatData.
                if (list.isEmpty()) {
                    view.clearFloatData();
                } else {
                    view.showFloatData(list);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.clearFloatData();
            }
        }, "siteNo", UserSession.getInstance().getSiteNo());
    }

    public void loadConfig(String type, String tag, boolean showLoading) {
        get("Config/Get", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // An empty reply, like a failure, leaves the current hint in place.
                if (!TextUtils.isEmpty(data)) {
                    view.setSearchHint(data);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        }, "type", type, "sysNo", 0);
    }

    /**
     * No site chosen yet: onSiteUnset. Otherwise the server compares the located city with the
     * chosen site: no other city, nothing; another city with a recommendation to offer,
     * onSiteMismatch; another city without one, onSiteAutoSwitch.
     */
    public void checkSite(String tag, boolean showLoading, final SiteChangeListener listener) {
        // Without a site number no request is sent, and the listener gets null.
        if (TextUtils.isEmpty(UserSession.getInstance().getSiteNo())) {
            listener.onSiteUnset(null);
            return;
        }
        get("City/Check", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                CityInfo info = JsonUtils.fromJson(data, CityInfo.class);
                // A reply that parses to null is handled like newCity 0.
                if (info == null || info.getNewCity() == 0) {
                    return;
                }
                if (!TextUtils.isEmpty(info.getNewRecommendation())) {
                    listener.onSiteMismatch(info);
                } else {
                    listener.onSiteAutoSwitch(info);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        }, "siteNo", UserSession.getInstance().getSiteNo());
    }

    public void chooseSite(int siteId, String tag, boolean showLoading, CityChooseCallback callback) {
        // The site id is sent as its decimal string, for example 12 as "12". The result reaches
        // the given callback, not the HomeView.
        new CityChooseRequest().request(String.valueOf(siteId), null, callback);
    }
}
