/*
 * Abstract binding of the periodic settlement page. The constructor fetches six views by id from
 * the root, and a concrete subclass supplies setListener and the actual binding work. The static
 * inflate and bind both use the library's default component with this page's layout, and both
 * return the result cast to this type.
 */
package com.pridador.android.settlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.settlement.R;

/**
 * Abstract binding of bl_settlement_periodic_fragment, the periodic settlement page: its list, the
 * abnormal-products bar, the address line, the total and the submit button. Variable: clickListener.
 */
public abstract class PeriodicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settlementList;
  @NonNull
  public final android.widget.LinearLayout exceptionLayout;
  @NonNull
  public final android.widget.TextView exceptionText;
  @NonNull
  public final android.widget.TextView addressText;
  @NonNull
  public final com.pridador.android.ui.view.DigitRollTextView totalAmount;
  @NonNull
  public final android.widget.TextView submitOrder;
  @Nullable
  protected android.view.View.OnClickListener mListener;

  /**
   * The subclass supplies the local field count, which goes straight to the library. Each view is
   * found by id, so an id absent from the layout leaves its field null despite the annotation.
   */
  protected PeriodicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settlementList = _root.findViewById(R.id.bl_settlement_recycler_view);
    this.exceptionLayout = _root.findViewById(R.id.bl_settlement_exception_layout);
    this.exceptionText = _root.findViewById(R.id.bl_settlement_exception_text);
    this.addressText = _root.findViewById(R.id.bl_settlement_address_view);
    this.totalAmount = _root.findViewById(R.id.bl_settlement_total_amount);
    this.submitOrder = _root.findViewById(R.id.bl_settlement_submit_order);
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @NonNull
  public static PeriodicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return ViewDataBinding.<PeriodicBinding>inflateInternal(inflater, R.layout.bl_settlement_periodic_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PeriodicBinding bind(@NonNull View view) {
    return (PeriodicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_settlement_periodic_fragment);
  }
}
