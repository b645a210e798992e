package com.android.benlailife.home

import com.android.benlai.data.AppDataManager
import com.android.benlailife.home.bean.HomeBaseBean

/**
 * Home pages kept while their views are gone, by category sysNo (list, paging offset, scroll position), for
 * the site they were loaded for: a change of site drops them. homeBean is the home's first page as loaded.
 */
object HomeCacheManager {
    private val cache = HashMap<String, HashMap<String, Any?>>()
    private var sysNo: String? = null
    private var homeBean: HomeBaseBean? = null

    @JvmStatic
    fun cacheMap(): MutableMap<String, HashMap<String, Any?>> {
        // The site is checked on every access. A different sysNo empties the cache before it is
        // returned, so a caller never gets pages loaded for another site.
        val current = AppDataManager.getInstance().getSysNo()
        if (current != sysNo) {
            cache.clear()
            sysNo = current
        }
        return cache
    }

    /**
     * The site the cache belongs to; null until cacheMap is first called.
     */
    @JvmStatic
    fun currentSysNo(): String? = sysNo

    @JvmStatic
    fun homeBean(): HomeBaseBean? = homeBean
}
