/*
 * Wraps an inflated category page root. The constructor resolves its two lists by id once and
 * wraps the roots of its two includes in their own bindings. No variable or observable is bound,
 * so hasPendingBindings is always false, nothing is ever marked dirty, and callers change the
 * views directly through the public fields.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.pridador.android.message.databinding.MessageNetErrorBinding;

/**
 * Binding of fragment_category (the older category page): its title bar, the net-error panel and the
 * menu and category lists. It binds no variables; CategoryDataBinderMapper builds it from a view
 * tagged "layout/fragment_category_0".
 */
public class CategoryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CategoryTitleBarBinding titleBar;
    @NonNull
    public final MessageNetErrorBinding netError;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final RecyclerView rvCategory;

    public CategoryFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The included layouts get binding objects built on each include's root view, so their
        // children are reached as titleBar.tvCity or through netError rather than straight from
        // root; findViewById returns null when an id is absent from the inflated tree.
        this.titleBar = new CategoryTitleBarBinding(bindingComponent, root.findViewById(R.id.category_title_bar));
        this.netError = new MessageNetErrorBinding(bindingComponent, root.findViewById(R.id.netErrorContainer));
        this.rvMenu = root.findViewById(R.id.rvMenu);
        this.rvCategory = root.findViewById(R.id.rvCategory);
        // The plain tag carried the layout key the mapper matched on, and clearing it leaves the
        // view untagged once bound. setRootTag then records this binding on the root so
        // DataBindingUtil can find it again from the view.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * With nothing bound there is nothing to invalidate, and executeBindings has no work whenever
     * the base class calls it.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings returns without calling executeBindings.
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
