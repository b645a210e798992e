/*
 * Looks up the call-centre views by id and binds one value, a click listener, to the
 * online-service, phone-number, call-tips and tip-close views. A single boolean takes the place of
 * a flag mask: setListener and invalidateAll raise it and request a rebind, and executeBindings
 * lowers it and assigns the listener to all four views on every pass. Because the constructor
 * calls invalidateAll, the first pass runs even if no listener is ever set, giving the four views
 * a null listener.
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
import com.android.benlailife.activity.R;

/**
 * Binding of activity_call_center (the customer-service centre): the service tips and scrolling notices, the FAQ
 * catalogues and the questions of the chosen one, and the online-service, phone and tips buttons, whose clicks go to the
 * listener.
 */
public class FqaCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvServiceTips;
  @NonNull
  public final android.widget.LinearLayout layoutTips;
  @NonNull
  public final com.android.benlai.activity.callcenter.ServiceMessageView messageView;
  @NonNull
  public final android.widget.ImageButton ibTipsClose;
  @NonNull
  public final android.widget.LinearLayout layoutCatalog;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCatalog;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;
  @NonNull
  public final android.widget.TextView btnOnlineService;
  @NonNull
  public final android.widget.TextView tvCallNum;
  @NonNull
  public final android.widget.TextView tvCallTips;
  @Nullable
  protected View.OnClickListener mListener;

  /**
   * One flag is enough because executeBindings reapplies the only bound value in full on every
   * pass.
   */
  private boolean mDirty;

  public FqaCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.tvServiceTips = root.findViewById(R.id.tv_service_tips);
    this.layoutTips = root.findViewById(R.id.layout_tips);
    this.messageView = root.findViewById(R.id.message_view);
    this.ibTipsClose = root.findViewById(R.id.ib_tips_close);
    this.layoutCatalog = root.findViewById(R.id.layout_catalog);
    this.rvCatalog = root.findViewById(R.id.rv_catalog);
    this.rvContent = root.findViewById(R.id.rv_content);
    this.btnOnlineService = root.findViewById(R.id.btn_online_service);
    this.tvCallNum = root.findViewById(R.id.tv_call_num);
    this.tvCallTips = root.findViewById(R.id.tv_call_tips);
    setRootTag(root);
    // Marks the binding dirty at once so the first frame applies mListener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and again after each setListener call until
      // the next pass.
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // the layout's one variable (listener) is set through setListener; the app module has no BR of its own
    return false;
  }

  public void setListener(@Nullable View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirty = true;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flag is lowered before the views are touched, so a setListener call during this pass
    // raises it again and gets a pass of its own.
    synchronized (this) {
      mDirty = false;
    }
    // Only these four views take the listener; layoutTips, the catalogue lists and messageView are
    // left to the screen's own code.
    btnOnlineService.setOnClickListener(mListener);
    ibTipsClose.setOnClickListener(mListener);
    tvCallNum.setOnClickListener(mListener);
    tvCallTips.setOnClickListener(mListener);
  }

  @NonNull
  public static FqaCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; inflateInternal goes through DataBindingUtil, so the
    // registered mapper supplies the binding for activity_call_center.
    return ViewDataBinding.<FqaCenterBinding>inflateInternal(inflater, R.layout.activity_call_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FqaCenterBinding bind(@NonNull View view) {
    // Asks the mapper for a binding of the view as activity_call_center, passing the layout id
    // rather than reading it from a tag.
    return (FqaCenterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_call_center);
  }
}
