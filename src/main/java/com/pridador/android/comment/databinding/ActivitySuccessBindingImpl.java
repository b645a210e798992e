package com.pridador.android.comment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.comment.activity.CommentSuccessActivity;

/**
 * The thank-you screen's binding as the module's DataBinderMapperImpl builds it: back closes the screen, the
 * gift box opens to its coupon, the shade behind the coupon hides it.
 */
public class ActivitySuccessBindingImpl extends ActivitySuccessBinding {

    public ActivitySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @Override
    public void setHandler(@Nullable CommentSuccessActivity.SuccessHandler handler) {
        mHandler = handler;
        // A new handler replaces the listeners set for the previous one. Null detaches all three
        // clicks.
        ivBack.setOnClickListener(handler == null ? null : v -> handler.onCloseClick());
        ivBox.setOnClickListener(handler == null ? null : v -> handler.playOpenBoxAnimation());
        viewCouponBackground.setOnClickListener(handler == null ? null : v -> handler.hideCouponViews());
    }
}
