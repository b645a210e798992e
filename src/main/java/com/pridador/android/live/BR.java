package com.pridador.android.live;

/**
 * Variable and bindable-property ids of the live module's bindings (the table of its
 * DataBinderMapperImpl); 0 is the "all" id.
 */
public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int awardType = 2;

  public static final int bottomText = 3;

  public static final int data = 4;

  public static final int empty = 5;

  public static final int emptyType = 6;

  public static final int enable = 7;

  public static final int endTimeLine = 8;

  public static final int item = 9;

  public static final int leftTime = 10;

  public static final int lotteryPerson = 11;

  public static final int lotteryType = 12;

  public static final int luckyCount = 13;

  public static final int mobile = 14;

  public static final int model = 15;

  public static final int name = 16;

  public static final int presenter = 17;

  public static final int remark = 18;

  public static final int roomInfo = 19;

  public static final int rule = 20;

  public static final int status = 21;

  public static final int subscriptionStatus = 22;

  public static final int title = 23;

  public static final int titleText = 24;

  public static final int type = 25;

  public static final int userInfo = 26;

  public static final int winnerInfo = 27;
}
