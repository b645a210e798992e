/*
 * Holds the bindable-property ids that the comment module's beans pass to notifyPropertyChanged
 * and that the data binding setVariable calls use. The values run 1 to 16 in alphabetical order of
 * the names.
 */
package com.pridador.android.comment;

/**
 * Bindable-property ids of the comment module's beans; 0 is the "all" id.
 */
public class BR {
  /**
   * Passing 0 reports every property of a bean as changed at once.
   */
  public static final int _all = 0;

  public static final int canLike = 1;

  public static final int checkCommunity = 2;

  public static final int checkLabel = 3;

  public static final int commentContent = 4;

  public static final int compressProgress = 5;

  public static final int content = 6;

  public static final int enable = 7;

  public static final int enableCommunity = 8;

  public static final int expressSpeedScore = 9;

  public static final int likeCount = 10;

  public static final int percent = 11;

  public static final int productScore = 12;

  public static final int rankTip = 13;

  public static final int time = 14;

  public static final int totalRank = 15;

  public static final int uri = 16;
}
