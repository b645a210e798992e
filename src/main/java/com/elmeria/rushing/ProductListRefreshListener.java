package com.elmeria.rushing;

/**
 * Told by a time line's product page when its list has loaded (true) or failed (false), so the
 * page's pull-to-refresh can end.
 */
public interface ProductListRefreshListener {
    /**
     * Call it on failure too, or the pull-to-refresh is never ended.
     */
    void onRefreshDone(boolean isSuc);
}
