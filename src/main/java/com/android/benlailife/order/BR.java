package com.android.benlailife.order;

/**
 * Variable ids of the order module's bindings; 0 is the "all variables" id of data binding.
 * clickListener has the same id as in the ui module's BR.
 */
public class BR {
  /**
   * 0 is reserved by data binding, so variable ids start at 1.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int item = 2;

  public static final int listener = 3;

  public static final int filterHandler = 4;

  public static final int checked = 5;

  public static final int data = 6;

  public static final int click = 7;

  public static final int imageList = 8;

  /**
   * Ids run without gaps; a new variable takes the next free number, 15.
   */
  public static final int productList = 9;
  public static final int detail = 10;
  public static final int presenter = 11;
  public static final int logistics = 12;
  public static final int handler = 13;
  public static final int orderModify = 14;
}
