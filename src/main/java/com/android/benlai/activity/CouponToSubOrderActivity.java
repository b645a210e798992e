/*
 * Lists the coupons that can be used for the order in the "orderId" extra and lets the user bind a
 * new coupon by its code. The layout is inflated by hand and wrapped in a binding, while the list
 * is a RecyclerView built in code and shown as the only page of a ViewPager. Loading and binding
 * share the Answer callback: a successful bind clears the input and reloads, and a load refills
 * coupons and refreshes the empty view. Tapping a coupon returns its code as a RESULT_OK result
 * and closes the screen.
 */
package com.android.benlai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.CouponToSubOrderActivityBinding;
import com.android.pridador.view.SimpleTextWatcher;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.pridador.android.settlement.model.bean.CouponBean;
import com.pridador.android.settlement.request.api.CantCodeRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of an order being settled (extra "orderId", Settlement/Coupons), with a row to bind a
 * new coupon by its code (Coupon/Bind); a tapped coupon's code goes back as the result
 * ("couponCode").
 */
public class CouponToSubOrderActivity extends BasicActivity {
    /**
     * Set in onCreate; the text watcher and the page listener reach the views through it.
     */
    CouponToSubOrderActivityBinding binding;
    /**
     * Built in initData rather than inflated; the single pager page adds and removes this same
     * view.
     */
    RecyclerView couponList;
    /**
     * Backing list of the Coupons adapter, refilled in place on each load.
     */
    private final List<CouponBean> coupons = new ArrayList<>();
    /**
     * Kept as a field so a finished load can call it directly.
     */
    private ViewPager.OnPageChangeListener pageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is not attached yet; it is handed to setContentView
        // after the binding wraps it.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_coupon_to_suborder, null);
        // The binding is created without a DataBindingComponent, around the already inflated root.
        binding = new CouponToSubOrderActivityBinding(null, root);
        setContentView(root);
    }

    @Override
    protected void initData() {
        navigationBar.showBack();
        navigationBar.setTitle(getString(R.string.bl_settlement_coupon));
        navigationBar.setOnBackClickListener(v -> finish());
        couponList = new RecyclerView(this);
        couponList.setLayoutManager(new LinearLayoutManager(this));
        couponList.setAdapter(new Coupons());
        // Created before the first load starts, because Answer calls pageListener once the list
        // arrives.
        pageListener = new EmptyViewPageListener(this);
        binding.viewPager.setAdapter(new Pages());
        binding.viewPager.addOnPageChangeListener(pageListener);
        binding.bindCouponLayout.inputEdit.addTextChangedListener(new CodeInputWatcher(this));
        binding.bindCouponLayout.bindButton.setText(R.string.bl_bind);
        // The code is trimmed before it is sent; CodeInputWatcher enables this button only while
        // the field has text.
        binding.bindCouponLayout.bindButton.setOnClickListener(v -> new CantCodeRequest().bindCode(
                binding.bindCouponLayout.inputEdit.getText().toString().trim(), new Answer(true)));
        binding.bindCouponLayout.clearButton.setOnClickListener(v -> binding.bindCouponLayout.inputEdit.setText(""));
        // Initial load; every successful bind calls load again.
        load();
    }

    private void load() {
        BaseRequest request = new BaseRequest(this);
        request.setPathName("Settlement/Coupons");
        // A missing extra yields null here, and that value is put into the request as given.
        request.mParamsPut("orderId", getIntent().getStringExtra("orderId"));
        request.startBLGetRequest(new Answer(false));
    }

    /** The answer to binding a coupon (the list is loaded again) or to loading the list. */
    private final class Answer implements RequestCallback {
        /**
         * True for a bind answer and false for a list load; it decides which branch onSuccess
         * takes.
         */
        private final boolean bind;

        Answer(boolean bind) {
            this.bind = bind;
        }

        @Override
        public void onSuccess(Basebean bean, String data) {
            if (bind) {
                // Clearing the field also hides the clear button and disables bind, through
                // CodeInputWatcher.
                binding.bindCouponLayout.inputEdit.setText("");
                load();
                return;
            }
            // A null parse result leaves the list empty, which makes the empty view show on page
            // 0.
            List<CouponBean> list = JsonUtils.parseList(data, CouponBean.class);
            coupons.clear();
            if (list != null) coupons.addAll(list);
            couponList.getAdapter().notifyDataSetChanged();
            // No page change happens here, so the listener is called directly with the current
            // page to show or hide the empty view for the new item count.
            pageListener.onPageSelected(binding.viewPager.getCurrentItem());
        }

        @Override
        public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            // Both load and bind failures only show the message; the list keeps its previous
            // content.
            toast(errorMsg);
        }
    }

    private final class Coupons extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView with 40 px padding on every side and an opaque white
            // background.
            TextView row = new TextView(parent.getContext());
            row.setPadding(40, 40, 40, 40);
            row.setBackgroundColor(0xFFFFFFFF);
            return new Row(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CouponBean coupon = coupons.get(position);
            ((TextView) holder.itemView).setText(coupon.getTips() == null ? coupon.getCode() : coupon.getTips());
            holder.itemView.setOnClickListener(v -> {
                // The chosen coupon's code goes back under "couponCode" and the screen closes.
                setResult(RESULT_OK, new Intent().putExtra("couponCode", coupon.getCode()));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }
    }

    private static final class Row extends RecyclerView.ViewHolder {
        Row(View view) {
            super(view);
        }
    }

    /** One page: the order's coupon list. */
    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            // Exactly one page, which holds couponList.
            return 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same couponList instance is added here and removed in destroyItem, so it can be
            // added again later.
            container.addView(couponList);
            return couponList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private static final class CodeInputWatcher extends SimpleTextWatcher {
        final CouponToSubOrderActivity activity;

        CodeInputWatcher(CouponToSubOrderActivity couponToSubOrderActivity) {
            super();
            activity = couponToSubOrderActivity;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // TextUtils.isEmpty treats null and zero-length text alike; spaces alone count as
            // input here.
            boolean isEmpty = TextUtils.isEmpty(s);
            // clear button only while there is input; bind button enabled only with input
            activity.binding.bindCouponLayout.clearButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            activity.binding.bindCouponLayout.bindButton.setEnabled(!isEmpty);
        }
    }

    /**
     * 滑动监听
     */
    @NBSInstrumented
    private static final class EmptyViewPageListener implements ViewPager.OnPageChangeListener {
        final CouponToSubOrderActivity activity;

        EmptyViewPageListener(CouponToSubOrderActivity couponToSubOrderActivity) {
            activity = couponToSubOrderActivity;
        }

        @Override
        public void onPageSelected(int position) {
            NBSEventTraceEngine.onPageSelectedEnter(position, this);
            // The empty view shows only on page 0 when the adapter has no items; for example,
            // after a load of zero coupons it becomes visible, and after a load of three it is
            // gone.
            if ((position == 0) && (activity.couponList.getAdapter().getItemCount() == 0)) {
                activity.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                activity.binding.emptyView.setVisibility(View.GONE);
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
