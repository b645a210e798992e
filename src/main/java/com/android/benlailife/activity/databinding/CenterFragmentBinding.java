/*
 * Turns the inflated account tab into typed fields and keeps three bound values in step with the
 * views through a bit mask of dirty flags. Each setter stores its value, sets its own bit and
 * requests a rebind. executeBindings later takes and clears the mask under the lock and reapplies
 * only the groups whose own bit, or the invalidate-all bit 0x8, is set. mapBindings gathers the
 * views once into a 40-slot array indexed by binding tag number or by the id table, and the
 * constructor copies them out by those same indexes.
 */
package com.android.benlailife.activity.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.UserHomeInfo;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.BalanceCardBean;

/**
 * Binding of fragment_center (the account tab). Views the fragment drives itself are found by id;
 * three variables fill the rest: clickHandler takes the clicks of the header, the shortcuts and
 * the balance-card button; userInfo shows the name and rank of a signed-in user, or the login
 * entry for a guest; balanceCard shows the balance-card section with its title, hidden when there
 * is no card to top up. The module's mapper builds it from a view tagged "layout/fragment_center_0".
 */
public class CenterFragmentBinding extends ViewDataBinding {

  /**
   * No included layouts are declared, so mapBindings treats every child as part of this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each id-only view to its slot, 24 to 39, above the tagged slots 0 to 15. mapBindings
    // stores each match at that index and the constructor casts the same numbers back, so a change
    // here must be mirrored in the assignments below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.esl_user_center, 24);
    sViewsWithIds.put(R.id.header_layout, 25);
    sViewsWithIds.put(R.id.user_avatar, 26);
    sViewsWithIds.put(R.id.icon_grid, 27);
    sViewsWithIds.put(R.id.order_list, 28);
    sViewsWithIds.put(R.id.asset_layout, 29);
    sViewsWithIds.put(R.id.asset_recycler_view, 30);
    sViewsWithIds.put(R.id.asset_more_indicator, 31);
    sViewsWithIds.put(R.id.center_balance_card_list, 32);
    sViewsWithIds.put(R.id.level_tip_recycler_view, 33);
    sViewsWithIds.put(R.id.new_old_tip_image, 34);
    sViewsWithIds.put(R.id.ll_user_center_tool_bar, 35);
    sViewsWithIds.put(R.id.toolbar_title, 36);
    sViewsWithIds.put(R.id.message_icon, 37);
    sViewsWithIds.put(R.id.setting_icon, 38);
    sViewsWithIds.put(R.id.center_balance_card_title, 39);
  }

  // views with a click (tags binding_1 .. binding_13)
  @NonNull
  public final FrameLayout centerUserPic;
  @NonNull
  public final TextView centerNickname;
  @NonNull
  public final TextView centerRankName;
  @NonNull
  public final TextView centerRankNameVip;
  @NonNull
  public final TextView userRankOverTime;
  @NonNull
  public final TextView tvCenterLogin;
  @NonNull
  public final TextView tvUserCenterOrder;
  @NonNull
  public final TextView tvUserCenterWallet;
  @NonNull
  public final TextView centerBalanceCardBtn;
  @NonNull
  public final FrameLayout ivNewOldTip;
  @NonNull
  public final LinearLayout clPlaceHolder1;
  @NonNull
  public final LinearLayout clPlaceHolder2;
  @NonNull
  public final FrameLayout ivCenterMsg;
  @NonNull
  public final FrameLayout tvCenterSetting;
  @NonNull
  public final LinearLayout balanceCardLayout;

  // views found by id
  @NonNull
  public final View eslUserCenter;
  @NonNull
  public final View headerLayout;
  @NonNull
  public final ImageView userAvatar;
  @NonNull
  public final GridView iconGrid;
  @NonNull
  public final RecyclerView orderList;
  @NonNull
  public final View assetLayout;
  @NonNull
  public final RecyclerView assetRecyclerView;
  @NonNull
  public final View assetMoreIndicator;
  @NonNull
  public final RecyclerView centerBalanceCardList;
  @NonNull
  public final RecyclerView levelTipRecyclerView;
  @NonNull
  public final ImageView newOldTipImage;
  @NonNull
  public final View llUserCenterToolBar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final ImageView messageIcon;
  @NonNull
  public final ImageView settingIcon;
  @NonNull
  public final TextView centerBalanceCardTitle;

  /**
   * The three bound values are read only inside executeBindings, after their setters have flagged
   * bit 0x1, 0x2 or 0x4.
   */
  @Nullable
  protected View.OnClickListener mClickHandler;
  @Nullable
  protected UserHomeInfo mUserInfo;
  @Nullable
  protected BalanceCardBean mBalanceCard;

  public CenterFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once. It puts the root at slot 0, each view tagged binding_N
    // at slot N, and each id-only view at the slot that sViewsWithIds gives it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }

  private CenterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.centerUserPic = (FrameLayout) bindings[1];
    this.centerNickname = (TextView) bindings[2];
    this.centerRankName = (TextView) bindings[3];
    this.centerRankNameVip = (TextView) bindings[4];
    this.userRankOverTime = (TextView) bindings[5];
    this.tvCenterLogin = (TextView) bindings[6];
    this.tvUserCenterOrder = (TextView) bindings[7];
    this.tvUserCenterWallet = (TextView) bindings[8];
    this.centerBalanceCardBtn = (TextView) bindings[9];
    this.ivNewOldTip = (FrameLayout) bindings[10];
    this.clPlaceHolder1 = (LinearLayout) bindings[11];
    this.clPlaceHolder2 = (LinearLayout) bindings[12];
    this.ivCenterMsg = (FrameLayout) bindings[13];
    this.tvCenterSetting = (FrameLayout) bindings[14];
    this.balanceCardLayout = (LinearLayout) bindings[15];
    this.eslUserCenter = (View) bindings[24];
    this.headerLayout = (View) bindings[25];
    this.userAvatar = (ImageView) bindings[26];
    this.iconGrid = (GridView) bindings[27];
    this.orderList = (RecyclerView) bindings[28];
    this.assetLayout = (View) bindings[29];
    this.assetRecyclerView = (RecyclerView) bindings[30];
    this.assetMoreIndicator = (View) bindings[31];
    this.centerBalanceCardList = (RecyclerView) bindings[32];
    this.levelTipRecyclerView = (RecyclerView) bindings[33];
    this.newOldTipImage = (ImageView) bindings[34];
    this.llUserCenterToolBar = (View) bindings[35];
    this.toolbarTitle = (TextView) bindings[36];
    this.messageIcon = (ImageView) bindings[37];
    this.settingIcon = (ImageView) bindings[38];
    this.centerBalanceCardTitle = (TextView) bindings[39];
    // The tags were only needed to find the views.
    ((View) bindings[0]).setTag(null);
    // Slots 1 to 15 are the tagged views read above; each must hold a view, or the cast and setTag
    // throw here.
    for (int i = 1; i <= 15; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Starting with the invalidate-all bit makes the first pass apply every group before any
    // setter is called. The tab therefore opens in guest state, with the login entry shown, name
    // and rank hidden, and the balance-card section gone.
    invalidateAll();
  }

  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized (this) {
      // Bit 0x1 marks only the click group, so setting the listener alone does not reapply the
      // user or balance-card views.
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings for a coming frame instead of running it now.
    // Several setters called in a row therefore lead to a single pass, with their bits ORed
    // together.
    super.requestRebind();
  }

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public void setUserInfo(@Nullable UserHomeInfo userInfo) {
    this.mUserInfo = userInfo;
    synchronized (this) {
      // Bit 0x2 selects only the user group.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Nullable
  public UserHomeInfo getUserInfo() {
    return mUserInfo;
  }

  public void setBalanceCard(@Nullable BalanceCardBean balanceCard) {
    this.mBalanceCard = balanceCard;
    synchronized (this) {
      // Bit 0x4 selects only the balance-card group.
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Nullable
  public BalanceCardBean getBalanceCard() {
    return mBalanceCard;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x8 is part of every group mask below, so any bits already set
      // would add nothing.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including the all-ones starting value before the constructor's
      // invalidateAll runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The app module has no BR ids for these variables; the fragment uses the typed setters.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing the mask in one locked step means a setter that runs during this pass
      // sets a fresh bit and requests another pass; its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once, so each group works from one snapshot even if a setter
    // replaces a field during the pass.
    View.OnClickListener clickHandler = mClickHandler;
    UserHomeInfo userInfo = mUserInfo;
    BalanceCardBean balanceCard = mBalanceCard;

    // 0x9 is the click bit 0x1 plus 0x8. A null handler clears the listeners on all fourteen
    // views; balanceCardLayout, though tagged, never gets one.
    if ((dirtyFlags & 0x9L) != 0) {
      this.centerUserPic.setOnClickListener(clickHandler);
      this.centerNickname.setOnClickListener(clickHandler);
      this.centerRankName.setOnClickListener(clickHandler);
      this.centerRankNameVip.setOnClickListener(clickHandler);
      this.userRankOverTime.setOnClickListener(clickHandler);
      this.tvCenterLogin.setOnClickListener(clickHandler);
      this.tvUserCenterOrder.setOnClickListener(clickHandler);
      this.tvUserCenterWallet.setOnClickListener(clickHandler);
      this.centerBalanceCardBtn.setOnClickListener(clickHandler);
      this.ivNewOldTip.setOnClickListener(clickHandler);
      this.clPlaceHolder1.setOnClickListener(clickHandler);
      this.clPlaceHolder2.setOnClickListener(clickHandler);
      this.ivCenterMsg.setOnClickListener(clickHandler);
      this.tvCenterSetting.setOnClickListener(clickHandler);
    }
    // 0xa is the user bit 0x2 plus 0x8. Example: a signed-in user with useVipTheme() true and a
    // non-empty rank name shows the nickname, centerRankNameVip and userRankOverTime, and hides
    // centerRankName and the login entry. A null or signed-out userInfo hides all of these except
    // tvCenterLogin.
    if ((dirtyFlags & 0xaL) != 0) {
      boolean login = userInfo != null && userInfo.isLogin();
      // vip can be true only when login is, so userInfo is non-null wherever it is dereferenced
      // under these flags.
      boolean vip = login && userInfo.useVipTheme();
      String rankName = login ? userInfo.getRankName() : null;
      this.centerNickname.setText(login ? userInfo.getNickname() : null);
      this.centerNickname.setVisibility(login ? View.VISIBLE : View.GONE);
      this.tvCenterLogin.setVisibility(login ? View.GONE : View.VISIBLE);
      this.centerRankName.setText(rankName);
      // At most one rank view is visible, because the plain one needs !vip and the VIP one needs
      // vip; an empty rank name hides both.
      this.centerRankName.setVisibility(login && !vip && !TextUtils.isEmpty(rankName) ? View.VISIBLE : View.GONE);
      this.centerRankNameVip.setText(rankName);
      this.centerRankNameVip.setVisibility(vip && !TextUtils.isEmpty(rankName) ? View.VISIBLE : View.GONE);
      this.userRankOverTime.setVisibility(login ? View.VISIBLE : View.GONE);
    }
    // 0xc is the card bit 0x4 plus 0x8. The section shows only for a non-null card with a
    // non-empty lot list, but the title is still set from getTitle() whenever the card is
    // non-null, even with the section hidden.
    if ((dirtyFlags & 0xcL) != 0) {
      boolean hasCards = balanceCard != null && balanceCard.getBalanceCardLotList() != null
          && !balanceCard.getBalanceCardLotList().isEmpty();
      this.balanceCardLayout.setVisibility(hasCards ? View.VISIBLE : View.GONE);
      this.centerBalanceCardTitle.setText(balanceCard == null ? null : balanceCard.getTitle());
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the first
   * pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static CenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil inflates the layout and asks the registered mapper for its binding, which
    // for fragment_center is this class.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_center, root, attachToRoot);
  }

  @NonNull
  public static CenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_center, null, false);
  }

  public static CenterFragmentBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if there is one; otherwise the mapper
    // builds one from the view's layout tag.
    return DataBindingUtil.bind(view);
  }

  public static CenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component in place of the default one and names the layout id explicitly, so
    // no tag is read to pick the layout.
    return (CenterFragmentBinding) bind(component, view, R.layout.fragment_center);
  }
}
