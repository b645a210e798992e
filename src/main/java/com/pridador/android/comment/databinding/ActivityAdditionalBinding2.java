package com.pridador.android.comment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.comment.activity.CommentAdditionalActivity;
import com.pridador.android.comment.bean.WaitingAdditionalCommentProduct;

/** The follow-up review's binding as the module's DataBinderMapperImpl builds it. */
public class ActivityAdditionalBinding2 extends ActivityAdditionalBinding {

    public ActivityAdditionalBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @Override
    public void setHandler(@Nullable CommentAdditionalActivity.ToolbarHandler handler) {
        mHandler = handler;
    }

    @Override
    public void setProduct(@Nullable WaitingAdditionalCommentProduct product) {
        mProduct = product;
    }
}
