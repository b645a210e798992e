/*
 * Integer codes for SMS purposes, numbered 0 through 9 with no repeats. SOURCE retention means the
 * annotation leaves nothing in class files, so the fields act only as compile-time int constants.
 */
package com.pridador.android.oauth.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SmsType {
    /**
     * 无
     */
    int None = 0;
    /**
     * 绑定手机号
     */
    int BindPhone = 1;
    /**
     * 修改支付密码
     */
    int PayPassword = 2;
    /**
     * 登录
     */
    int Login = 3;
    /**
     * 有效手机号
     */
    int ValidPhone = 4;
    /**
     * 修改登录手机号
     */
    int ModifyPhone = 5;
    /**
     * 修改登录密码
     */
    int ModifyLoginPwd = 6;
    /**
     * 城市修改
     */
    int CityChange = 7;
    /**
     * 新设备登录校验
     */
    int NewDevice = 8;

    /**
     * 本来第三方登录
     */
    int PridadorThird = 9;
}
