/*
 * Builds and sends the live-room HTTP calls through one shared BaseRequest instance. Each method
 * sets an absolute endpoint path and clears the URL params left from the previous call. It then
 * puts its own params and starts a POST-JSON, PUT, GET or DELETE request, with the result going to
 * the given PeriodicCodeCallback. Several endpoints are reused with different verbs, so the verb
 * picks the action. Because every method writes into the same path and mParams, one call's setup
 * must finish with its start call before another call's setup begins.
 */
package com.pridador.android.live.request

import com.android.benlai.request.basic.BaseRequest
import com.android.benlai.request.PeriodicCodeCallback

/**
 * The private constructor makes getInstance the only way to obtain an instance, so every caller
 * shares one path and one mParams.
 */
class LiveRequest private constructor() : BaseRequest() {

    companion object {

        /**
         * SYNCHRONIZED mode makes the first getInstance call, from any thread, create the instance
         * exactly once; later calls return that same object.
         */
        private val lazyInstance: LiveRequest by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveRequest()
        }

        @JvmStatic
        fun getInstance(): LiveRequest = lazyInstance
    }

    /**
     * The Blacklist path serves three verbs: this POST JSON sends roomId and userId,
     * deleteBlackList sends the same pair with DELETE, and getBlackList sends GET with roomId
     * only.
     */
    fun addBlackList(roomId: Int, userId: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Blacklist")

        // Clears URL parameters left from an earlier call before adding this call's own.
        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("userId", userId)
        startBLPostJsonRequest(callback)
    }

    /**
     * Subscription uses PUT here and DELETE in deleteSubscription, both with only roomId.
     */
    fun addSubscription(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Subscription")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        startBLPutRequest(callback)
    }

    fun bindCoupon(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Advertising/BindCoupon")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        startBLPostJsonRequest(callback)
    }

    fun deleteBlackList(roomId: Int, userId: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Blacklist")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("userId", userId)
        // deleteBlackList, getBlackList and getLiveTreasureBox are the only methods here that add
        // the common header and common params, always after their own params are put.
        addCommonHeader()
        addCommonParams(68)
        startBLDeleteRequest(callback)
    }

    fun deleteSubscription(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Subscription")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        startBLDeleteRequest(callback)
    }

    /**
     * startLive hits the same Live path with PUT and the same single roomId, so only the verb
     * distinguishes the two calls.
     */
    fun endLive(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Live")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        startBLDeleteRequest(callback)
    }

    /**
     * The Lottery path gets three shapes: startLottery POSTs only lotteryId, this PUT sends roomId
     * and lotteryId, and getLotteryList GETs with roomId alone.
     */
    fun endLottery(roomId: Int, lotteryId: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Lottery")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("lotteryId", lotteryId)
        startBLPutRequest(callback)
    }

    fun getBlackList(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Blacklist")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        addCommonHeader()
        addCommonParams(71)
        startBLGetRequest(callback)
    }

    fun getLivePlanList(type: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/LiveRoom/Plan")

        mParams.urlParams.clear()
        mParams.put("type", type)
        startBLGetRequest(callback)
    }

    fun getLiveProduct(roomId: Int, basicSysNo: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Product")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("basicSysNo", basicSysNo)
        startBLGetRequest(callback)
    }

    fun getLiveTreasureBox(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Live/TreasureBox/Products")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        addCommonHeader()
        addCommonParams(71)
        startBLGetRequest(callback)
    }

    fun getLotteryList(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Lottery")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        startBLGetRequest(callback)
    }

    fun getPodium(roomId: Int, lotteryId: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Podium")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("lotteryId", lotteryId)
        startBLGetRequest(callback)
    }

    fun getRecords(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/LiveRoom/Records")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        startBLGetRequest(callback)
    }

    fun getRoomInfo(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/LiveRoom")

        mParams.urlParams.clear()
        // The key is capitalised as RoomId here and in getUserSig, while the other methods send
        // roomId; keep each spelling as written.
        mParams.put("RoomId", roomId)
        startBLGetRequest(callback)
    }

    fun getUserSig(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/IM/Sign")

        mParams.urlParams.clear()
        mParams.put("RoomId", roomId)
        startBLGetRequest(callback)
    }

    fun getWinnerList(roomId: Int, lotteryId: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Lottery/Winners")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("lotteryId", lotteryId)
        startBLGetRequest(callback)
    }

    /**
     * This is the only method taking nullable ids, and each one is put exactly as given.
     */
    fun pushProduct(roomId: Int, basicSysNo: String?, specialSysNo: String?, activityNo: String?, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Product/Push")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("basicSysNo", basicSysNo)
        mParams.put("specialSysNo", specialSysNo)
        mParams.put("activityNo", activityNo)
        startBLPostJsonRequest(callback)
    }

    /**
     * Sends receiver, mobile and address together in one JSON POST, keyed by roomId and lotteryId.
     */
    fun setPodiumAddress(roomId: Int, lotteryId: String, mobile: String, address: String, receiver: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Podium/Address")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        mParams.put("lotteryId", lotteryId)
        mParams.put("mobile", mobile)
        mParams.put("address", address)
        mParams.put("receiver", receiver)
        startBLPostJsonRequest(callback)
    }

    fun startLive(roomId: Int, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Live")

        mParams.urlParams.clear()
        mParams.put("roomId", roomId)
        startBLPutRequest(callback)
    }

    fun startLottery(lotteryId: String, callback: PeriodicCodeCallback) {
        setPathName("https://live-api.shop.example/Lottery")

        mParams.urlParams.clear()
        mParams.put("lotteryId", lotteryId)
        startBLPostJsonRequest(callback)
    }
}
