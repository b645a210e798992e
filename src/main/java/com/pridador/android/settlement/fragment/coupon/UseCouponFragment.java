/*
 * Shows the settlement's usable coupons as checkboxes in a bottom sheet. Its first two rows, a
 * title and a bind link, are built once in onCreateView. Once the view exists, load asks
 * Settlement/Coupons with the orderId argument and appends one checkbox per coupon and a confirm
 * row, or else the failure message. Checking boxes fills the list of checked codes. Confirm passes
 * a copy of that list to the host's applyCoupons when the host is a SettlementActivity or
 * PeriodicActivity, then closes. A "CODE" notification carrying a ShoppingCouponBean reloads the
 * list and drops earlier checks.
 */
package com.pridador.android.settlement.fragment.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.activity.PeriodicActivity;
import com.pridador.android.settlement.activity.SettlementActivity;
import com.pridador.android.settlement.model.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the coupons the user can use on a settlement (Settlement/Coupons of its
 * orderId): the user checks coupons and confirms; the checked coupon codes go to the settlement
 * screen that opened the sheet, which asks the server to use them. "绑定新券" opens
 * BindCouponFragment; a coupon it binds ("CODE") is added to the list.
 */
public class UseCouponFragment extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion();

    private static final String ARG_ORDER_ID = "orderId";

    /**
     * Codes of the currently checked coupons, in the order they were checked. The list is cleared
     * on each reload because the rebuilt checkboxes start unchecked.
     */
    private final List<String> checked = new ArrayList<>();
    /**
     * Only a ShoppingCouponBean payload triggers a reload, and only while the view exists, since
     * load needs the layout.
     */
    private final java.util.Observer bound = (observable, data) -> {
        if (data instanceof com.android.pridador.bean.ShoppingCouponBean && getView() != null) {
            load((LinearLayout) getView());
        }
    };

    public static final class Companion {
        private Companion() {
        }

        /**
         * The order id is stored in the arguments, so it survives the fragment being recreated.
         * load reads it from there.
         */
        public UseCouponFragment newInstance(String orderId) {
            UseCouponFragment fragment = new UseCouponFragment();
            Bundle args = new Bundle();
            args.putString(ARG_ORDER_ID, orderId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.bl_settlement_coupon);
        title.setTextSize(17);
        layout.addView(title);
        TextView bind = new TextView(inflater.getContext());
        bind.setText(R.string.bl_settlement_bind_coupon);
        bind.setOnClickListener(v -> new BindCouponFragment().show(getChildFragmentManager(), "BIND_COUPON"));
        layout.addView(bind);
        return layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is added in onCreate and removed in onDestroy with the same bound instance,
        // so the notification center stops calling this fragment once it is destroyed.
        NotificationCenter.getInstance().addObserver("CODE", bound);
    }

    @Override
    public void onDestroy() {
        NotificationCenter.getInstance().removeObserver("CODE", bound);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load((LinearLayout) view);
    }

    /** Lists the coupons under the title and the bind link (again after a coupon is bound). */
    private void load(final LinearLayout layout) {
        // Keeps the first two children, the title and the bind link, and removes the rows of an
        // earlier load: coupons, confirm or an error message. onCreateView always adds those two,
        // so the count is never below 2.
        layout.removeViews(2, layout.getChildCount() - 2);
        checked.clear();
        BaseRequest request = new BaseRequest(getContext());
        request.setPathName("Settlement/Coupons");
        // requireArguments throws when the fragment has no arguments, and a missing orderId
        // becomes "".
        request.mParamsPut(ARG_ORDER_ID, requireArguments().getString(ARG_ORDER_ID, ""));
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The answer can arrive after the fragment is detached; in that case it touches no
                // views.
                if (!isAdded()) {
                    return;
                }
                // A null parse result still adds the confirm row, and confirming then sends an
                // empty list.
                List<CouponBean> coupons = JsonUtils.parseList(data, CouponBean.class);
                if (coupons != null) {
                    for (CouponBean coupon : coupons) {
                        addCoupon(layout, coupon);
                    }
                }
                TextView confirm = new TextView(layout.getContext());
                confirm.setText(R.string.bl_settlement_confirm);
                confirm.setTextSize(16);
                confirm.setOnClickListener(v -> confirm());
                layout.addView(confirm);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (!isAdded()) {
                    return;
                }
                TextView message = new TextView(layout.getContext());
                message.setText(errorMsg);
                layout.addView(message);
            }
        });
    }

    private void addCoupon(LinearLayout layout, final CouponBean coupon) {
        CheckBox row = new CheckBox(layout.getContext());
        row.setText(coupon.getTips() == null ? coupon.getCode() : coupon.getTips());
        // Removing the code first means a re-check never adds it twice, and an uncheck takes it
        // out.
        row.setOnCheckedChangeListener((button, isChecked) -> {
            checked.remove(coupon.getCode());
            if (isChecked) {
                checked.add(coupon.getCode());
            }
        });
        layout.addView(row);
    }

    private void confirm() {
        // A copy is passed, so a later reload that clears checked does not change the list the
        // activity received.
        if (getActivity() instanceof SettlementActivity) {
            ((SettlementActivity) getActivity()).applyCoupons(new ArrayList<>(checked));
        }
        if (getActivity() instanceof PeriodicActivity) {
            ((PeriodicActivity) getActivity()).applyCoupons(new ArrayList<>(checked));
        }
        dismiss();
    }
}
