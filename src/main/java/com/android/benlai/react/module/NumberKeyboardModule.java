/*
 * Shows a numeric keypad popup over the current activity for JavaScript and reports a new quantity
 * back. showKeyboard stores the popup, the starting quantity and the callback in fields, and the
 * click listener reads them later, so a click only acts on values set by the last showKeyboard.
 * Each new call replaces all three fields.
 */
package com.android.benlai.react.module;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import com.android.benlai.tool.StringUtils;
import com.android.benlai.view.NumberKeyboardPopup;
import com.android.benlailife.activity.R;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class NumberKeyboardModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "NumberKeyboard";

    private NumberKeyboardPopup popupWindow;
    private Context mContext;
    private int curQuantity;
    private Callback mCallback;

    public NumberKeyboardModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void showKeyboard(final int quantity, final Callback callback) {
        // React methods run off the UI thread, so the popup is created and shown inside
        // runOnUiThread.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                popupWindow = new NumberKeyboardPopup(mContext, itemsOnClick);
                curQuantity = quantity;
                mCallback=callback;
                Rect r = new Rect();
                getCurrentActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // The y offset is the decor height minus the visible frame's bottom, lifting the
                // popup above whatever covers the bottom of the window. Example: height 1920 and
                // r.bottom 1800 give an offset of 120.
                int screenHeight=getCurrentActivity().getWindow().getDecorView().getHeight() ;
                popupWindow.showAtLocation((View) getCurrentActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, screenHeight -r.bottom);
                popupWindow.setInputText(curQuantity+"",4);
            }
        });
    }

    // 为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Every click that reaches this listener closes the popup first, whatever the key.
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.digitkeypad_ok:
                    try {
                        // The callback fires only for a non-empty, changed, positive number.
                        // Example: with curQuantity 3, input "3", "0" or "" sends nothing; "12"
                        // sends 12; "ab" throws NumberFormatException and is caught below.
                        if (StringUtils.isNotEmpty(popupWindow.getInputText()) && !popupWindow.getInputText().equals(curQuantity + "")&&Integer.parseInt(popupWindow.getInputText())>0) {
                            curQuantity=Integer.parseInt(popupWindow.getInputText());
                            if(mCallback != null){
                                mCallback.invoke(curQuantity);
                            }
                        }
                        // Clearing the field means the next showKeyboard always builds a fresh
                        // popup.
                        popupWindow = null;
                    } catch (Exception e) {
                        popupWindow = null;
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;

            }
            NBSEventTraceEngine.onClickEventExit();
        }

    };
}
