/*
 * Keeps the review editor's views in step with the observable WaitCommentProduct. setProduct moves
 * a single property callback from the old product to the new one, shows its name and rank tip, and
 * pushes its comment text into the field. A TextWatcher copies edits back, and the
 * TextUtils.equals checks on both sides stop the two directions from echoing each other.
 * updateSubmit runs at construction, on product, loading, enable and _all changes.
 */
package com.pridador.android.comment.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.pridador.android.comment.BR;
import com.pridador.android.comment.CommentEditActivity;
import com.pridador.android.comment.bean.WaitCommentExpressBean;
import com.pridador.android.comment.bean.WaitCommentProduct;

/**
 * The review editor's binding as the module's DataBinderMapperImpl builds it: back and submit call
 * the events; the product's name and rank tip and the express company are shown; the text goes both ways with product.commentContent; submit is enabled while the
 * product has text (product.enable) and nothing is being sent (loading).
 */
public class ActivityCommentEditBinding extends CommentEditBinding {

    /**
     * One shared instance, so setProduct can detach exactly this callback from the product it
     * replaces.
     */
    private final Observable.OnPropertyChangedCallback productChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // BR._all arrives when the whole object is reported changed, so that also refreshes
            // the submit button.
            if (propertyId == BR.enable || propertyId == BR._all) {
                updateSubmit();
            }
            if (propertyId == BR.rankTip && mProduct != null) {
                tvRankTip.setText(mProduct.getRankTip());
            }
        }
    };

    public ActivityCommentEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When setProduct's setText fires this watcher, the text already equals
                // commentContent, so nothing is written back.
                if (mProduct != null && !TextUtils.equals(s, mProduct.getCommentContent())) {
                    mProduct.setCommentContent(s.toString());
                }
            }
        });
        // Runs with no product yet, so submit starts disabled.
        bindRoot(root);
        updateSubmit();
    }

    @Override
    public void setEvents(@Nullable CommentEditActivity.CommentEditEvents events) {
        mEvents = events;
        ivBack.setOnClickListener(events == null ? null : v -> events.onBackClick());
        tvSubmit.setOnClickListener(events == null ? null : v -> events.onSubmitClick());
    }

    @Override
    public void setExpress(@Nullable WaitCommentExpressBean express) {
        mExpress = express;
        // A null express clears the name shown.
        tvExpressName.setText(express == null ? null : express.getExpressCompanyName());
    }

    @Override
    public void setProduct(@Nullable WaitCommentProduct product) {
        // Detaching first keeps an old product from still driving this screen.
        if (mProduct != null) {
            mProduct.removeOnPropertyChangedCallback(productChanged);
        }
        mProduct = product;
        tvProductName.setText(product == null ? null : product.getProductName());
        tvRankTip.setText(product == null ? null : product.getRankTip());
        if (product != null) {
            product.addOnPropertyChangedCallback(productChanged);
            // setText is skipped when the text is unchanged, which avoids a needless watcher
            // round.
            if (!TextUtils.equals(etComment.getText(), product.getCommentContent())) {
                etComment.setText(product.getCommentContent());
            }
        }
        updateSubmit();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        mLoading = loading;
        updateSubmit();
    }

    private void updateSubmit() {
        // Example: product enabled, loading null gives enabled; loading TRUE gives disabled; a
        // null product always disables.
        tvSubmit.setEnabled(mProduct != null && mProduct.isEnable() && !Boolean.TRUE.equals(mLoading));
    }
}
