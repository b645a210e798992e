/*
 * Annotation type that restricts a String to one of the cart-source constants declared inside it.
 */
package com.android.pridador.bean;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({CartType.HOME, CartType.HOTSALE,
        CartType.PRODUCTDETAILSCOMMEND,
        CartType.APPSUBJECT, CartType.PRODUCTSDETAILS,
        CartType.ORDERDETAILS, CartType.MYCOLLECT,
        CartType.CARTCOMMEND, CartType.ORDEROVERCOMMEND,
        CartType.CATEGORYLIST, CartType.SEARCHLIST,
        CartType.MSUBJECT, CartType.CONTENTDETAIL, CartType.COUPONPROLIST, CartType.GETJOINSPROLIST, CartType.GIVEAWAYPROLIST})
public @interface CartType {
    // Fields of an annotation type are implicitly public static final, so these are compile-time
    // constants usable as switch case labels.
    String HOME = "home";
    String HOTSALE = "hotSale";
    String PRODUCTDETAILSCOMMEND = "productDetailsCommend";
    String APPSUBJECT = "appSubject";
    String PRODUCTSDETAILS = "productsDetails";
    String ORDERDETAILS = "orderDetails";
    String MYCOLLECT = "myCollect";
    String CARTCOMMEND = "cartCommend";
    String ORDEROVERCOMMEND = "orderOverCommend";
    String CATEGORYLIST = "categoryList";
    String SEARCHLIST = "searchList";
    String MSUBJECT = "mSubject";
    String CONTENTDETAIL = "contentDetail";
    String COUPONPROLIST = "couponProList";
    String GETJOINSPROLIST = "getJoinsProList";
    String GIVEAWAYPROLIST = "giveawayProList";
}
