package com.android.benlailife.activity.library;

/**
 * Variable ids of the library module's bindings; 0 is the "all variables" id of data binding.
 * opened has the same id as in the community module's BR.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Keep equal to the community module's BR.opened.
   */
  public static final int opened = 38;
}
