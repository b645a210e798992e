/*
 * Holds direct references to the thank-you screen's views and declares the setter that passes in
 * the screen's handler. The constructor looks each view up once by id under the inflated root and
 * does nothing more. A concrete subclass must call bindRoot afterwards and implements setHandler.
 * inflate and bind hand layout creation and lookup to DataBindingUtil, which builds the concrete
 * binding mapped to the layout.
 */
package com.pridador.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.comment.R;

/** Binding of bl_comment_activity_success (the thank-you screen): coupon box, confetti and the list of packages still to review. */
public abstract class ActivitySuccessBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final View layoutBox;
    @NonNull
    public final android.widget.ImageView ivLight;
    @NonNull
    public final android.widget.ImageView ivBox;
    @NonNull
    public final View layoutCoupon;
    @NonNull
    public final View viewCouponBackground;
    @NonNull
    public final android.widget.TextView tvCouponTip;
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView konfettiView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPackages;
    /**
     * Holds the last handler passed to setHandler. It is null until a handler is given or after
     * null is passed. ActivitySuccessBindingImpl stores it here before wiring the clicks.
     */
    @Nullable
    protected com.pridador.android.comment.activity.CommentSuccessActivity.SuccessHandler mHandler;

    protected ActivitySuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.layoutBox = root.findViewById(R.id.layoutBox);
        this.ivLight = root.findViewById(R.id.ivLight);
        this.ivBox = root.findViewById(R.id.ivBox);
        this.layoutCoupon = root.findViewById(R.id.layoutCoupon);
        this.viewCouponBackground = root.findViewById(R.id.viewCouponBackground);
        this.tvCouponTip = root.findViewById(R.id.tvCouponTip);
        this.konfettiView = root.findViewById(R.id.konfettiView);
        this.rvPackages = root.findViewById(R.id.rvPackages);
    }

    /**
     * Implementations route clicks to the handler. ActivitySuccessBindingImpl sends back to
     * onCloseClick, the box to playOpenBoxAnimation and the coupon background to hideCouponViews.
     * Passing null removes all three listeners.
     */
    public abstract void setHandler(@Nullable com.pridador.android.comment.activity.CommentSuccessActivity.SuccessHandler handler);

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The result is cast to this type on return, so the layout must map to a subclass of this
        // binding or a ClassCastException is thrown here.
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_activity_success, parent, attachToParent);
    }

    @Nullable
    public static ActivitySuccessBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
