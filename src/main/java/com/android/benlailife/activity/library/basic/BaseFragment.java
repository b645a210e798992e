/*
 * Base fragment that implements BaseView by forwarding progress and toast calls to the host
 * activity when it is a running BaseActivity. A page transaction is started in onResume when
 * needStat is set and the fragment is visible. It is stored in onPageTransactionMessage and
 * completed in onPause, and lifecycle and visibility events also go to the Sensors Data tracker.
 * Two helpers apply a light status bar through UltimateBarX, either white or transparent.
 */
package com.android.benlailife.activity.library.basic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.benlailife.activity.library.R;
import com.android.statistics.StatServiceManage;
import com.android.statistics.bean.TransactionMessage;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

public class BaseFragment extends Fragment implements BaseView {
    private TransactionMessage onPageTransactionMessage;
    public String CLASS_NAME = this.getClass().getName();
    /**
     * Field initializers run in textual order, so CLASS_NAME is already set when pageName copies
     * it.
     */
    protected String pageName = CLASS_NAME;
    public boolean needStat = true;

    @Override
    public void showProgress() {
        // The call is a no-op without a host, while the host is finishing, or when the host is not
        // a BaseActivity, because the overlay lives in BaseActivity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showProgress();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).hideProgress();
            }
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNetErrorView() {

    }

    @Override
    public void toast(String message) {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).toast(message);
        }
    }

    @Override
    public void toast(int message) {
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).toast(message);
        }
    }

    public void setNormalStatusBar() {
        // Differs from setTransparentStatusBar only in using fitWindow true and a white colour
        // instead of a transparent one.
        BarConfig config = UltimateBarX.getStatusBarConfig(this)
                .fitWindow(true)
                .light(true)
                .colorRes(R.color.bl_color_white);
        UltimateBarX.get(this)
                .config(config)
                .applyStatusBar();
    }

    public void setTransparentStatusBar() {
        BarConfig config = UltimateBarX.getStatusBarConfig(this)
                .fitWindow(false)
                .light(true)
                .transparent();
        UltimateBarX.get(this)
                .config(config)
                .applyStatusBar();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (needStat && this.getUserVisibleHint() && this.isVisible()) {
            // The field keeps its value after onPause, so each pause completes whichever message
            // was stored last.
            onPageTransactionMessage = StatServiceManage.setTMStart4onResumeFragment(this.getContext(), "page", "page", CLASS_NAME, CLASS_NAME, null);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public  void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the bottom-sheet base, a change in hidden state records no page transaction here;
        // it only notifies the tracker.
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }


    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        if (onPageTransactionMessage != null) {
            StatServiceManage.setTMComplete(this.getContext(), onPageTransactionMessage);
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
