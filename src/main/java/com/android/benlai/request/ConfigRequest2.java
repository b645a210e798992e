package com.android.benlai.request;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.basic.BaseRequest;
import com.android.pridador.data.PreferenceStore;
import com.pridador.android.http.callback.HttpCallback;

/**
 * Region data: the province/city/area tree, cached under "RegionData" where the area picker reads
 * it, and the streets of one area.
 */
public class ConfigRequest2 extends BaseRequest {

    /**
     * The area picker reads this key; renaming it orphans the cached tree.
     */
    public static final String KEY_REGION_DATA = "RegionData";

    /** Fetches the region tree and caches it; a failure keeps the cached copy. */
    public void send() {
        setPathName("Config/Region");
        mParams.removeAll();
        startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // A null or empty answer is not cached, so the picker keeps the last stored tree.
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
     * Same as send.
     */
    public void fetch() {
        send();
    }

    /** The streets of one area, as the raw envelope text. */
    public void request(int areaId, HttpCallback callback) {
        setPathName("Config/Streets");
        mParams.removeAll();
        // Clearing first leaves areaId as the only parameter, even after send on this object.
        mParams.put("areaId", areaId);
        startBLGetRequest(callback);
    }
}
