/*
 * Looks up the invoice title list's empty view, list and add button by id once, when the binding
 * is constructed. inflate builds the layout and this binding together, using the default binding
 * component. Nothing is bound or observed, so every rebind hook does nothing and reports no
 * pending work.
 */
package com.android.benlailife.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;

/** Binding of activity_invoice_title_list (InvoiceTitleListFragment): the titles, the empty view and "add". */
public class ActivityInvoiceTitleListBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View addButton;

  public ActivityInvoiceTitleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 means no observable fields are registered for change callbacks.
    super(bindingComponent, root, 0);
    emptyView = root.findViewById(R.id.empty_view);
    recyclerView = root.findViewById(R.id.recycler_view);
    addButton = root.findViewById(R.id.add_button);
    // Stores this binding on the root so that a later lookup of the root's binding returns this
    // object.
    setRootTag(root);
  }

  /**
   * Nothing is bound, so there is no state to mark dirty and no rebind to request.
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

  @NonNull
  public static ActivityInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_invoice_title_list and returns the binding created for it; root and
    // attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityInvoiceTitleListBinding>inflateInternal(inflater, R.layout.activity_invoice_title_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
