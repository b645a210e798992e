/*
 * Groups int codes as constants of a source-only annotation, so the annotation itself leaves no
 * trace at run time and the values are read as plain int constants. Each value is distinct; two
 * sit in the low hundreds and the rest at 4000 and from 40001 upward.
 */
package com.android.pridador.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExceptionPage {
    int HomePage = 4000;
    int Token = 101;
    int UserHome = 40001;
    int Cart = 40002;
    int UpdateVersion = 40003;
    int AllOrderList = 40004;
    int WaitingPayOrder = 40005;
    int WaitingDelivery = 40006;
    int WaitingReview = 40007;
    int GoToLogin = 40008;
    int Url = 40009;
    int SilentlyChangeSite = 40010;
    int CleanCacheAndCookie = 40011;
    int RefreshTokenInvalid = 106;
}
