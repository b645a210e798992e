/*
 * Models a nested configuration document with twelve top-level sections, held in fields of the
 * root class. Eleven sections are static nested classes of strings, lists, flags and deeper
 * objects, and the data section uses StatConfigInfo from the statistics package. Every class is a
 * passive holder: its getters and setters read and write fields directly, so lists are shared by
 * reference and no value is checked or defaulted. Gson fills the tree by matching JSON keys to
 * field names, so sections absent from the input stay null and primitives stay false or 0.
 */
package com.android.pridador.bean;

import com.android.statistics.bean.StatConfigInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Each field is one top-level section and is null when the input omits it, so
 * callers must null-check each section before reading it.
 */
public class ContentBean implements Serializable {

    private AccountBean account;
    /**
     * data is the only section whose type is declared in another package. Java serialization of
     * the root fails with NotSerializableException if this field is non-null and StatConfigInfo is
     * not itself Serializable.
     */
    private StatConfigInfo data;
    private HoldCookiesBean holdCookies;
    private HomeDeliveryBean homeDelivery;
    private ImgFallbackBean imgFallback;
    private LoginBean login;
    private MyMemberBean myMember;
    private ProfileBean profile;
    private RechargeBean recharge;
    private ScoreCenterBean scoreCenter;
    private SettingBean setting;
    /**
     * The JSON key is the Java keyword switch, which cannot be a field name, so the annotation
     * maps it onto switchX. The field can be renamed freely, but the annotation value must stay as
     * written or the section will no longer be read.
     */
    @SerializedName("switch")
    private SwitchBean switchX;

    public AccountBean getAccount() {
        return this.account;
    }

    public StatConfigInfo getData() {
        return this.data;
    }

    public HoldCookiesBean getHoldCookies() {
        return this.holdCookies;
    }

    public HomeDeliveryBean getHomeDelivery() {
        return this.homeDelivery;
    }

    public ImgFallbackBean getImgFallback() {
        return this.imgFallback;
    }

    public LoginBean getLogin() {
        return this.login;
    }

    public MyMemberBean getMyMember() {
        return this.myMember;
    }

    public ProfileBean getProfile() {
        return this.profile;
    }

    public RechargeBean getRecharge() {
        return this.recharge;
    }

    public ScoreCenterBean getScoreCenter() {
        return this.scoreCenter;
    }

    public SettingBean getSetting() {
        return this.setting;
    }

    /**
     * Named after the field, not the JSON key; code reaches the switch section only through this
     * getter and its setter.
     */
    public SwitchBean getSwitchX() {
        return this.switchX;
    }

    public void setAccount(AccountBean accountBean) {
        this.account = accountBean;
    }

    public void setData(StatConfigInfo configInfo) {
        this.data = configInfo;
    }

    public void setHoldCookies(HoldCookiesBean holdCookiesBean) {
        this.holdCookies = holdCookiesBean;
    }

    public void setHomeDelivery(HomeDeliveryBean homeDeliveryBean) {
        this.homeDelivery = homeDeliveryBean;
    }

    public void setImgFallback(ImgFallbackBean imgFallbackBean) {
        this.imgFallback = imgFallbackBean;
    }

    public void setLogin(LoginBean loginBean) {
        this.login = loginBean;
    }

    public void setMyMember(MyMemberBean myMemberBean) {
        this.myMember = myMemberBean;
    }

    public void setProfile(ProfileBean profileBean) {
        this.profile = profileBean;
    }

    public void setRecharge(RechargeBean rechargeBean) {
        this.recharge = rechargeBean;
    }

    public void setScoreCenter(ScoreCenterBean scoreCenterBean) {
        this.scoreCenter = scoreCenterBean;
    }

    public void setSetting(SettingBean settingBean) {
        this.setting = settingBean;
    }

    public void setSwitchX(SwitchBean switchBean) {
        this.switchX = switchBean;
    }

    /**
     * qiNiuByPass is a primitive, so it reads false when the key is missing. qiNiuHost stays null
     * rather than empty in that case, so callers must check for null before iterating.
     */
    public static class ImgFallbackBean implements Serializable {
        private boolean qiNiuByPass;
        private List<String> qiNiuHost;

        /**
         * Returns the stored list itself, not a copy, so a change made by one caller is visible to
         * every other holder of this bean.
         */
        public List<String> getQiNiuHost() {
            return this.qiNiuHost;
        }

        public boolean isQiNiuByPass() {
            return this.qiNiuByPass;
        }

        public void setQiNiuByPass(boolean qiNiuByPass) {
            this.qiNiuByPass = qiNiuByPass;
        }

        public void setQiNiuHost(List<String> list) {
            this.qiNiuHost = list;
        }
    }

    /**
     * Two URL strings with no validation; either may be null or hold any text the input supplied.
     */
    public static class HomeDeliveryBean implements Serializable {
        private String activationUrl;
        private String allUrl;

        public String getActivationUrl() {
            return this.activationUrl;
        }

        public String getAllUrl() {
            return this.allUrl;
        }

        public void setActivationUrl(String str) {
            this.activationUrl = str;
        }

        public void setAllUrl(String str) {
            this.allUrl = str;
        }
    }

    /**
     * Single-string section reached only through the annotated switchX field of the root.
     */
    public static class SwitchBean implements Serializable {
        private String selectAddress;

        public String getSelectAddress() {
            return this.selectAddress;
        }

        public void setSelectAddress(String str) {
            this.selectAddress = str;
        }
    }

    /**
     * The menu list keeps the input's order and any duplicate entries exactly as parsed, and is
     * null when the key is absent.
     */
    public static class HoldCookiesBean implements Serializable {
        private List<String> menu;

        public List<String> getMenu() {
            return this.menu;
        }

        public void setMenu(List<String> list) {
            this.menu = list;
        }
    }

    /**
     * Same shape as ScoreCenterBean below, a single URL string. The two are distinct types, so one
     * cannot be passed where the other is expected.
     */
    public static class MyMemberBean implements Serializable {
        private String url;

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String str) {
            this.url = str;
        }
    }

    public static class ScoreCenterBean implements Serializable {
        private String url;

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String str) {
            this.url = str;
        }
    }

    /**
     * All fourteen settings are typed as String rather than boolean, so each value arrives exactly
     * as written in the input and callers decide how to read it. A missing key gives null, not
     * false.
     */
    public static class SettingBean implements Serializable {
        private String dataValueStatisticsEnabled;
        private String deeplinkDisabled;
        private String domainSwitch;
        private String openImageUrlParameter;
        private String openWebViewDebug;
        /**
         * openWebviewCache and openWebViewDebug differ in the case of View. Gson matches field
         * names exactly, so each JSON key must use the same spelling as its field.
         */
        private String openWebviewCache;
        private String removeHomeDuplicates;
        private String serverSwitch;
        private String startFenWenMianYou;
        private String switchCamera;
        private String switchCharge;
        private String switchNewHome;
        private String switchZhiChi;
        private String webpEnabled;

        public String getDataValueStatisticsEnabled() {
            return this.dataValueStatisticsEnabled;
        }

        public String getDeeplinkDisabled() {
            return this.deeplinkDisabled;
        }

        public String getDomainSwitch() {
            return this.domainSwitch;
        }

        public String getOpenImageUrlParameter() {
            return this.openImageUrlParameter;
        }

        public String getOpenWebViewDebug() {
            return this.openWebViewDebug;
        }

        public String getOpenWebviewCache() {
            return this.openWebviewCache;
        }

        public String getRemoveHomeDuplicates() {
            return this.removeHomeDuplicates;
        }

        public String getServerSwitch() {
            return this.serverSwitch;
        }

        public String getStartFenWenMianYou() {
            return this.startFenWenMianYou;
        }

        public String getSwitchCamera() {
            return this.switchCamera;
        }

        public String getSwitchCharge() {
            return this.switchCharge;
        }

        public String getSwitchNewHome() {
            return this.switchNewHome;
        }

        public String getSwitchZhiChi() {
            return this.switchZhiChi;
        }

        public String getWebpEnabled() {
            return this.webpEnabled;
        }

        public void setDataValueStatisticsEnabled(String str) {
            this.dataValueStatisticsEnabled = str;
        }

        public void setDeeplinkDisabled(String str) {
            this.deeplinkDisabled = str;
        }

        public void setDomainSwitch(String str) {
            this.domainSwitch = str;
        }

        public void setOpenImageUrlParameter(String str) {
            this.openImageUrlParameter = str;
        }

        public void setOpenWebViewDebug(String str) {
            this.openWebViewDebug = str;
        }

        public void setOpenWebviewCache(String str) {
            this.openWebviewCache = str;
        }

        public void setRemoveHomeDuplicates(String str) {
            this.removeHomeDuplicates = str;
        }

        public void setServerSwitch(String str) {
            this.serverSwitch = str;
        }

        public void setStartFenWenMianYou(String str) {
            this.startFenWenMianYou = str;
        }

        public void setSwitchCamera(String str) {
            this.switchCamera = str;
        }

        public void setSwitchCharge(String str) {
            this.switchCharge = str;
        }

        public void setSwitchNewHome(String str) {
            this.switchNewHome = str;
        }

        public void setSwitchZhiChi(String str) {
            this.switchZhiChi = str;
        }

        public void setWebpEnabled(String str) {
            this.webpEnabled = str;
        }
    }

    /**
     * Groups three entries. ForgetPayPwdBean and SetPayPwdBean both carry title and url, and
     * RechargeListBean adds a type string, but the three classes share no parent type.
     */
    public static class RechargeBean implements Serializable {
        private ForgetPayPwdBean forgetPayPwd;
        private RechargeListBean rechargeList;
        private SetPayPwdBean setPayPwd;

        public ForgetPayPwdBean getForgetPayPwd() {
            return this.forgetPayPwd;
        }

        public RechargeListBean getRechargeList() {
            return this.rechargeList;
        }

        public SetPayPwdBean getSetPayPwd() {
            return this.setPayPwd;
        }

        public void setForgetPayPwd(ForgetPayPwdBean forgetPayPwdBean) {
            this.forgetPayPwd = forgetPayPwdBean;
        }

        public void setRechargeList(RechargeListBean rechargeListBean) {
            this.rechargeList = rechargeListBean;
        }

        public void setSetPayPwd(SetPayPwdBean setPayPwdBean) {
            this.setPayPwd = setPayPwdBean;
        }

        public static class ForgetPayPwdBean implements Serializable {
            private String title;
            private String url;

            public String getTitle() {
                return this.title;
            }

            public String getUrl() {
                return this.url;
            }

            public void setTitle(String str) {
                this.title = str;
            }

            public void setUrl(String str) {
                this.url = str;
            }
        }

        public static class SetPayPwdBean implements Serializable {
            private String title;
            private String url;

            public String getTitle() {
                return this.title;
            }

            public String getUrl() {
                return this.url;
            }

            public void setTitle(String str) {
                this.title = str;
            }

            public void setUrl(String str) {
                this.url = str;
            }
        }

        /**
         * The type string is kept as plain text and is not checked against any fixed set of
         * values.
         */
        public static class RechargeListBean implements Serializable {
            private String title;
            private String type;
            private String url;

            public String getTitle() {
                return this.title;
            }

            public String getType() {
                return this.type;
            }

            public String getUrl() {
                return this.url;
            }

            public void setTitle(String str) {
                this.title = str;
            }

            public void setType(String str) {
                this.type = str;
            }

            public void setUrl(String str) {
                this.url = str;
            }
        }
    }

    /**
     * Combines a string flag, two nested objects and a list of third-party entries; each may be
     * null on its own when the input omits it.
     */
    public static class LoginBean implements Serializable {
        /**
         * Stored as text, so any test for an enabled state must compare strings rather than read a
         * boolean.
         */
        private String aliOauthEnable;
        private ForgetBean forget;
        private LoginTypeBean loginType;
        /**
         * List order follows the input array; each element carries its own id and isShow strings.
         */
        private List<ThirdPartyBean> thirdParty;

        public String getAliOauthEnable() {
            return this.aliOauthEnable;
        }

        public ForgetBean getForget() {
            return this.forget;
        }

        public LoginTypeBean getLoginType() {
            return this.loginType;
        }

        public List<ThirdPartyBean> getThirdParty() {
            return this.thirdParty;
        }

        public void setAliOauthEnable(String str) {
            this.aliOauthEnable = str;
        }

        public void setForget(ForgetBean forgetBean) {
            this.forget = forgetBean;
        }

        public void setLoginType(LoginTypeBean loginTypeBean) {
            this.loginType = loginTypeBean;
        }

        public void setThirdParty(List<ThirdPartyBean> list) {
            this.thirdParty = list;
        }

        /**
         * Both fields are strings, and isShow is not converted to a boolean here.
         */
        public static class ThirdPartyBean implements Serializable {
            private String id;
            private String isShow;

            public String getId() {
                return this.id;
            }

            public String getIsShow() {
                return this.isShow;
            }

            public void setId(String str) {
                this.id = str;
            }

            public void setIsShow(String str) {
                this.isShow = str;
            }
        }

        /**
         * A type string paired with a URL. It has the same shape as the pay-password entries but
         * is a separate class.
         */
        public static class LoginTypeBean implements Serializable {
            private String type;
            private String url;

            public String getType() {
                return this.type;
            }

            public String getUrl() {
                return this.url;
            }

            public void setType(String str) {
                this.type = str;
            }

            public void setUrl(String str) {
                this.url = str;
            }
        }

        /**
         * Adds an isShow string to the title and url pair used by the other entries in this file.
         */
        public static class ForgetBean implements Serializable {
            private String isShow;
            private String title;
            private String url;

            public String getIsShow() {
                return this.isShow;
            }

            public String getTitle() {
                return this.title;
            }

            public String getUrl() {
                return this.url;
            }

            public void setIsShow(String str) {
                this.isShow = str;
            }

            public void setTitle(String str) {
                this.title = str;
            }

            public void setUrl(String str) {
                this.url = str;
            }
        }
    }

    /**
     * Holds a list of MenuBeanX rows. JSON mapping depends only on field names, so the row class
     * name can change without affecting parsing.
     */
    public static class AccountBean implements Serializable {
        private List<MenuBeanX> menu;

        public List<MenuBeanX> getMenu() {
            return this.menu;
        }

        public void setMenu(List<MenuBeanX> list) {
            this.menu = list;
        }

        /**
         * Each row has four optional strings; the field imgurl is all lowercase, so the JSON key
         * must be too.
         */
        public static class MenuBeanX implements Serializable {
            private String imgurl;
            private String title;
            private String type;
            private String url;

            public String getImgurl() {
                return this.imgurl;
            }

            public String getTitle() {
                return this.title;
            }

            public String getType() {
                return this.type;
            }

            public String getUrl() {
                return this.url;
            }

            public void setImgurl(String str) {
                this.imgurl = str;
            }

            public void setTitle(String str) {
                this.title = str;
            }

            public void setType(String str) {
                this.type = str;
            }

            public void setUrl(String str) {
                this.url = str;
            }
        }
    }

    /**
     * hxFlag is the only int in this section. When the key is missing it stays 0, so callers
     * cannot tell that case apart from an explicit 0.
     */
    public static class ProfileBean implements Serializable {
        private int hxFlag;
        /**
         * menu and order hold different element types, and each list is null when its key is
         * missing.
         */
        private List<ProfileMenu> menu;
        private List<ProfileOrderMenu> order;

        public int getHxFlag() {
            return this.hxFlag;
        }

        public List<ProfileMenu> getMenu() {
            return this.menu;
        }

        public List<ProfileOrderMenu> getOrder() {
            return this.order;
        }

        public void setHxFlag(int hxFlag) {
            this.hxFlag = hxFlag;
        }

        public void setMenu(List<ProfileMenu> list) {
            this.menu = list;
        }

        public void setOrder(List<ProfileOrderMenu> list) {
            this.order = list;
        }

    }

}
