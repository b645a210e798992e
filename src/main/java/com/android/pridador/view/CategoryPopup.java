/*
 * A PopupWindow that, on Android N and later, resizes itself before dropping down so it fills the
 * space from the anchor's bottom to the screen bottom.
 */
package com.android.pridador.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.android.pridador.tool.NavigationBarUtils;

public class CategoryPopup extends PopupWindow {

    public CategoryPopup(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public CategoryPopup(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height is the screen height minus the anchor's visible bottom in screen
            // coordinates; for example, a 2000 px screen and an anchor ending at 400 gives 1600.
            // Earlier versions keep the height passed to the constructor.
            int height = NavigationBarUtils.getScreenHeight(anchor.getContext()) - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
