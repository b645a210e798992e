/*
 * Holds the text for one permission explanation dialog: a setting title and content, an optional
 * question and answer, and a title, all plain strings set and read without checks.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * Description  :权限说明弹框
 */

public class UserPermissionDetailBean implements Serializable {
    /**
     * settingTitle : 获取头像
     * settingContent : 使用照相功能和存储卡存取图片
     * permissionQuestion : null
     * permissionAnswer : null
     */

    private String settingTitle;
    private String settingContent;
    /**
     * May be null, as the sample above shows for both the question and the answer.
     */
    private String permissionQuestion;
    private String permissionAnswer;
    /**
     * Separate from settingTitle and absent from the sample above; the two are kept independently.
     */
    private String title;

    public String getSettingTitle() {
        return settingTitle;
    }

    public void setSettingTitle(String settingTitle) {
        this.settingTitle = settingTitle;
    }

    public String getSettingContent() {
        return settingContent;
    }

    public void setSettingContent(String settingContent) {
        this.settingContent = settingContent;
    }

    public String getPermissionQuestion() {
        return permissionQuestion;
    }

    public void setPermissionQuestion(String permissionQuestion) {
        this.permissionQuestion = permissionQuestion;
    }

    public String getPermissionAnswer() {
        return permissionAnswer;
    }

    public void setPermissionAnswer(String permissionAnswer) {
        this.permissionAnswer = permissionAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
