/*
 * Shows a bottom sheet with an option button, a cancel button and one row per login type from
 * LoginTypeData, and reports taps to the host Activity through AccountListener. newInstance stores
 * the display type in the arguments. onCreate reads that type and filters the login types, and
 * onViewCreated binds the layout and adds a TextView for each remaining type. Every click reports
 * the option or third-party choice and then dismisses the sheet. The isShowFragment flag is set in
 * show and cleared in dismiss and onDestroy, so a second show call on this instance does not stack
 * another copy.
 */
package com.pridador.android.oauth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.android.pridador.bean.LoginTypeBean;
import com.android.pridador.data.LoginTypeData;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.databinding.BottomListBinding;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.ui.util.DensityUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BottomListFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    private BottomListBinding mBinding;
    /**
     * Display type from the "type" argument; it is handed to the binding and passed back unchanged
     * in onBottomOptionClick.
     */
    private int showType;
    private AccountListener mListener;
    /**
     * True from show until dismiss or onDestroy; it guards against repeated show calls on the same
     * instance.
     */
    private boolean isShowFragment = false;

    /**
     * The type goes into the arguments bundle rather than a field set here, so it is still there
     * when the system recreates the fragment.
     */
    public static BottomListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        BottomListFragment fragment = new BottomListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after dismissing so this instance can be shown again later.
        isShowFragment = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Activity must implement AccountListener; any other context fails at attach time
        // instead of at the first click.
        if (context instanceof AccountListener) {
            mListener = (AccountListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The option button reports the sheet's display type to the host.
        if (v == mBinding.btnOption) {
            mListener.onBottomOptionClick(showType);
        }
        // Login-type rows get their LoginTypeBean as a tag in onViewCreated, so a tag means a
        // login row: type 5 sends "Auth_AliPay", type 7 sends "Auth_WeChat", and any other type
        // sends nothing.
        if (v.getTag() != null) {
            LoginTypeBean bean = (LoginTypeBean) v.getTag();
            if (bean.getType() == 5) {
                mListener.onThirdAuth("Auth_AliPay");
            }
            if (bean.getType() == 7) {
                mListener.onThirdAuth("Auth_WeChat");
            }
        }
        // Every click, including cancel and unknown types, closes the sheet.
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Login types shown as rows; filled in onCreate and read in onViewCreated.
     */
    private List<LoginTypeBean> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            showType = bundle.getInt("type");
        }
        if (!ListUtils.isEmpty(LoginTypeData.getInstance().getLoginTypes())) {
            // Cleared first so that a repeated onCreate on this instance does not duplicate
            // entries; items of type 7 are left out.
            list.clear();
            for (LoginTypeBean item : LoginTypeData.getInstance().getLoginTypes()) {
                //去除微信登录
                if (item.getType() != 7) {
                    list.add(item);
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_oauth_bottom_sheet, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also reset here, so a sheet destroyed without going through dismiss() does not block
        // later show calls.
        isShowFragment = false;
    }

    @Override
    public void onDestroyView() {
        // Released with the view so the fragment no longer holds the host Activity.
        mListener = null;
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding variable type lets the layout adapt to the display type read in onCreate.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setType(showType);
        mBinding.btnOption.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        if (!ListUtils.isEmpty(list)) {
            for (LoginTypeBean item : list) {
                // Each row is inflated without a parent, so its layout params are set explicitly
                // below.
                TextView txt = (TextView) LayoutInflater.from(view.getContext()).inflate(R.layout.bl_oauth_bottom_item, null);
                // Full width and 50 dp tall, converted to pixels for the current screen density.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(getContext(), 50.0F));
                txt.setLayoutParams(params);
                txt.setText(item.getName());
                // The bean is stored as the tag so onClick can read its type.
                txt.setTag(item);
                txt.setOnClickListener(this);
                mBinding.llContainer.addView(txt);
            }
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A second show while this instance is still marked as shown is ignored.
        if (isShowFragment) {
            return;
        }
        isShowFragment = true;
        super.show(manager, tag);
    }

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
