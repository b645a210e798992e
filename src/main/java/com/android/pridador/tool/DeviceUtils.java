package com.android.pridador.tool;

import com.android.benlai.basic.BasicApplication;

/** The device's screen, as the running application's resources report it. */
public final class DeviceUtils {

    private static final DeviceUtils INSTANCE = new DeviceUtils();

    public static DeviceUtils getInstance() {
        return INSTANCE;
    }

    /** The screen width in pixels. */
    public int getScreenWidth() {
        return BasicApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }
}
