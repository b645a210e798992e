/*
 * Binding for a layout with no variables and no observed fields. setVariable rejects every id,
 * hasPendingBindings is always false and executeBindings does nothing, so the code that holds the
 * binding sets up its views directly.
 */
package com.android.benlailife.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The bound form of {@link OrderSearchBinding} (no variables: the activity wires its views). */
public class SearchDialogActivityBinding extends OrderSearchBinding {

  public SearchDialogActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Rebinding only schedules the empty executeBindings; it is kept so the base class follows its
    // usual first-bind path from the constructor.
    requestRebind();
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
