/*
 * Maps each binding variable or bindable property name to a fixed int, numbered 1 to 39 in the
 * alphabetical order of the names. Bindings are set and notified by these ints, so each value must
 * stay the one the binding classes were built with.
 */
package com.pridador.android.live;

/**
 * Variable and bindable-property ids of the live module's bindings (the table of its
 * DataBinderMapperImpl); 0 is the "all" id.
 */
public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int avatrt = 2;

  /**
   * awardType1, lotteryType1 and winnerInfo1 are the properties the audience's lottery model sets
   * when this user is among a draw's winners.
   */
  public static final int awardType1 = 3;

  public static final int blackEndTime = 4;

  public static final int bottomText = 5;

  public static final int bottomText1 = 6;

  public static final int data = 7;

  public static final int empty = 8;

  public static final int emptyType = 9;

  public static final int enable = 10;

  public static final int endTimeLine = 11;

  public static final int item = 12;

  public static final int leftTime = 13;

  public static final int leftTime1 = 14;

  public static final int listener = 15;

  public static final int lotteryId = 16;

  public static final int lotteryPerson = 17;

  public static final int lotteryType = 18;

  public static final int lotteryType1 = 19;

  public static final int luckyCount = 20;

  public static final int mobile = 21;

  public static final int model = 22;

  public static final int name = 23;

  public static final int nickName = 24;

  public static final int obj = 25;

  public static final int opened = 26;

  /**
   * presenter, roomInfo and userInfo are the variables the two room activities set on their
   * bindings.
   */
  public static final int presenter = 27;

  public static final int remark = 28;

  public static final int roomInfo = 29;

  public static final int rule = 30;

  public static final int startTime = 31;

  public static final int status = 32;

  public static final int subscriptionStatus = 33;

  public static final int title = 34;

  public static final int titleText = 35;

  public static final int type = 36;

  public static final int userId = 37;

  public static final int userInfo = 38;

  public static final int winnerInfo1 = 39;
}
