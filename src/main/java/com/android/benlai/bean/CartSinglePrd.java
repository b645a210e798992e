package com.android.benlai.bean;

import java.io.Serializable;

/**
 * A group of the cart promotion answer (CartPromotionInfo).
 */
public class CartSinglePrd implements Serializable {
}
