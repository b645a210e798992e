package com.pridador.sensors.event;

import org.json.JSONException;
import org.json.JSONObject;

/** The "ProductClick" analytics event: the product tapped, where it sat and which list it was in. */
public class ProductClickEvent {

    public static final String NAME = "ProductClick";

    /**
     * There is one object per event. Calling setProductInfo again overwrites the same keys.
     */
    private final JSONObject properties = new JSONObject();

    public void setProductInfo(String productSysNo, String position, String moduleName, String pageType) {
        try {
            // Nulls become "" so every key is present, because a null value would remove the key.
            properties.put("product_id", productSysNo == null ? "" : productSysNo)
                    .put("position", position == null ? "" : position)
                    .put("module_name", moduleName == null ? "" : moduleName)
                    .put("page_type", pageType == null ? "" : pageType);
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
    }

    /** A product shown in a live room: its activity and sale channel, the page type and the room. */
    public void setProductInfo(String productSysNo, String activityId, String channelNo, String pageType, String roomSysNo) {
        // The live-room variant sends position and module_name as "" and adds activity_id,
        // sale_channel and room_id.
        setProductInfo(productSysNo, "", "", pageType);
        try {
            properties.put("activity_id", activityId == null ? "" : activityId)
                    .put("sale_channel", channelNo == null ? "" : channelNo)
                    .put("room_id", roomSysNo == null ? "" : roomSysNo);
        } catch (JSONException ignored) {
            // keys and values are plain strings
        }
    }

    public JSONObject getProperties() {
        return properties;
    }
}
