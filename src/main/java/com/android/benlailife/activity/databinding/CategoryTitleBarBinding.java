/*
 * Holds typed references to the five title-bar views, looked up once from the included root that
 * the category page binding passes in. Nothing is bound, so each lifecycle override returns false
 * or does nothing, and callers set text, images and clicks on the fields directly.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;

/**
 * Binding of the included category_title_bar (city, search bar, search and message buttons), built by
 * CategoryFragmentBinding on the included root. It binds no variables and is not in the mapper.
 */
public class CategoryTitleBarBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCity;
    @NonNull
    public final View viewBarBg;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivCenterMsg;

    public CategoryTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvCity = root.findViewById(R.id.tvCity);
        this.viewBarBg = root.findViewById(R.id.viewBarBg);
        this.tvSearch = root.findViewById(R.id.tvSearch);
        this.ivSearch = root.findViewById(R.id.ivSearch);
        this.ivCenterMsg = root.findViewById(R.id.ivCenterMsg);
        // Unlike the page binding, root's plain tag is left as it is here; only this binding is
        // recorded on the root.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused by returning false, so a generic setVariable call leaves the
     * bar unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
