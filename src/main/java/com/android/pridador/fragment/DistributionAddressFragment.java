/*
 * Shows a bottom dialog holding two child pages, DialogAddressFragment titled "配送至" and
 * DialogAreaFragment titled "选择地区", switched by hide and show transactions. onViewCreated adds or
 * recovers both children by tag, registers itself as their listener and picks the first page from
 * the "page_content" argument. A chosen address arrives in onStreetOrAddressClick, which saves it
 * and posts it under "noti_selected_address", after first syncing the city with the server when it
 * differs from the session city, then dismisses. onActivityCreated places the window at the
 * bottom, full width, three fifths of the screen tall.
 */
package com.android.pridador.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CityChoosedInfo;
import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.data.UserSession;
import com.android.pridador.request.CityChooseRequest;
import com.android.pridador.request.CityChooseCallback;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.tool.SelectedAddressHelper;
import com.android.benlailife.activity.library.R;
import com.android.statistics.StatServiceManage;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.common.address.listener.OnAddressSelectListener;

public class DistributionAddressFragment extends DialogFragment implements OnAddressSelectListener {

    private ImageView ivBack;
    private ImageView ivClose;
    private TextView tvTitle;

    /**
     * Recovered by tag after recreation or created fresh in onViewCreated.
     */
    private DialogAddressFragment dialogAddressFragment;
    private DialogAreaFragment dialogAreaFragment;
    private String contentData;

    public interface OnFragmentDismissListener {
    }

    private OnFragmentDismissListener onFragmentDismissListener;

    private boolean selectAddress = false;

    private void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Back returns from the area page to the address page and hides the back button
                // again.
                FragmentTransaction transaction = DistributionAddressFragment.this.getChildFragmentManager().beginTransaction();
                transaction.show(dialogAddressFragment);
                transaction.hide(dialogAreaFragment);
                tvTitle.setText("配送至");
                ivBack.setVisibility(View.GONE);
                transaction.commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        // Touching outside the window closes the dialog.
        dialog.setCanceledOnTouchOutside(true);//点击外部区域关闭
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.AnimBottom);//添加动画
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height comes from getWindowHeight, a share of the screen height.
            windowParams.height = getWindowHeight();
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onChooseOtherClick() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(dialogAddressFragment);
        transaction.show(dialogAreaFragment);
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("选择地区");
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.BottomDialog, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_distribution_address, container, false);
        // The title bar is removed because the layout supplies its own title and buttons.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStreetOrAddressClick(final DisplayAddressBean addressBean) {
        selectAddress = true;
        if (addressBean != null) {
            int cityId = addressBean.getCityId();
            // The session city id is stored as a string and parsed to compare with the chosen
            // city.
            int userSessionCityId = Integer.parseInt(UserSession.getInstance().getCityId());
            if (userSessionCityId != cityId) {
                //通知服务端更改当前选中城市id
                new CityChooseRequest().request(String.valueOf(cityId), "", new CityChooseCallback() {
                    @Override
                    public void onSuccess(CityChoosedInfo cityInfo) {
                        //保存服务端当前使用的城市信息
                        SelectedAddressHelper.save(addressBean);
                        UserSession.getInstance().saveCityInfo(cityInfo);
                        NotificationCenter.getInstance().post("noti_selected_address", addressBean);
                    }

                    @Override
                    public void onFailure(String errorCode, String message, Basebean basebean) {
                        NotificationCenter.getInstance().post("noti_selected_address", message);
                    }

                    @Override
                    public void onError(String strError) {
                    }

                });
            } else {
                //保存当前选择的地址
                SelectedAddressHelper.save(addressBean);
                NotificationCenter.getInstance().post("noti_selected_address", addressBean);
            }
            // The analytics event records the address number and full text whether or not the city
            // sync succeeds.
            Bundle bundle = new Bundle();
            bundle.putString("addressSysNo", addressBean.getSysNo());
            bundle.putString("area", addressBean.getFullAddressStr());
            StatServiceManage.setEventMessageInfo(getContext(), "event", "address", "swtichAddress", getContext().getClass().getSimpleName(), bundle);
        }

        // Dismisses at once, even for a null bean, without waiting for the city request.
        dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            contentData = bundle.getString("page_content");
        }
        tvTitle = view.findViewById(R.id.tv_title);
        ivBack = view.findViewById(R.id.iv_back);
        ivClose = view.findViewById(R.id.iv_close);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // After recreation the child manager already holds both fragments, and reusing them by tag
        // keeps them from being added twice.
        dialogAddressFragment = (DialogAddressFragment) getChildFragmentManager().findFragmentByTag("dialog_address");
        dialogAreaFragment = (DialogAreaFragment) getChildFragmentManager().findFragmentByTag("dialog_area");
        boolean restored = dialogAddressFragment != null && dialogAreaFragment != null;
        if (!restored) {
            dialogAddressFragment = new DialogAddressFragment();
            dialogAreaFragment = new DialogAreaFragment();
        }
        // Set in both branches because the listener is an ordinary field that a recreated child
        // does not keep.
        dialogAddressFragment.setListener(this);
        dialogAreaFragment.setListener(this);

        if (!restored) {
            transaction.add(R.id.fl_content, dialogAddressFragment, "dialog_address");
            transaction.add(R.id.fl_content, dialogAreaFragment, "dialog_area");
        }

        // Missing content and an empty JSON array both open on the area page instead of the
        // address page.
        if (!TextUtils.isEmpty(contentData) && !TextUtils.equals("[]", contentData)) {
            if (!restored) {
                // The arguments go only to a newly created child; a recovered one already has its
                // own.
                dialogAddressFragment.setArguments(bundle);
            }
            transaction.show(dialogAddressFragment);
            transaction.hide(dialogAreaFragment);
            tvTitle.setText("配送至");
        } else {
            transaction.hide(dialogAddressFragment);
            transaction.show(dialogAreaFragment);
            tvTitle.setText("选择地区");
        }

        transaction.commit();
        initListener();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setOnFragmentDismissListener(OnFragmentDismissListener onFragmentDismissListener) {
        this.onFragmentDismissListener = onFragmentDismissListener;
    }

    public int getWindowHeight() {
        int height = 0;
        int screenHeight = AppConfig.getInstance().getScreenHeight();
        //全屏高度的五分之三
        height = (screenHeight * 3) / 5;
        return height;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The tracking call follows super so that it runs after the fragment's own hidden-state
        // handling.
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
