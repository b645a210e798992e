/*
 * Lint-checked @IntDef set of module type codes that exists only in source because of its SOURCE
 * retention. The codes mostly step by 10 from 10 to 150, but Notice sits at 35 and there is no
 * 110, so they work as comparison keys, not as indexes. Values parsed from data are never checked
 * against this set at run time.
 */
package com.android.benlailife.newhome.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        BaseTypeAnnotation.NewCustomer,
        BaseTypeAnnotation.DominateScreen,
        BaseTypeAnnotation.Icon,
        BaseTypeAnnotation.Notice,
        BaseTypeAnnotation.Promotion,
        BaseTypeAnnotation.Channel,
        BaseTypeAnnotation.ImageText,
        BaseTypeAnnotation.Category,
        BaseTypeAnnotation.Suspension,
        BaseTypeAnnotation.Products,
        BaseTypeAnnotation.CategoryAd,
        BaseTypeAnnotation.DominateScreenV2,
        BaseTypeAnnotation.Activity,
        BaseTypeAnnotation.Buyer,
        BaseTypeAnnotation.Preferential

})
@Retention(RetentionPolicy.SOURCE)
public @interface BaseTypeAnnotation {

    int NewCustomer = 10;
    int DominateScreen = 20;
    int Icon = 30;
    int Notice = 35;
    int Promotion = 40;
    int Channel = 50;
    int ImageText = 60;
    int Category = 70;
    int Suspension = 80;
    int Products = 90;
    int CategoryAd = 100;
    int DominateScreenV2 = 120;
    int Activity = 130;
    int Buyer = 140;
    int Preferential = 150;
}
