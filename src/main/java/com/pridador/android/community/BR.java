/*
 * Table of int ids for the variables and bindable properties used by the community module's
 * data-binding layouts. The names run in ASCII order, uppercase before lowercase, so canDelete and
 * canReply come before cancelable, and they take ids 1 to 63 in that order, with 0 reserved for
 * _all. setVariable calls and binding code use these ids as keys, so each id names one variable
 * across every layout that declares it.
 */
package com.pridador.android.community;

/**
 * Variable and bindable-property ids of the community module's bindings (the table of its
 * DataBinderMapperImpl); 0 is the "all" id.
 */
public class BR {
  /**
   * Zero means every property: a change signalled with this id refreshes all bound expressions
   * instead of one.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int callback = 2;

  public static final int canDelete = 3;

  public static final int canReply = 4;

  public static final int cancelable = 5;

  public static final int checked = 6;

  public static final int clickListener = 7;

  public static final int commentBean = 8;

  public static final int commentData = 9;

  public static final int communityType = 10;

  public static final int compressProgress = 11;

  public static final int compressingVideo = 12;

  public static final int contentData = 13;

  public static final int data = 14;

  public static final int empty = 15;

  public static final int emptyData = 16;

  public static final int event = 17;

  public static final int fansCount = 18;

  public static final int filePath = 19;

  public static final int focus = 20;

  public static final int followStatus = 21;

  public static final int isCanAddCart = 22;

  public static final int isReplyDialog = 23;

  public static final int isShowDataNullUI = 24;

  public static final int isShowEmptyUI = 25;

  /**
   * Distinct from data (14) and obj (37): a layout variable named item is set only under 26, so
   * these ids are not interchangeable.
   */
  public static final int item = 26;

  public static final int keyWords = 27;

  public static final int layoutManager = 28;

  public static final int like = 29;

  public static final int likeCount = 30;

  public static final int listener = 31;

  public static final int loading = 32;

  public static final int loadingType = 33;

  public static final int media = 34;

  public static final int momentData = 35;

  public static final int noMoreData = 36;

  public static final int obj = 37;

  public static final int opened = 38;

  public static final int presenter = 39;

  public static final int productNum = 40;

  public static final int products = 41;

  public static final int profileText = 42;

  public static final int relation = 43;

  public static final int replyData = 44;

  public static final int search = 45;

  public static final int searchAdapter = 46;

  public static final int searchManager = 47;

  public static final int searchProduct = 48;

  public static final int selectedAdapter = 49;

  public static final int selectedManager = 50;

  public static final int selectedProduct = 51;

  public static final int signature = 52;

  public static final int squareBean = 53;

  public static final int tagInformation = 54;

  public static final int tagSysNo = 55;

  public static final int time = 56;

  public static final int topic = 57;

  public static final int type = 58;

  public static final int uploadProgress = 59;

  public static final int uri = 60;

  public static final int userAvatar = 61;

  public static final int vaild = 62;

  /**
   * Last entry: the table holds 63 named ids plus _all, 64 constants in all.
   */
  public static final int viewModel = 63;
}
