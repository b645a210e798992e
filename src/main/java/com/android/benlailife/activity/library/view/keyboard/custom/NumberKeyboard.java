package com.android.benlailife.activity.library.view.keyboard.custom;

import android.content.Context;

import com.android.benlailife.activity.library.view.keyboard.NumberKeyboardPopup;

/**
 * The number keyboard popup under the name its callers here use.
 */
public class NumberKeyboard extends NumberKeyboardPopup {
    /**
     * Adds nothing; it behaves exactly like NumberKeyboardPopup.
     */
    public NumberKeyboard(Context context) {
        super(context);
    }
}
