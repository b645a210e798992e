package com.android.benlai.bean;

import java.io.Serializable;

/**
 * A payment type offered for an order.
 */
public class PayTypeInfo implements Serializable {
}
