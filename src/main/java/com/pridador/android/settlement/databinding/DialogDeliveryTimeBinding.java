package com.pridador.android.settlement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the bl_settlement_dialog_delivery_time layout as the wish-ship-time dialog reads it:
 * the close view and the lists of days and of times. The module mapper makes the
 * SettlementDeliveryTimeDialogBinding of the layout, which is this binding.
 */
public abstract class DialogDeliveryTimeBinding extends ViewDataBinding {
  @NonNull
  public final View closeView;
  /**
   * The views arrive from the subclass; this class looks nothing up itself.
   */
  @NonNull
  public final RecyclerView dayList;
  @NonNull
  public final RecyclerView timeList;

  protected DialogDeliveryTimeBinding(@Nullable Object bindingComponent, @NonNull View root, View closeView,
      RecyclerView dayList, RecyclerView timeList) {
    // No observable fields are watched, so no data change rebinds this dialog.
    super(bindingComponent, root, 0);
    this.closeView = closeView;
    this.dayList = dayList;
    this.timeList = timeList;
  }
}
