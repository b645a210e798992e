package com.android.benlailife.activity.promotion.ui.binder;

import android.os.Bundle;

/** Keeps the extras a cart promotion page was opened with (the promotion and where it came from). */
public class PromotionHelper {

    private Bundle extras = new Bundle();

    public void setExtras(Bundle extras) {
        // A null becomes an empty Bundle, so extras is never null.
        this.extras = extras == null ? new Bundle() : extras;
    }
}
