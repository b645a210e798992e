package com.pridador.android.settlement;

/**
 * Property ids the settlement beans pass to notifyPropertyChanged and the fragments to
 * setVariable; each is the id of the same property in {@link BR}.
 */
public final class PropertyIds {
  /**
   * Each id is taken from BR, so the two cannot disagree after a rebuild.
   */
  public static final int AMOUNTS = BR.amounts;
  public static final int SELECTED = BR.selected;
  public static final int SHOW_REMARK = BR.showRemark;
  public static final int USE_AMT = BR.useAmt;
  public static final int clickListener = BR.clickListener;

  private PropertyIds() {
  }
}
