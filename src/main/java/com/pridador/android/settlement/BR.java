package com.pridador.android.settlement;

/**
 * Variable and bindable-property ids of the settlement module's bindings; 0 is the "all" id.
 * clickListener has the same id as in the ui module's BR.
 */
public class BR {
  /**
   * Passing _all to notifyPropertyChanged refreshes every bound property at once.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int amounts = 2;

  public static final int selected = 3;

  public static final int showRemark = 4;

  public static final int useAmt = 5;
}
