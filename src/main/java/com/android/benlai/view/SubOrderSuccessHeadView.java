package com.android.benlai.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.bean.PaySuccessBean;
import com.android.pridador.glide.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * The head of the order-success screen: whether the order is paid (a paid order shows "支付成功",
 * an unpaid one that it waits for payment), the amount, and two actions: the primary one (back to
 * the home page) and the secondary one (the order: its detail when paid, the order with its
 * payment when not). Below them a banner image, shown while recommendations follow.
 */
public class SubOrderSuccessHeadView extends LinearLayout {

    /** What the screen does for the head's actions and states. */
    public interface SubOrderSuccessCallback {
        void showToast(@NotNull String msg);

        /** The head shows the order. */
        void onBound();

        void onPrimaryAction();

        void onSecondaryAction();

        /** The order is paid: the recommendations are loaded. */
        void onPaySuccess();

        /** The order is not paid. */
        void onPayFailed();
    }

    private final ImageView statusIcon;
    private final TextView title;
    private final TextView amount;
    private final TextView primary;
    private final TextView secondary;
    private final ImageView banner;

    public SubOrderSuccessHeadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 16dp, rounded. It is also the unit for the icon (48dp square) and the button padding
        // (8dp vertically).
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        statusIcon = new ImageView(context);
        addView(statusIcon, new LayoutParams(pad * 3, pad * 3));
        title = text(context, 18);
        amount = text(context, 14);
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        actions.setGravity(Gravity.CENTER);
        primary = new TextView(context);
        primary.setPadding(pad, pad / 2, pad, pad / 2);
        secondary = new TextView(context);
        secondary.setPadding(pad, pad / 2, pad, pad / 2);
        actions.addView(primary);
        actions.addView(secondary);
        addView(actions);
        banner = new ImageView(context);
        banner.setAdjustViewBounds(true);
        banner.setVisibility(GONE);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each view is added to this layout as it is made, so the order of the calls sets the order on
     * screen: title above amount.
     */
    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(0xFF333333);
        view.setGravity(Gravity.CENTER);
        addView(view);
        return view;
    }

    /** Shows the order as paid or waiting for payment and wires the two actions. */
    public void bindOrder(PaySuccessBean bean, boolean isPaid, SubOrderSuccessCallback callback) {
        // Paid and unpaid orders differ by icon colour, title and secondary label only.
        statusIcon.setBackgroundColor(isPaid ? 0xFF2E7D32 : 0xFFFFA000);
        title.setText(isPaid ? "支付成功" : "订单已提交，等待支付");
        // bean must not be null. A null or empty total leaves the line blank; "88.00" shows as
        // "订单金额 ¥88.00".
        amount.setText(TextUtils.isEmpty(bean.getTotalAmt()) ? "" : "订单金额 ¥" + bean.getTotalAmt());
        primary.setText("返回首页");
        secondary.setText(isPaid ? "查看订单" : "去支付");
        // callback must not be null: it is called below and on every tap. Each bind replaces the
        // listeners.
        primary.setOnClickListener(v -> callback.onPrimaryAction());
        secondary.setOnClickListener(v -> callback.onSecondaryAction());
        // onBound always comes first, followed by exactly one of onPaySuccess and onPayFailed.
        callback.onBound();
        if (isPaid) {
            callback.onPaySuccess();
        } else {
            callback.onPayFailed();
        }
    }

    public void setBannerVisible(boolean visible) {
        // Asking for visible shows the banner only once it holds an image.
        banner.setVisibility(visible && banner.getDrawable() != null ? VISIBLE : GONE);
    }

    public void loadHeadImage(String url) {
        // An empty url leaves the banner as it was.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.load(getContext(), url, banner);
            banner.setVisibility(VISIBLE);
        }
    }

    /** The payment status could not be read. */
    public void showPayFailedIcon() {
        // Only the icon colour and the title change; the amount and the actions stay as bound.
        statusIcon.setBackgroundColor(0xFFD32F2F);
        title.setText("支付结果查询失败");
    }
}
