/*
 * Looks up the label list and close button with findViewById once and keeps them as fields. With
 * no variables, every binding hook does nothing.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;

/**
 * Binding of dialog_qc_report_labels (the quality-report sources of a product): the label list and
 * the close button. It binds no variables; QcReportLabelsDataBinderMapper builds it from a view tagged
 * "layout/dialog_qc_report_labels_0".
 */
public class QcReportLabelsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvLabels;
    @NonNull
    public final ImageView ivClose;

    /**
     * The ids are found directly rather than through mapBindings, so if an id is absent from the
     * layout, its field is null.
     */
    public QcReportLabelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rvLabels = root.findViewById(R.id.rv_labels);
        this.ivClose = root.findViewById(R.id.iv_close);
        // Clears the "layout/dialog_qc_report_labels_0" tag the mapper matched on, then setRootTag
        // stores this binding on the root for later lookup.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * There are no observed fields (0 is passed to super), so nothing is invalidated or pending.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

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
