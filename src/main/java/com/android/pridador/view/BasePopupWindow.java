package com.android.pridador.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The app's popup base: a focusable popup, as tall as its content, that closes on a touch outside it.
 * Subclasses set the content view and width.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow() {
        super();
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Older Android needs a background drawable before a touch outside dismisses the popup; a
        // transparent one keeps it unseen.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
