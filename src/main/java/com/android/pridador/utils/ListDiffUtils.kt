package com.android.pridador.utils

/**
 * Paging helper: the items of a newly loaded page that the list does not hold yet (by equals), in
 * the page's order, so a page that overlaps the previous one adds no duplicates.
 */
object ListDiffUtils {

    fun <T> diff(old: List<T>?, page: List<T>?): List<T> {
        if (page.isNullOrEmpty()) {
            return emptyList()
        }
        if (old.isNullOrEmpty()) {
            return ArrayList(page)
        }
        val seen = HashSet(old)
        return page.filter { seen.add(it) }
    }
}
