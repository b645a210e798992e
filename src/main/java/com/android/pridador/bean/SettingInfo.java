/*
 * Holds a set of feature switches, each stored as a String and passed through its getter and
 * setter unchanged. Every switch is null until set, and the class never turns the text into a
 * boolean, so each caller decides which strings count as on or off.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 配置开关实体类
 */
public class SettingInfo implements Serializable{
    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class shape;
     * adding, removing or retyping a field changes it and makes earlier serialized instances
     * unreadable.
     */
    private String openHttpDns;
    private String openX5Webview;
    private String openWebviewCache;
    /**
     * From here the names move from the open... form to ...Disabled and later ...Enabled; the
     * class stores text the same way for each, so which value means on is settled wherever these
     * getters are read.
     */
    private String deeplinkDisabled;
    private String tingyunDisabled;
    private String talkingdataDisabled;
    private String rnModuleDisabled;
    private String newCookieSynEnabled;
    private String webpEnabled;
    private String openRegisterPwd;
    /**
     * Adding a switch needs only a private String, a getter and a setter here; nothing else in
     * this class lists the switches.
     */
    private String openImageUrlParameter;


    //是否开启httpdns
    public String getOpenHttpDns() {
        return openHttpDns;
    }

    public void setOpenHttpDns(String openHttpDns) {
        this.openHttpDns = openHttpDns;
    }

    //是否开启x5 webview
    public String getOpenX5Webview() {
        return openX5Webview;
    }

    public void setOpenX5Webview(String openX5Webview) {
        this.openX5Webview = openX5Webview;
    }

    //是否开启网页缓存
    public String getOpenWebviewCache() {
        return openWebviewCache;
    }

    public void setOpenWebviewCache(String openWebviewCache) {
        this.openWebviewCache = openWebviewCache;
    }

    //是否禁用DeepLink
    public String getDeeplinkDisabled() {
        return deeplinkDisabled;
    }

    public void setDeeplinkDisabled(String deeplinkDisabled) {
        this.deeplinkDisabled = deeplinkDisabled;
    }

    //是否禁用听云
    public String getTingyunDisabled() {
        return tingyunDisabled;
    }

    public void setTingyunDisabled(String tingyunDisabled) {
        this.tingyunDisabled = tingyunDisabled;
    }

    //是否禁用talkingdata
    public String getTalkingdataDisabled() {
        return talkingdataDisabled;
    }

    public void setTalkingdataDisabled(String talkingdataDisabled) {
        this.talkingdataDisabled = talkingdataDisabled;
    }

    //是否禁用RN模块
    public String getRnModuleDisabled() {
        return rnModuleDisabled;
    }

    public void setRnModuleDisabled(String rnModuleDisabled) {
        this.rnModuleDisabled = rnModuleDisabled;
    }

    //是否开启cookie 同步
    public String getNewCookieSynEnabled() {
        return newCookieSynEnabled;
    }

    public void setNewCookieSynEnabled(String newCookieSynEnabled) {
        this.newCookieSynEnabled = newCookieSynEnabled;
    }

    //是否开启webp
    public String getWebpEnabled() {
        return webpEnabled;
    }

    public void setWebpEnabled(String webpEnabled) {
        this.webpEnabled = webpEnabled;
    }

    //是否开启注册时获取密码
    public String getOpenRegisterPwd() {
        return openRegisterPwd;
    }

    public void setOpenRegisterPwd(String openRegisterPwd) {
        this.openRegisterPwd = openRegisterPwd;
    }

    //是否开启图片带参数的类型
    public String getOpenImageUrlParameter() {
        return openImageUrlParameter;
    }

    public void setOpenImageUrlParameter(String openImageUrlParameter) {
        this.openImageUrlParameter = openImageUrlParameter;
    }
}
