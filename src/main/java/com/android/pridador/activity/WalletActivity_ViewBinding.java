/*
 * ButterKnife view binding for the wallet screen. The constructor assigns twelve required views to
 * the activity. Six of them (back button, check button and the coupon, gift card, points and
 * enterprise balance rows) also get a debounced click listener that calls the shared
 * onViewClicked(v). Each clickable view is also kept in its own field, so unbind() can remove its
 * listener after clearing the activity's fields. unbind() may be called only once.
 */
package com.android.pridador.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.benlailife.activity.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;
    /**
     * These six fields mirror the clickable views so unbind() can detach each listener, which
     * holds a reference to the activity.
     */
    private View viewBack;
    private View viewCheck;
    private View viewCoupon;
    private View viewGiftCard;
    private View viewPoints;
    private View viewEnterpriseBalance;

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;
        target.mBalanceLayout = Utils.findRequiredViewAsType(source, R.id.rl_wallet_balance, "field 'mBalanceLayout'", ViewGroup.class);
        // findRequiredView fetches the raw view, and castView then checks it is an ImageButton;
        // both throw when the view is missing or of the wrong type.
        View view = Utils.findRequiredView(source, R.id.ib_wallet_back, "field \'mBackBtn\' and method \'onViewClicked\'");
        target.mBackBtn = Utils.castView(view, R.id.ib_wallet_back, "field 'mBackBtn'", ImageButton.class);
        this.viewBack = view;
        // All six listeners call the same onViewClicked(v), so the activity must tell the clicks
        // apart by the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'mBalanceView'", TextView.class);
        // The local `view` is reused for each clickable view, so the field assignment just below
        // must run before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.btn_wallet_check, "field 'mCheckBtn' and method 'onViewClicked'");
        target.mCheckBtn = Utils.castView(view, R.id.btn_wallet_check, "field 'mCheckBtn'", Button.class);
        this.viewCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCouponView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_coupon, "field 'mCouponView'", TextView.class);
        // The coupon row is a RelativeLayout that both fills a field and handles clicks; the
        // coupon amount text above it is bound separately and has no listener.
        view = Utils.findRequiredView(source, R.id.rl_wallet_coupon, "field \'mCouponLayout\' and method \'onViewClicked\'");
        target.mCouponLayout = Utils.castView(view, R.id.rl_wallet_coupon, "field 'mCouponLayout'", RelativeLayout.class);
        this.viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mGiftCardView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_gift_card, "field 'mGiftCardView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wallet_gift_card, "field \'mGiftCardLayout\' and method \'onViewClicked\'");
        target.mGiftCardLayout = Utils.castView(view, R.id.rl_wallet_gift_card, "field 'mGiftCardLayout'", RelativeLayout.class);
        this.viewGiftCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPointsView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_points, "field 'mPointsView'", TextView.class);
        // The points row follows the same pattern: find the view, cast it, remember it, then
        // attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.rl_wallet_points, "field \'mPointsLayout\' and method \'onViewClicked\'");
        target.mPointsLayout = Utils.castView(view, R.id.rl_wallet_points, "field 'mPointsLayout'", RelativeLayout.class);
        this.viewPoints = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEnterpriseBalanceView = Utils.findRequiredViewAsType(source, R.id.tv_wallet_enterprise_balance, "field 'mEnterpriseBalanceView'", TextView.class);
        // This is the last clickable view; after this lookup all six listener fields are set, and
        // unbind() relies on that.
        view = Utils.findRequiredView(source, R.id.rl_wallet_enterprise_balance, "field \'mEnterpriseBalanceLayout\' and method \'onViewClicked\'");
        target.mEnterpriseBalanceLayout = Utils.castView(view, R.id.rl_wallet_enterprise_balance, "field 'mEnterpriseBalanceLayout'", RelativeLayout.class);
        this.viewEnterpriseBalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // `target` is cleared on the first successful call, so a repeat call throws here.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBalanceLayout = null;
            target.mBackBtn = null;
            target.mBalanceView = null;
            target.mCheckBtn = null;
            target.mCouponView = null;
            target.mCouponLayout = null;
            target.mGiftCardView = null;
            target.mGiftCardLayout = null;
            target.mPointsView = null;
            target.mPointsLayout = null;
            target.mEnterpriseBalanceView = null;
            target.mEnterpriseBalanceLayout = null;
            // Listeners are cleared one by one before each field is nulled; if the order were
            // reversed, the view reference would already be lost.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewCheck.setOnClickListener(null);
            this.viewCheck = null;
            this.viewCoupon.setOnClickListener(null);
            this.viewCoupon = null;
            this.viewGiftCard.setOnClickListener(null);
            this.viewGiftCard = null;
            this.viewPoints.setOnClickListener(null);
            this.viewPoints = null;
            this.viewEnterpriseBalance.setOnClickListener(null);
            this.viewEnterpriseBalance = null;
        }
    }
}
