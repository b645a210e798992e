package com.pridador.android.ui;

/**
 * Variable ids of the ui module's bindings; 0 is the "all variables" id of data binding.
 */
public class BR {
  public static final int _all = 0;

  /**
   * setVariable compares against this id to route a click listener to the binding.
   */
  public static final int clickListener = 1;
}
