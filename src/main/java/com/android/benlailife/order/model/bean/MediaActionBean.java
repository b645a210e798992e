package com.android.benlailife.order.model.bean;

/** The tile that adds media to an after-sales request: actionType 1 adds pictures, 2 a video. */
public class MediaActionBean {

    /**
     * Final, so a tile keeps its action; values other than 1 and 2 are neither checked nor
     * rejected here.
     */
    private final int actionType;

    public MediaActionBean(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }
}
