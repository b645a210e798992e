/*
 * Integer login-type codes kept as compile-time constants. No constant uses the value 6.
 */
package com.pridador.android.oauth.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UnionLoginType {
    int SINA = 1;
    int QQ = 2;
    int ALIPAY = 3;
    int THIRD_BIND_SINA = 4;
    int THIRD_BIND_ALIPAY = 5;
    int WECHAT = 7;
}
