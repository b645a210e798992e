/*
 * Binds the settlement screen layout: it looks up the list, the tip bar, the address line, the
 * total and the submit button once in the constructor, and routes one click listener to the views
 * that take clicks. The listener arrives through setListener or through setVariable with the
 * clickListener id; either way it is stored, the dirty bit is set, a property change is announced
 * and a pass is requested. executeBindings then clears the flag and attaches the stored listener
 * to the tip bar, its close icon and the submit button, while the other views are only exposed as
 * fields for the caller to fill.
 */
package com.pridador.android.settlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.settlement.R;

/**
 * Binding for the bl_settlement_fragment layout: the settlement screen: the tip bar, the list of the settlement (address, delivery, groups, assets, prices), the address line and the bottom bar with the total and the submit button.
 */
public class SettlementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.LinearLayout topTipLayout;
  @NonNull
  public final android.widget.TextView topTipText;
  @NonNull
  public final android.widget.ImageView topTipClose;
  @NonNull
  public final android.widget.TextView addressView;
  @NonNull
  public final com.pridador.android.ui.view.DigitRollTextView totalAmountView;
  @NonNull
  public final android.widget.TextView submitOrder;
  @Nullable
  protected android.view.View.OnClickListener mListener;

  // dirty flag: 0x1L is the full invalidate
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SettlementFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Each field relies on the layout holding its id, since findViewById returns null for a
    // missing one.
    this.recyclerView = root.findViewById(R.id.bl_settlement_recycler_view);
    this.topTipLayout = root.findViewById(R.id.bl_settlement_top_tip_layout);
    this.topTipText = root.findViewById(R.id.bl_settlement_top_tip_text);
    this.topTipClose = root.findViewById(R.id.bl_settlement_top_tip_close);
    this.addressView = root.findViewById(R.id.bl_settlement_address_view);
    this.totalAmountView = root.findViewById(R.id.bl_settlement_total_amount);
    this.submitOrder = root.findViewById(R.id.bl_settlement_submit_order);
    setRootTag(root);
    // Runs after the fields are set, so the first pass can reach them.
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
    if (com.pridador.android.settlement.BR.clickListener == variableId) {
      // The cast throws ClassCastException if a value of another type arrives under this id.
      setListener((android.view.View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  public void setListener(@Nullable android.view.View.OnClickListener listener) {
    // Stored before the flag is set so that the pass started by requestRebind reads the new value.
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the clickListener property changed.
    notifyPropertyChanged(com.pridador.android.settlement.BR.clickListener);
    super.requestRebind();
  }

  @Nullable
  public android.view.View.OnClickListener getListener() {
    // Returns the last listener stored, or null before any was set.
    return mListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // the click listener goes to every view of the layout that reports clicks
    topTipLayout.setOnClickListener(mListener);
    // A null listener removes any earlier handler from these views.
    topTipClose.setOnClickListener(mListener);
    submitOrder.setOnClickListener(mListener);
  }

  @NonNull
  public static SettlementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument and one-argument forms land here with DataBindingUtil's default
    // component.
    return ViewDataBinding.<SettlementFragmentBinding>inflateInternal(inflater, R.layout.bl_settlement_fragment, root, attachToRoot, component);
  }

  public static SettlementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettlementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettlementFragmentBinding) bind(component, view, R.layout.bl_settlement_fragment);
  }
}
