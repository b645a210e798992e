package com.android.benlai.share

import android.net.Uri
import com.android.benlai.request.basic.ServerConfig

/**
 * Addresses of the shared pages: the share page of the app's server, with the shared item's number as "id".
 */
object ShareHelper {

    private const val SHARE_PATH = "share/index.html"

    /**
     * Resolved against the server configuration at each call; the getters below are aliases of
     * this.
     */
    fun getShareUrl(): String = ServerConfig.resolve(SHARE_PATH)

    fun getShareBaseUrl(): String = getShareUrl()

    fun getBaseShareUrl(): String = getShareUrl()

    /** The base address with the item's number; an empty number gives the base address itself. */
    fun buildUrl(baseUrl: String, sysNo: String?): String {
        // Null and "" both leave the base address unchanged.
        if (sysNo.isNullOrEmpty()) {
            return baseUrl
        }
        // The number is encoded and appended to any query already there. For example,
        // "…/share/index.html" with "123" gives "…/share/index.html?id=123".
        return Uri.parse(baseUrl).buildUpon().appendQueryParameter("id", sysNo).build().toString()
    }

    fun buildShareUrl(baseUrl: String, sysNo: String?): String = buildUrl(baseUrl, sysNo)
}
