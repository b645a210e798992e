package com.android.benlai.bean.category;

/**
 * An advert shown above a category's items.
 */
public class CategoryAdBean {
}
