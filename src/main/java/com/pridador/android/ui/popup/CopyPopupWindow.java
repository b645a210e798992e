/*
 * Shows a content view in a popup on one side of an anchor view, centred along that side and
 * shifted by an offset. The content is set first; showAt then measures it and turns the direction
 * into x/y offsets for showAsDropDown, whose origin is the anchor's bottom-left corner. hide
 * dismisses the popup only while it is showing.
 */
package com.pridador.android.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small bubble (such as a "copy" button) shown next to a long-pressed view. The direction says
 * on which side of the anchor it opens: 0 left, 1 above, 2 right, 3 below; the offset shifts it
 * along that side, in px.
 */
public class CopyPopupWindow {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private final PopupWindow popupWindow;
    private int direction;
    private int offset;

    public CopyPopupWindow(Context context, int direction) {
        this.direction = direction;
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, so only the content's own drawing is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void setContent(View content) {
        popupWindow.setContentView(content);
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void showAt(View anchor) {
        View content = popupWindow.getContentView();
        // With no content there is nothing to measure, and with no window token the anchor is not
        // attached to a window yet; in either case showAt does nothing.
        if (content == null || anchor.getWindowToken() == null) {
            return;
        }
        // Measured without constraints, so w and h are the content's natural size before the popup
        // is shown.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x;
        int y;
        switch (direction) {
            case LEFT:
                x = -w;
                // y counts from the anchor's bottom: anchor 100 high, content 40 gives y = -70,
                // which puts the content's centre 50 above the bottom, level with the anchor's
                // centre.
                y = -(anchor.getHeight() + h) / 2 + offset;
                break;
            case TOP:
                // Anchor 200 wide, content 80 gives x = 60, centring it; y lifts it by the
                // anchor's height plus its own so it sits just above.
                x = (anchor.getWidth() - w) / 2 + offset;
                y = -(anchor.getHeight() + h);
                break;
            case RIGHT:
                x = anchor.getWidth();
                y = -(anchor.getHeight() + h) / 2 + offset;
                break;
            // Any other value, BOTTOM included, places the content just below the anchor.
            default:
                x = (anchor.getWidth() - w) / 2 + offset;
                y = 0;
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
    }

    public void hide() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
