/*
 * Bottom sheet with one text field where the user enters a code and binds it. onViewCreated wires
 * the close, clear and submit views and keeps submit enabled only while the trimmed input is
 * non-empty. Submit hides the keyboard and calls bindCard. bindCard chooses the request by host
 * activity type (SettlementActivity or PeriodicActivity) and shows a loading overlay while it
 * runs. On success it calls that activity's onBindSuccess; on failure it toasts the returned
 * message. onStart fixes the sheet height and sets the peek height to the content height.
 */
package com.pridador.android.settlement.fragment.card;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.request.RequestCallback;
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.activity.PeriodicActivity;
import com.pridador.android.settlement.activity.SettlementActivity;
import com.pridador.android.settlement.request.api.CantCodeRequest;
import com.pridador.android.settlement.request.api.PeriodicBindCodeApi;
import com.pridador.android.ui.util.DensityUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 绑定大码页面
 */
public class BindCardFragment extends BaseBottomSheetDialogFragment {

    /**
     * Overlay made visible when a request starts and hidden again in each success and failure
     * callback.
     */
    private FrameLayout loading;

    public static BindCardFragment newInstance() {
        return new BindCardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_settlement_fragment_bind_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loading =  view.findViewById(R.id.bl_settlement_loading);


        ImageView ivClose =   view.findViewById(R.id.bl_settlement_iv_close);

        ivClose.setOnClickListener(this::onCloseClick);

        EditText editText = view.findViewById(R.id.bl_settlement_et);
        Button rmb = view.findViewById(R.id.bl_settlement_btn);

        ImageView ivClear = view.findViewById(R.id.bl_settlement_iv_clear);
        // Setting empty text fires the watcher, which then disables the bind button and hides this
        // icon.
        ivClear.setOnClickListener(v -> {
            editText.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 文本监听器
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Whitespace counts as empty after trim, e.g. "   " keeps the button disabled and
                // the clear icon hidden.
                rmb.setEnabled(!TextUtils.isEmpty(s.toString().trim()));

                ivClear.setVisibility(!TextUtils.isEmpty(s.toString().trim()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 判断按钮是否可点
        rmb.setEnabled(!TextUtils.isEmpty(editText.getText().toString().trim()));
        // 点击事件
        rmb.setOnClickListener(v -> {
            onBindClick(editText, v);
        });
    }

    @SensorsDataInstrumented
    private void onBindClick(EditText editText, View view) {
        String bind = editText.getText().toString().trim();
        // Blank input ends here without a request, but the click is still tracked so every exit
        // path reports it.
        if (TextUtils.isEmpty(bind)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The keyboard is hidden before the request starts, so the loading overlay is not covered.
        KeyboardUtils.hideKeyboard(view);
        bindCard(bind);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindCard(String bindCard) {

        loading.setVisibility(View.VISIBLE);

        // Request and response types differ per host: SettlementActivity uses CantCodeRequest with
        // Basebean, and PeriodicActivity uses PeriodicBindCodeApi with NewBaseBean.
        if (getActivity() instanceof SettlementActivity) {
            new CantCodeRequest().bindCode(bindCard, new RequestCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean originalData) {

                    loading.setVisibility(View.GONE);
                    toast(errorMsg);
                }

                @Override
                public void onSuccess(Basebean baseBean, String errorCode) {

                    loading.setVisibility(View.GONE);
                    // The activity is checked again because the response arrives later, when the
                    // fragment may be detached and getActivity may return null.
                    if (getActivity() instanceof SettlementActivity) {
                        ((SettlementActivity) getActivity()).onBindSuccess();
                    }
                }
            });
        }
        if (getActivity() instanceof PeriodicActivity) {

            new PeriodicBindCodeApi().bindCode(bindCard, new PeriodicCodeCallback() {

                @Override
                public void onFailure(String errorCode, String errorMsg, NewBaseBean originalData) {

                    loading.setVisibility(View.GONE);
                    toast(errorMsg);
                }

                @Override
                public void onSuccess(NewBaseBean baseBean, String errorCode) {

                    loading.setVisibility(View.GONE);
                    if (getActivity() instanceof PeriodicActivity) {
                        ((PeriodicActivity) getActivity()).onBindSuccess();
                    }
                }
            });

        }
    }



    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // Fixes the sheet container height to 580 dp before it is laid out.
            bottomSheet.getLayoutParams().height = DensityUtil.dp2px(null, 580);
        }
        View view = getView();
        // Posted so it runs after layout, when getMeasuredHeight holds the real content height.
        // Using that as the peek height makes the collapsed state show the whole content.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
        });
    }
}
