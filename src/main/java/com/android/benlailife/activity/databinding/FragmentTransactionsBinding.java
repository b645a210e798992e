/*
 * Holds the balance text, the records list and its refresh layout, found once by id from the root
 * the mapper passes in. Nothing is bound, so every lifecycle override does nothing or returns
 * false, and the fragment writes to the views directly.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;

/**
 * Binding of fragment_transactions (one balance's records): the current balance, the records and their refresh layout.
 * It binds no variables; the app module's mapper builds it from a view tagged "layout/fragment_transactions_0".
 */
public class FragmentTransactionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTransactions;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentTransactionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvBalance = root.findViewById(R.id.tv_balance);
        this.rvTransactions = root.findViewById(R.id.rv_transactions);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        // Clears the layout-key tag the mapper matched on; setRootTag then records this binding on
        // the root so DataBindingUtil.getBinding can find it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused; the layout declares nothing this binding stores.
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
