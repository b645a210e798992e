/*
 * Bridge module registered as "BLDialog" that lets JS show a two-button confirm dialog and a
 * full-screen, non-cancelable loading overlay on the current activity. The confirm dialog reports
 * only a confirm, by calling the JS callback with true; a cancel closes it and calls nothing back.
 * showLoading and dismissLoading share mDialog, so at most one overlay is tracked at a time.
 */
package com.android.benlai.react.module;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.android.benlai.view.BluiHandle;
import com.android.pridador.view.loading.FruitLoadingView;
import com.android.benlailife.activity.R;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class BLDialogModule extends ReactContextBaseJavaModule {

    private BluiHandle bluiHandle;
    private static final String REACT_NAME = "BLDialog";
    private Dialog mDialog;
    private Context mContext;


    public BLDialogModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = getReactApplicationContext();
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void showDialog(String msg, final Callback callback) {
        // Each call builds a new handle into the shared field; both listeners close the handle
        // they find in that field when clicked and then clear it.
        bluiHandle = new BluiHandle(getCurrentActivity());
        bluiHandle.show(msg, R.string.bl_sure, R.string.bl_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bluiHandle.dismiss();
                bluiHandle = null;
                callback.invoke(true);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bluiHandle.dismiss();
                bluiHandle = null;
            }
        });
    }

    @ReactMethod
    public void showLoading() {
        try {
            // Each call closes any overlay still shown before replacing mDialog.
            // Exceptions while building or showing it are only printed.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = new Dialog(getCurrentActivity(), R.style.BasicDialog);
            FruitLoadingView loadView = new FruitLoadingView(getCurrentActivity());
            mDialog.setContentView(loadView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Neither an outside touch nor the back key closes the overlay, so JS must call
            // dismissLoading to remove it.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void dismissLoading() {
        try {
            // Called with no overlay tracked, mDialog is null; the resulting exception is caught
            // and only printed, so repeated calls have no effect.
            mDialog.dismiss();
            mDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
