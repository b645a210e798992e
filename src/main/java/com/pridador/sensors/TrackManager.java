package com.pridador.sensors;

/**
 * Page context the analytics events carry: the product whose detail page is being viewed (set
 * when the page loads a product, null when none is known).
 */
public final class TrackManager {

    private static final TrackManager INSTANCE = new TrackManager();

    /**
     * volatile makes a value set on one thread visible to others.
     */
    private volatile Long productSysNo;

    private TrackManager() {
    }

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Passing null clears it when no product is known.
     */
    public void setProductSysNo(Long productSysNo) {
        this.productSysNo = productSysNo;
    }

}
