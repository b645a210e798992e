/*
 * Holds the three views of the delivery page, looked up by id in the constructor, plus one
 * variable: the submit button's click listener. The setter stores the listener, marks the binding
 * dirty and requests a rebind. executeBindings later clears the flag and puts the listener on the
 * submit button. The list and total views are only exposed and are not bound here.
 */
package com.pridador.android.settlement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.settlement.R;

/**
 * Binding of bl_settlement_fragment_delivery, the home-delivery settlement page: its list, the total
 * and the submit button. Variable: clickListener (the submit button's).
 */
public class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvTotalAmt;
  @NonNull
  public final android.widget.TextView btnSubmit;
  @Nullable
  protected android.view.View.OnClickListener mClickListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.recyclerView = root.findViewById(R.id.bl_settlement_recycler_view);
    this.tvTotalAmt = root.findViewById(R.id.bl_settlement_total_amount);
    this.btnSubmit = root.findViewById(R.id.bl_settlement_submit_order);
    setRootTag(root);
    // The flag starts as all ones, so the binding already reports pending work before this call;
    // invalidateAll narrows it to 0x1 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the clickListener id is accepted; any other id returns false, telling the caller this
    // layout has no such variable.
    if (com.pridador.android.settlement.BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener listener) {
    this.mClickListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.pridador.android.settlement.BR.clickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the listener is applied. A setter that runs after this point
      // sets the flag again and requests another rebind, so no listener change is lost.
      mDirtyFlags = 0;
    }
    btnSubmit.setOnClickListener(mClickListener);
  }
}
