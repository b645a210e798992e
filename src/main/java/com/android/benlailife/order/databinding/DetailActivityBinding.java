/*
 * Turns an order detail and a presenter into the title text, the bottom bar, three button slots
 * and the more icon. Each setter records a dirty bit under the object's lock and requests a
 * rebind. The library then calls executeBindings, which clears the bits and redraws every one of
 * these views from the current pair. Listeners capture their values at bind time, so they change
 * only through that rebind.
 */
package com.android.benlailife.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.order.BR;
import com.android.benlailife.order.R;
import com.android.benlailife.order.bean.OrderButton;
import com.android.benlailife.order.detail.DetailPresenter;
import com.android.benlailife.order.model.bean.DetailBean;

import java.util.List;

/**
 * The bound form of {@link BlOrderDetailActivityBinding}: shows the order's status name as the
 * title, the bottom bar when the order has actions, its first three buttons (a tap hands the
 * button's type to the presenter's handleButton), and the "more" button when there are more.
 */
public class DetailActivityBinding extends BlOrderDetailActivityBinding {

  /**
   * Bits: 0x1 means detail was set, 0x2 means presenter was set, 0x4 means a full invalidate; any
   * nonzero value means a bind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
    // Replaces the starting flags with 0x4, so the first frame binds even if no variable has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.detail == variableId) {
      setDetail((DetailBean) variable);
      return true;
    }
    if (BR.presenter == variableId) {
      setPresenter((DetailPresenter) variable);
      return true;
    }
    // Returning false for any other id tells generic callers that the layout has no such variable;
    // a value of the wrong type throws at the cast.
    return false;
  }

  @Override
  public void setDetail(@Nullable DetailBean detail) {
    this.mDetail = detail;
    // The lock covers only the flags. Because executeBindings clears them before reading the
    // fields, a set made during a bind raises a bit again and gets another rebind.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable DetailPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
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
    DetailBean detail = mDetail;
    final DetailPresenter presenter = mPresenter;
    tvTitle.setText(detail == null ? null : detail.getStatusName());
    List<OrderButton> buttons = detail == null ? null : detail.getButtons();
    // A null detail or a null list counts as zero, which hides the bar and all three slots.
    int count = buttons == null ? 0 : buttons.size();
    llBottom.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    TextView[] views = {tvButton0, tvButton1, tvButton2};
    for (int i = 0; i < views.length; i++) {
      // Example: with five buttons, items 0 to 2 fill the slots and ivMore shows since 5 > 3. With
      // two, slot 2 is hidden and its old listener is removed, so it cannot send a type from an
      // earlier bind.
      if (i < count) {
        final OrderButton button = buttons.get(i);
        views[i].setVisibility(View.VISIBLE);
        views[i].setText(button.getName());
        // Each listener keeps its own button and the presenter read above; with no presenter, a
        // tap does nothing.
        views[i].setOnClickListener(v -> {
          if (presenter != null) {
            presenter.handleButton(button.getType());
          }
        });
      } else {
        views[i].setVisibility(View.GONE);
        views[i].setOnClickListener(null);
      }
    }
    ivMore.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
    ivMore.setOnClickListener(presenter == null ? null : v -> presenter.showMore());
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DetailActivityBinding>inflateInternal(inflater, R.layout.bl_order_detail_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DetailActivityBinding bind(@NonNull View view) {
    return (DetailActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bl_order_detail_activity);
  }
}
