/*
 * Looks up four views of its layout: a header, a search field, a recycler list and an empty view.
 * It also offers inflate methods that hand back the library-built subclass.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.benlailife.order.R;

/**
 * Binding of bl_order_refund_apply_list_fragment (the products that can still be asked for): the search box, the list
 * and the empty view.
 */
public abstract class FragmentRefundNotApplyListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout searchHeader;
  @NonNull
  public final android.widget.EditText searchEdit;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.android.pridador.view.BLEmptyView emptyView;

  /**
   * Declared abstract with a protected constructor, so only a subclass can be built; it passes the
   * observable field count through to the library.
   */
  protected FragmentRefundNotApplyListBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    // Each lookup yields null if the id is missing from the inflated layout, which would break the
    // @NonNull promise on these fields.
    this.searchHeader = root.findViewById(R.id.search_header);
    this.searchEdit = root.findViewById(R.id.search_edit);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.emptyView = root.findViewById(R.id.empty_view);
  }

  @NonNull
  public static FragmentRefundNotApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout parameters written on the root element
    // are dropped, since no parent exists to generate them.
    return ViewDataBinding.<FragmentRefundNotApplyListBinding>inflateInternal(inflater, R.layout.bl_order_refund_apply_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRefundNotApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Because the class is abstract, the object returned is a concrete subclass made by the data
    // binding library for this layout id.
    return ViewDataBinding.<FragmentRefundNotApplyListBinding>inflateInternal(inflater, R.layout.bl_order_refund_apply_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
