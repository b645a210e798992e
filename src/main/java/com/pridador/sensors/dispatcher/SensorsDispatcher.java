package com.pridador.sensors.dispatcher;

import com.pridador.sensors.event.ProductClickEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Sends the app's analytics events to the Sensors Analytics SDK. */
public class SensorsDispatcher {

    public void track(ProductClickEvent event) {
        // The event's own properties object is sent as it stands at this call.
        SensorsDataAPI.sharedInstance().track(ProductClickEvent.NAME, event.getProperties());
    }
}
