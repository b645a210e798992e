package com.pridador.android.comment;

/**
 * Property ids the comment beans pass to notifyPropertyChanged; each is the bindable id of the
 * same property in {@link BR}.
 */
public final class PropertyIds {
  public static final int CAN_LIKE = BR.canLike;
  public static final int COMPRESS_PROGRESS = BR.compressProgress;
  public static final int LIKE_COUNT = BR.likeCount;
  public static final int TIME = BR.time;
  public static final int URI = BR.uri;

  private PropertyIds() {
  }
}
