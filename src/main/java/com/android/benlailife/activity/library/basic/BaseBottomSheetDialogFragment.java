/*
 * Bottom-sheet base that implements BaseView: progress uses its own LoadingDialog, while toasts
 * are forwarded to the host when it is a running BaseActivity. Lifecycle overrides report resume,
 * pause, hidden-state and visibility changes to the Sensors Data fragment tracker. Resuming while
 * visible, or becoming unhidden, records a page transaction that is started and completed at once.
 */
package com.android.benlailife.activity.library.basic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pridador.request.basic.LoadingDialog;
import com.android.benlailife.activity.library.R;
import com.android.statistics.StatServiceManage;
import com.android.statistics.bean.TransactionMessage;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements BaseView {
    private LoadingDialog progressDialog;
    public String CLASS_NAME = this.getClass().getName();
    public boolean needStat = true;

    @Override
    public void showProgress() {
        // Creates the dialog once and shows it on every call, also after hideProgress has
        // dismissed it.
        if (progressDialog == null) {
            // requireContext throws if the fragment is not attached. The dialog is cancelable, so
            // the user can close it without hideProgress being called.
            progressDialog = new LoadingDialog(requireContext(), R.style.softDialog);
            progressDialog.setCancelable(true);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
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
        // The toast is dropped when there is no host, the host is finishing, or the host is not a
        // BaseActivity.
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


    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Clearing needStat suppresses page statistics here only; the unhide path below records
        // them regardless of needStat.
        if (needStat && this.getUserVisibleHint() && this.isVisible()) {
            TransactionMessage message = StatServiceManage.setTMStart4onResumeFragment(this.getContext(), "page", "page", CLASS_NAME, CLASS_NAME, null);
            StatServiceManage.setTMComplete(this.getContext(), message);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public  void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Start and complete run back to back, so no message is kept in a field between
            // lifecycle calls.
            TransactionMessage message = StatServiceManage.setTMStart4onResumeFragment(this.getContext(), "page", "page", CLASS_NAME, CLASS_NAME, null);
            StatServiceManage.setTMComplete(this.getContext(), message);
        }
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
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
