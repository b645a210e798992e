/*
 * Serializable holder for the bottom menu item list and a version string, set and read only
 * through plain getters and setters, with no checks.
 */
package com.android.benlai.bean;

import com.android.pridador.bean.BottomBarModel;

import java.io.Serializable;
import java.util.List;

public class AppBottomBar implements Serializable {

    private List<BottomBarModel> bottomBarInfo;  // 底部菜单项

    private String versionNumber;

    public List<BottomBarModel> getBottomBarInfo() {
        return bottomBarInfo;
    }

    public void setBottomBarInfo(List<BottomBarModel> bottomBarInfo) {
        this.bottomBarInfo = bottomBarInfo;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
