/*
 * Shows a list of codes for one asset inside a dialog that sits at the bottom of the screen.
 * newInstance packs the AssetBean and the preview flag into the arguments, and onCreate reads them
 * back and applies the BottomDialog style. onCreateView inflates the layout and removes the title.
 * onActivityCreated pins the window to the bottom at full width and four fifths of the screen
 * height. onViewCreated adds a child CodeListFragment, registered with this dialog as its
 * listener, so the child can close the dialog. The remaining lifecycle overrides pass each event
 * on to the Sensors analytics helpers.
 */
package com.pridador.android.settlement.fragment.code;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.pridador.tool.NavigationBarUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.AssetBean;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import library.common.dialog.listener.DialogDismissListener;

public class UseCodeFragmentNew  extends DialogFragment implements DialogDismissListener {

    /**
     * Read back from the arguments in onCreate and handed to the child list in onViewCreated.
     */
    private AssetBean assetBean;
    private CodeListFragment codeListFragment;
    /**
     * Stored in the arguments under the key "allSort" and passed on unchanged to CodeListFragment.
     */
    private boolean isPreview;

    /**
     * The values go into the arguments bundle rather than fields, so the framework restores them
     * when it recreates the fragment with its no-arg constructor.
     */
    public static UseCodeFragmentNew newInstance(AssetBean assetBean, boolean isPreview) {
        Bundle b = new Bundle();
        // This key must match the one read in onCreate.
        b.putBoolean("allSort", isPreview);
        b.putSerializable("data", assetBean);

        UseCodeFragmentNew useCodeFragment = new UseCodeFragmentNew();
        useCodeFragment.setArguments(b);
        return useCodeFragment;
    }

    /**
     * Reached through the listener that onViewCreated sets on CodeListFragment, so the child list
     * can close this dialog.
     */
    @Override
    public void dialogDismiss() {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 外部点击取消
        getDialog().setCanceledOnTouchOutside(true);

        // The window is only adjusted when the dialog has one; a null window keeps the style
        // defaults.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.AnimBottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Integer math from getWindowHeight, so a 2000 px screen gives a 1600 px dialog.
            params.height = getWindowHeight();
            window.setAttributes(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is built without newInstance there are no arguments, and the fields
        // keep null and false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            assetBean = (AssetBean) bundle.getSerializable("data");
            isPreview = bundle.getBoolean("allSort");
        }
        int style = R.style.BottomDialog;
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(style, style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bl_settlement_fragment_code_list_new, container, false);
        // 去掉dialog的标题，需要在setContentView()之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With ADJUST_PAN the window pans instead of resizing when the soft keyboard opens, so the
        // fixed dialog height stays as set.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager ties CodeListFragment's lifecycle to this dialog, so the list
        // is torn down with it.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        codeListFragment = CodeListFragment.newInstance(assetBean, isPreview);
        codeListFragment.setListener(this);
        // The list goes into the fl_content container of the inflated layout under the tag
        // "dialog_address".
        transaction.add(R.id.fl_content, codeListFragment, "dialog_address");
        transaction.commit();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Multiplies before dividing so integer division drops only the final fraction, for example
     * 2340 * 4 / 5 = 1872.
     */
    public int getWindowHeight() {
        return NavigationBarUtils.getScreenHeight(getActivity()) * 4 / 5;
    }

    /**
     * Each of these overrides calls super first and then reports the same event to
     * FragmentTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
