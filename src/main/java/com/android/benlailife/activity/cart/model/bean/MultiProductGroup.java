package com.android.benlailife.activity.cart.model.bean;

/** The products of a promotion that is on several products. */
public class MultiProductGroup {
}
