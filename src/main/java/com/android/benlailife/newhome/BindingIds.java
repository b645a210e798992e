package com.android.benlailife.newhome;

/**
 * Variable and bindable-property ids of this module's data binding, in the form of a generated
 * BR class: 0 is "all properties", the others follow in alphabetical order.
 */
public class BindingIds {
  public static final int _all = 0;

  /**
   * A name added before others alphabetically shifts the ids after it.
   */
  public static final int check = 1;

  public static final int click = 2;

  public static final int lightMode = 3;

  public static final int titleBarSolid = 4;
}
