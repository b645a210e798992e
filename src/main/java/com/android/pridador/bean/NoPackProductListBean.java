/*
 * Declares an empty bean with no fields or methods.
 */
package com.android.pridador.bean;

public class NoPackProductListBean {
}
