package com.elmeria.rushing;

/**
 * Variable ids of the rush-buy module's bindings; 0 is the "all variables" id of data binding.
 * item and presenter have the ids base.adapter's row adapter binds (the order module's BR.item and
 * BR.listener), so its rows get the product and the page's click handler.
 */
public class BR {
  /**
   * setVariable dispatches on these numbers, and the row adapter binds by them, so renumbering
   * breaks both.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int item = 2;

  public static final int presenter = 3;

  public static final int status = 4;
}
