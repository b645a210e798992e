package com.android.benlai.tool

import com.pridador.sensors.SensorsTracker

/**
 * Statistics of the home page: one view is counted each time the home or category tab is shown.
 */
object HomeTracker {

    fun track() {
        // Every call counts one view, so it belongs once per showing of the tab.
        SensorsTracker.getInstance().trackHomePageView()
    }
}
