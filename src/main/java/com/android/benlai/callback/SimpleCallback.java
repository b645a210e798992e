package com.android.benlai.callback;

/** A call back with no arguments (the cart's recommendation rows tell it that they are shown). */
public interface SimpleCallback {
    /**
     * No arguments; a caller needing data must hold it itself.
     */
    void onCallback();
}
