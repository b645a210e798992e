package com.pridador.android.homedelivery;

/**
 * Property ids the home-delivery beans pass to notifyPropertyChanged; each is the bindable id of
 * the same property in {@link BR}.
 */
public final class PropertyIds {
  /**
   * These are aliases of the BR ids, so they follow BR if its numbers change.
   */
  public static final int CAN_ACTIVE = BR.canActive;
  public static final int DATE_OPTION = BR.dateOption;
  public static final int SELECT = BR.select;

  private PropertyIds() {
  }
}
