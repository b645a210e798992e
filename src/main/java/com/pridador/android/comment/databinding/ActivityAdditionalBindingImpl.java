/*
 * Concrete follow-up review binding. The constructor calls bindRoot after the superclass lookups,
 * then adds a TextWatcher that copies etContent's text into the current product after each edit.
 * setHandler stores the handler and rewires the submit and back clicks. setProduct only stores the
 * product, so its content changes only on the next edit of the field.
 */
package com.pridador.android.comment.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.comment.activity.CommentAdditionalActivity;
import com.pridador.android.comment.bean.WaitingAdditionalCommentProduct;

/**
 * The follow-up review's binding as the module's DataBinderMapperImpl builds it: the text typed goes
 * into the product's content, the submit and back buttons go to the handler.
 */
public class ActivityAdditionalBindingImpl extends ActivityAdditionalBinding {

    public ActivityAdditionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed while no product is set is not kept anywhere.
                if (mProduct != null) {
                    mProduct.setContent(s.toString());
                }
            }
        });
    }

    @Override
    public void setHandler(@Nullable CommentAdditionalActivity.ToolbarHandler handler) {
        mHandler = handler;
        // The lambdas capture the handler argument, so each call replaces both listeners, and a
        // null handler removes them.
        tvSubmit.setOnClickListener(handler == null ? null : v -> handler.onSubmitClick());
        ivBack.setOnClickListener(handler == null ? null : v -> handler.onBackClick());
    }

    @Override
    public void setProduct(@Nullable WaitingAdditionalCommentProduct product) {
        mProduct = product;
    }
}
