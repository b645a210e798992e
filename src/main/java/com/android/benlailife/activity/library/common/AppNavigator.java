package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlailife.activity.library.common.CommonUtils;

/**
 * Leaves a flow for the home screen.
 */
public class AppNavigator {

    /**
     * Tab 0 of the main screen, with the screens above it closed.
     */
    public static void toHome() {
        CommonUtils.openHome();
    }
}
