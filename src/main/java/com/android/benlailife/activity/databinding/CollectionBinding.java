package com.android.benlailife.activity.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;
import com.android.pridador.view.BLEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_user_collection (the collected products): the list in its refresh layout,
 * the empty view and the network error view. It binds no variables; the app module's mapper builds
 * it from a view tagged "layout/activity_user_collection_0".
 */
public class CollectionBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ListView listView;
    @NonNull
    public final BLEmptyView emptyView;
    @NonNull
    public final NetError netError;

    public CollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.listView = root.findViewById(R.id.list_view);
        this.emptyView = root.findViewById(R.id.view_empty);
        // The error view is wrapped in NetError rather than in a generated binding, so callers
        // reach it as netError.errorView.
        this.netError = new NetError(root.findViewById(R.id.tv_collection_net_error));
        // Clears the layout tag that the mapper matched to pick this class, before setRootTag
        // stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    /** The network error view (a tap reloads). */
    public static final class NetError {
        @NonNull
        public final View errorView;

        /**
         * Package-private, so only bindings in this package build it.
         */
        NetError(View errorView) {
            this.errorView = errorView;
        }
    }

    /**
     * No variables are bound: rebinding does nothing, and no binding is ever pending.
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
