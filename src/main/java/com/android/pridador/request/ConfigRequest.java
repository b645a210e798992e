package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.pridador.data.PreferenceStore;
import com.pridador.android.http.callback.HttpCallback;

/**
 * Requests to the server's Config paths: a config by type (Config/Get), the region data (the
 * province/city/area tree, cached under "RegionData" where the area picker reads it) and the
 * streets of one area. Each hands the answer to its callback on the main thread.
 */
public class ConfigRequest extends BaseRequest {

    /**
     * Public so every reader of the cache uses the same preference key.
     */
    public static final String KEY_REGION_DATA = "RegionData";

    public ConfigRequest() {
    }

    public ConfigRequest(Context context) {
        super(context);
    }

    public void getConfig(Object type, Object sysNo, RequestCallback callback) {
        setPathName("Config/Get");
        // The params live on the request object, so each call clears them first. Otherwise a
        // reused instance would also send the keys of its previous call.
        mParams.removeAll();
        putParam("type", type);
        putParam("sysNo", sysNo);
        startBLGetRequest(callback);
    }

    /** Fetches the region tree and caches it; a failure keeps the cached copy. */
    public void send() {
        setPathName("Config/Region");
        mParams.removeAll();
        startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // Only a non-empty body replaces the cached region data. A null or empty answer
                // leaves the earlier copy for the area picker.
                if (data != null && !data.isEmpty()) {
                    PreferenceStore.putString(KEY_REGION_DATA, data);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        });
    }

    /**
     * Same as send(); it exists only as a second name.
     */
    public void fetch() {
        send();
    }

    /** The streets of one area, as the raw envelope text. */
    public void request(int areaId, HttpCallback callback) {
        setPathName("Config/Streets");
        mParams.removeAll();
        mParams.put("areaId", areaId);
        startBLGetRequest(callback);
    }
}
