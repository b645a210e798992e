/*
 * Bottom sheet for choosing how much of an asset balance to apply. The AssetBean travels in the
 * fragment arguments and is read back in onCreate. It drives the balance text, the tips dialog and
 * the default amount placed in the amount field. Confirm trims the input, treats empty as zero,
 * caps it at the bean's maximum and passes the amount with the asset type to applyAsset on the
 * host SettlementActivity or PeriodicActivity, then closes. Another link opens BindCardFragment.
 * The remaining lifecycle overrides report to the analytics helper.
 */
package com.pridador.android.settlement.fragment.card;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import com.android.benlailife.activity.library.view.AmountInputFilter;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.activity.PeriodicActivity;
import com.pridador.android.settlement.activity.SettlementActivity;
import com.pridador.android.settlement.AssetAmountUtils;
import com.pridador.android.settlement.model.bean.AssetBean;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.android.ui.dialog.DesDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 使用券页面
 */
public class UseCardFragment extends BottomSheetDialogFragment {
    /**
     * Read from the arguments in onCreate; stays null when the fragment has no arguments.
     */
    private AssetBean mBean;
    /**
     * Kept as a field so the click handlers can read it; cleared in onDestroyView.
     */
    private EditText editText;

    public static UseCardFragment newInstance(AssetBean bean) {
        
        Bundle args = new Bundle();
        // Stored in the arguments so it comes back when the system re-creates the fragment through
        // its default constructor.
        args.putSerializable("data", bean);
        UseCardFragment fragment = new UseCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomDialog);
        if (bundle != null) {
            mBean = (AssetBean) bundle.getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_settlement_fragment_use_card, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView ivClose =   view.findViewById(R.id.bl_settlement_iv_close);
        TextView useTips =   view.findViewById(R.id.bl_settlement_use_tips);
        ivClose.setOnClickListener(this::onCloseClick);
        useTips.setOnClickListener(this::onUseTipsClick);

        // 账户余额
        TextView tvCredit = view.findViewById(R.id.bl_settlement_tv_credit_amount);
        // A disabled asset shows a hint instead of the formatted balance.
        if (mBean.isDisable()) {
            tvCredit.setText(R.string.bl_settlement_no_use_card_hint);
        } else {
            tvCredit.setText(String.format(getResources().getString(R.string.bl_settlement_asset_sum2), mBean.getAmount()));
        }
        // 绑定大码
        TextView tvBind = view.findViewById(R.id.bl_settlement_tv_bind_card);

        tvBind.setOnClickListener(this::onBindCardClick);

        editText = view.findViewById(R.id.bl_settlement_et);


        Button ok = view.findViewById(R.id.bl_settlement_btn);
        TextView rmb = view.findViewById(R.id.bl_settlement_rmb);

        ImageView ivClear = view.findViewById(R.id.bl_settlement_iv_clear);
        ivClear.setOnClickListener(this::onClearClick);


        // 根据输入设置人民币符号是否可用
        rmb.setEnabled(!TextUtils.isEmpty(editText.getText().toString().trim()));
        // The filter is set before the default amount is written on the later setText, so that
        // text passes through it too.
        editText.setFilters(new InputFilter[]{new AmountInputFilter()});
        // 文本监听器
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                rmb.setEnabled(!TextUtils.isEmpty(s.toString().trim()));

                ivClear.setVisibility(!TextUtils.isEmpty(s.toString().trim()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps the cursor at the end after every change, including programmatic setText
                // calls such as the default amount and the capped value.
                editText.setSelection(s.length());

            }
        });
        // Fills the field with the amount that AssetAmountUtils derives from the bean, so
        // confirming without edits applies that default.
        editText.setText(AssetAmountUtils.getDefaultUseAmount(mBean));

        //点击确定

        ok.setOnClickListener(this::onConfirmClick);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        useAmount(editText.getText().toString().trim());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onClearClick(View view) {
        editText.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBindCardClick(View view) {
        // Shown on the activity's fragment manager with tag "BINDCARD", so the bind sheet is not a
        // child of this one. It is skipped when the fragment is detached.
        DialogFragment newFragment = BindCardFragment.newInstance();
        if (getActivity() != null) {
            newFragment.show(requireActivity().getSupportFragmentManager(), "BINDCARD");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUseTipsClick(View view) {
        if (mBean != null) {
            // The title is the asset title formatted into a resource string, and the body is the
            // bean's tips, aligned left.
            DesDialog desDialog = new DesDialog(getContext(), String.format(getContext().getResources().getString(R.string.bl_settlement_asset_des), mBean.getTitle()), mBean.getTips(), Gravity.LEFT);
            desDialog.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void useAmount(String amount) {
        // Empty input applies an amount of 0 to the host activity and closes, so clearing the
        // field and confirming stops using the asset.
        if (TextUtils.isEmpty(amount)) {
            // 不用
            useActivityAsset(0);
            dismiss();
            return;
        }
        // When isLessThan(max, entered) is true, the entered value is replaced by the maximum,
        // e.g. a max of 50 and an entry of 80 give 50. An entry of 30 stays 30.
        double intAmount = AssetAmountUtils.parseAmount(amount);
        if (AssetAmountUtils.isLessThan(mBean.getMaxUseAmount(), intAmount)) {
            intAmount = mBean.getMaxUseAmount();
        }
        // Writes the possibly capped value back into the field before the amount is applied and
        // the dialog closes.
        editText.setText(AssetAmountUtils.format(intAmount));
        useActivityAsset(intAmount);
        dismiss();
    }

    private void useActivityAsset( double useAmount) {

        // Two separate type checks, so the amount goes to whichever host type the activity is; any
        // other host receives nothing.
        if (getActivity() instanceof SettlementActivity) {
            ((SettlementActivity) getActivity()).applyAsset(mBean.getType(), useAmount, null);
        }
        if (getActivity() instanceof PeriodicActivity) {

            ((PeriodicActivity) getActivity()).applyAsset(mBean.getType(), useAmount, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // Fixes the sheet container height to 480 dp before layout.
            bottomSheet.getLayoutParams().height = DensityUtil.dp2px(null, 480);
        }
        View view = getView();
        // Posted to run after layout, when the measured height is known, so the collapsed peek
        // shows the whole content.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference once the view hierarchy is destroyed; handlers that read
        // editText must not run after this.
        editText = null;
    }

    /**
     * This and the following overrides call super and then report the lifecycle change to
     * FragmentTrackHelper for page tracking.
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
