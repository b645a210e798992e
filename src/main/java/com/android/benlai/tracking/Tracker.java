package com.android.benlai.tracking;

import com.android.benlai.basic.BasicApplication;
import com.android.statistics.StatServiceManage;

/** Records a named event with the app's statistics (StatServiceManage, uploaded with the session). */
public class Tracker {

    public void track(String event) {
        // Every event shares the same two labels. Only the event name varies.
        StatServiceManage.setEventMessageInfo(BasicApplication.getThis(), "event", "app", event, null, null);
    }
}
