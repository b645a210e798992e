package com.pridador.android.comment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.comment.activity.CommentSuccessActivity;

/** The thank-you screen's binding as the module's DataBinderMapperImpl builds it. */
public class ActivitySuccessBinding2 extends ActivitySuccessBinding {

    public ActivitySuccessBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @Override
    public void setHandler(@Nullable CommentSuccessActivity.SuccessHandler handler) {
        mHandler = handler;
    }
}
