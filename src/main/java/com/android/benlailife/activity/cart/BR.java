package com.android.benlailife.activity.cart;

/**
 * Variable ids of the cart module's bindings; 0 is the "all variables" id of data binding.
 * clickListener has the same id as in the ui module's BR.
 */
public class BR {
  /**
   * Notifying with 0 makes a binding re-read every variable.
   */
  public static final int _all = 0;

  /**
   * Keep equal to the ui module's clickListener id.
   */
  public static final int clickListener = 1;

  /**
   * The other ids are only known to be unique within this module.
   */
  public static final int cartInfo = 2;

  public static final int group = 3;

  public static final int showBar = 4;

  public static final int categoryText = 5;

  public static final int showCategoryView = 6;

  public static final int showSortView = 7;

  public static final int sortText = 8;

  public static final int c1 = 9;

  public static final int sort = 10;

  public static final int searchCheck = 11;

  public static final int promotion = 12;

  public static final int searchValue = 13;

  public static final int actions = 14;

  public static final int clickHandler = 15;
}
