package com.android.benlai.data;

import android.text.TextUtils;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.bean.SettingItem;
import com.android.pridador.data.PreferenceStore;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the settings page and of the about page, as the server lists them. The last answer is
 * kept in the preference store so that the pages have their rows before the next answer.
 */
public final class SettingItemRepository {

    /** Server path answering {"setting": [SettingItem...], "about": [SettingItem...]}. */
    public static final String PATH_SETTING_ITEMS = "ISetting/Items";
    private static final String STORE_KEY = "setting_items";

    private static final SettingItemRepository INSTANCE = new SettingItemRepository();

    private SettingItemRepository() {
    }

    public static SettingItemRepository getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the rows; a usable answer replaces the kept ones. */
    public void refresh() {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_SETTING_ITEMS);
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // An empty answer keeps the earlier rows.
                if (!TextUtils.isEmpty(data)) {
                    // The whole answer is kept as text and parsed only when rows are read.
                    PreferenceStore.putString(STORE_KEY, data);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // The kept rows stay.
            }
        });
    }

    public List<SettingItem> getSettingItems() {
        return read("setting");
    }

    public List<SettingItem> getAboutItems() {
        return read("about");
    }

    /**
     * A new list each call; changing it does not touch the store.
     */
    private List<SettingItem> read(String key) {
        String json = PreferenceStore.getString(STORE_KEY);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // opt gives null for a missing key, so that page gets no rows.
            Object list = new JSONObject(json).opt(key);
            // A JSONArray's toString is its JSON text, which parseList turns back into items.
            return list == null ? new ArrayList<>() : JsonUtils.parseList(list.toString(), SettingItem.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
