/*
 * A CheckBox whose click only calls the attached OnClickListener: performClick bypasses the
 * parent's handling, so a tap does not toggle the checked state itself.
 */
package com.pridador.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

@SuppressLint("AppCompatCustomView")
public class ClickCheckBox extends CheckBox {

    public ClickCheckBox(Context context) {
        super(context);
    }

    public ClickCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        return callOnClick();
    }
}
