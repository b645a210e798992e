package com.pridador.sensors

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * The app's named analytics events, each sent to the Sensors Analytics SDK with its properties.
 */
class SensorsTracker private constructor() {

    companion object {
        /**
         * lazy with SYNCHRONIZED keeps one tracker across threads. The instance field below reads
         * it when the companion is initialized, so the tracker is built then.
         */
        private val tracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SensorsTracker() }

        fun get(): SensorsTracker = tracker

        /**
         * This returns the same tracker as get().
         */
        fun getInstance(): SensorsTracker = tracker

        /** The tracker, for Java callers that read it as a field. */
        @JvmField
        val instance: SensorsTracker = getInstance()
    }

    /**
     * There is one dispatcher per tracker, so it is shared app-wide.
     */
    private val dispatcher = com.pridador.sensors.dispatcher.SensorsDispatcher()

    /** Sends event objects (ProductClickEvent ...) to the SDK. */
    fun getDispatcher(): com.pridador.sensors.dispatcher.SensorsDispatcher = dispatcher

    private fun send(event: String, properties: JSONObject) {
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    /** A tap on a bottom-bar button: its link type, title and position (0-based). */
    fun trackBottomBarClick(linkType: Int, title: String?, index: Int) {
        // Null strings go as "" because JSONObject.put with a null value removes the key, so each
        // property is always present.
        send("BottomBarClick", JSONObject()
            .put("link_type", linkType)
            .put("title", title ?: "")
            .put("position", index))
    }

    /** A push notification reached the device. */
    fun trackNotificationArrived(taskId: String?, clientId: String?) {
        send("NotificationArrived", JSONObject()
            .put("task_id", taskId ?: "")
            .put("client_id", clientId ?: ""))
    }

    /** A tap on a push message: its campaign, action type, whether it came by push, and parameters. */
    fun track(marketingSysNo: String?, type: String?, fromPush: Boolean, para1: String?, para2: String?,
              para3: String?, para4: String?, para5: String?, para6: String?) {
        // Sent under the event name "PushClick"; nulls are sent as "" as above.
        send("PushClick", JSONObject()
            .put("marketing_sys_no", marketingSysNo ?: "")
            .put("type", type ?: "")
            .put("from_push", fromPush)
            .put("para1", para1 ?: "").put("para2", para2 ?: "").put("para3", para3 ?: "")
            .put("para4", para4 ?: "").put("para5", para5 ?: "").put("para6", para6 ?: ""))
    }

    /** A push message arrived that only counts as received (no notification is built). */
    fun trackPushMessageReceived(taskId: String?, clientId: String?, type: String?, para1: String?, para2: String?,
                                 para3: String?, para4: String?, para5: String?, para6: String?) {
        send("PushMessageReceived", JSONObject()
            .put("task_id", taskId ?: "")
            .put("client_id", clientId ?: "")
            .put("type", type ?: "")
            .put("para1", para1 ?: "").put("para2", para2 ?: "").put("para3", para3 ?: "")
            .put("para4", para4 ?: "").put("para5", para5 ?: "").put("para6", para6 ?: ""))
    }

    /** One product's SPU id for a search result, followed by the list separator the caller trims off the last one. */
    fun buildSpuId(productBasicSysNo: String?, activityNo: String?, saleChannelSysNo: String?): String =
        "${productBasicSysNo ?: ""}_${activityNo ?: ""}_${saleChannelSysNo ?: ""},"

    /** A tap on the search box of a page. */
    fun trackSearchInputClick(page: String?) {
        send("SearchInputClick", JSONObject().put("page", page ?: ""))
    }

    /** A search's result: where it started, the words, how many products and which, and its source. */
    fun trackSearchResult(fromPage: String?, query: String?, count: Int, spuIds: String?, allCategories: Boolean,
                          searchSource: Int) {
        // spu_ids is sent as given, e.g. buildSpuId("1","A","2") + buildSpuId("3","B","2") with
        // the last comma trimmed gives "1_A_2,3_B_2".
        send("SearchResult", JSONObject()
            .put("from_page", fromPage ?: "")
            .put("keyword", query ?: "")
            .put("result_count", count)
            .put("spu_ids", spuIds ?: "")
            .put("all_categories", allCategories)
            .put("search_source", searchSource))
    }

    /** The home (or category) tab was shown. */
    fun trackHomePageView() {
        send("HomePageView", JSONObject())
    }

    /** An order was submitted. */
    fun trackSubmitOrder() {
        send("SubmitOrder", JSONObject())
    }
}
