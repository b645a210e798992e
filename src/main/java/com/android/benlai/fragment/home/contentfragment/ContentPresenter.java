/*
 * Every load goes through get, which turns key/value pairs into parameters of a GET request, and
 * through Callback, which reduces success to the reply text and failure to a bare error. Lot pages
 * are parsed with JsonUtils into Lot lists and modules into HomeModule objects. Each result goes
 * to the matching ContentView method. The caller supplies offset and pageSize, so paging state
 * lives with the caller.
 */
package com.android.benlai.fragment.home.contentfragment;

import com.android.benlai.bean.Basebean;
import com.android.benlai.fragment.home.model.HomeModule;
import com.android.benlai.fragment.home.model.Lot;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;

import java.util.ArrayList;

/**
 * Loads a content page of the old home: its lots a page at a time (Home/Lots), the category modules
 * at its foot (Home/Modules) and one module by its sysno (Home/Module).
 */
public class ContentPresenter {

    private final ContentView view;

    public ContentPresenter(ContentView view) {
        this.view = view;
    }

    private static void get(String path, RequestCallback callback, Object... params) {
        BaseRequest request = new BaseRequest();
        request.setPathName(path);
        // Same pairing as in HomePresenter: a trailing key without a value is dropped.
        for (int i = 0; i + 1 < params.length; i += 2) {
            request.mParamsPut((String) params[i], params[i + 1]);
        }
        request.startBLGetRequest(callback);
    }

    /**
     * Drops the error code, message and Basebean, so the view learns only that a load failed.
     */
    private abstract static class Callback implements RequestCallback {
        abstract void onData(String data);

        abstract void onError();

        @Override
        public void onSuccess(Basebean bean, String data) {
            onData(data);
        }

        @Override
        public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            onError();
        }
    }

    public void loadLots(final boolean loading, String sysNo, int pageSize, int offset, String pageType, boolean showLoading) {
        get("Home/Lots", new Callback() {
            @Override
            void onData(String data) {
                // The caller's loading flag comes back unchanged as the first argument of
                // onLotsLoaded.
                view.onLotsLoaded(loading, JsonUtils.parseList(data, Lot.class));
            }

            @Override
            void onError() {
                view.onLoadFailed();
            }
        }, "sysNo", sysNo, "pageSize", pageSize, "offset", offset, "pageType", pageType);
    }

    /** A full page may have more after it; a shorter one is the last. */
    public void loadMoreLots(String sysNo, final int pageSize, int offset, String pageType, boolean showLoading) {
        get("Home/Lots", new Callback() {
            @Override
            void onData(String data) {
                ArrayList<Lot> lots = JsonUtils.parseList(data, Lot.class);
                // With pageSize 10, ten lots go to onMoreLotsLoaded and seven go to
                // onAllLotsLoaded. With pageSize 0, every reply, even an empty one, goes to
                // onMoreLotsLoaded.
                if (lots.size() >= pageSize) {
                    view.onMoreLotsLoaded(lots);
                } else {
                    view.onAllLotsLoaded(lots);
                }
            }

            @Override
            void onError() {
                view.onLoadMoreError();
            }
        }, "sysNo", sysNo, "pageSize", pageSize, "offset", offset, "pageType", pageType);
    }

    public void loadModules(String sysNo, String pageType, boolean showLoading) {
        get("Home/Modules", new Callback() {
            @Override
            void onData(String data) {
                view.onModulesLoaded(JsonUtils.parseList(data, HomeModule.class));
            }

            @Override
            void onError() {
                // A failed module load is reported as no modules.
                view.onModulesEmpty();
            }
        }, "sysNo", sysNo, "pageType", pageType);
    }

    public void loadCategoryModule(final int position, final String sysno, String pageType, boolean showLoading) {
        get("Home/Module", new Callback() {
            @Override
            void onData(String data) {
                // position and sysno are echoed back so the view can tell which category the
                // module belongs to.
                view.onCategoryModuleLoaded(position, sysno, JsonUtils.fromJson(data, HomeModule.class));
            }

            @Override
            void onError() {
            }
        }, "sysNo", sysno, "pageType", pageType);
    }
}
