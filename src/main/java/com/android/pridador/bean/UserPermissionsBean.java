/*
 * Describes one permission prompt: its name, explanation text, a type code and a nested
 * UserPermissionDetailBean with the detailed dialog text; the accessors just store and return
 * these.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * Description  :权限提醒弹框
 */

public class UserPermissionsBean implements Serializable {
    /**
     * permissionName : 电话权限
     * permissionExplain : 在您拨打电话时使用。
     * permissionDetail : {"settingTitle":"获取头像","settingContent":"使用照相功能和存储卡存取图片","permissionQuestion":null,"permissionAnswer":null}
     * permissionType : 1
     */

    private String permissionName;
    private String permissionExplain;
    /**
     * Held by reference and not copied by the setter; it stays null until setPermissionDetail is
     * called, so callers that read its fields should check for null first.
     */
    private UserPermissionDetailBean permissionDetail;
    /**
     * Int code, 1 in the sample above; nothing here restricts its values.
     */
    private int permissionType;

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getPermissionExplain() {
        return permissionExplain;
    }

    public void setPermissionExplain(String permissionExplain) {
        this.permissionExplain = permissionExplain;
    }

    public UserPermissionDetailBean getPermissionDetail() {
        return permissionDetail;
    }

    public void setPermissionDetail(UserPermissionDetailBean permissionDetail) {
        this.permissionDetail = permissionDetail;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }
}
