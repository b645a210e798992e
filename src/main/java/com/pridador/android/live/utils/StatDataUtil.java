/*
 * Reports live-room product analytics. Both methods build the same six-key Bundle from the product
 * and room ids and hand it to StatServiceManage; clickProduct also sends a ProductClickEvent
 * through SensorsTracker, while pushProduct reports to StatServiceManage alone.
 */
package com.pridador.android.live.utils;

import android.content.Context;
import android.os.Bundle;

import com.android.statistics.StatServiceManage;
import com.pridador.android.live.activity.BLLiveAnchorActivity;
import com.pridador.sensors.event.ProductClickEvent;
import com.pridador.sensors.SensorsTracker;

public class StatDataUtil {


    public static void clickProduct(Context context, String basicSysNo, String activityId,
                                    String channelNo, String roomSysNo) {
        // type and livecode are fixed; the other four keys take the arguments as given.
        Bundle bundle = new Bundle();
        bundle.putString("type", "live");
        bundle.putString("livecode", "ImLive");
        bundle.putString("productBasicSysNo", basicSysNo);
        bundle.putString("proActivityId", activityId);
        bundle.putString("saleChannelSysNo", channelNo);
        bundle.putString("roomsysno", roomSysNo);

        // The page tag is the anchor activity class's toString, which puts the "class " prefix
        // before the qualified name.
        StatServiceManage.setEventMessageInfo(context, "event", "productlist",
                "clickProduct", BLLiveAnchorActivity.class.toString(), bundle);

        // The Sensors event receives the same four ids plus the fixed ImLive code.
        SensorsTracker tracker = SensorsTracker.instance;
        ProductClickEvent event = new ProductClickEvent();
        event.setProductInfo(
                basicSysNo,
                activityId,
                channelNo,
                "ImLive",
                roomSysNo
        );
        tracker.getDispatcher().track(event);
    }

    public static void pushProduct(Context context, String basicSysNo, String activityId,
                                   String channelNo, String roomSysNo) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "live");
        bundle.putString("livecode", "ImLive");
        bundle.putString("productBasicSysNo", basicSysNo);
        bundle.putString("proActivityId", activityId);
        bundle.putString("saleChannelSysNo", channelNo);
        bundle.putString("roomsysno", roomSysNo);

        // Same bundle as clickProduct, but logged under category product and event pushProduct,
        // with no Sensors event.
        StatServiceManage.setEventMessageInfo(context, "event", "product",
                "pushProduct", BLLiveAnchorActivity.class.toString(), bundle);
    }
}
