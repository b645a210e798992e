package com.pridador.android.homedelivery;

/**
 * Variable and bindable-property ids of the home-delivery module's bindings; 0 is the "all" id.
 * clickListener has the same id as in the ui module's BR.
 */
public class BR {
  /**
   * _all (0) refreshes every binding expression at once; the other ids must stay distinct.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int canActive = 2;

  public static final int dateOption = 3;

  public static final int select = 4;
}
