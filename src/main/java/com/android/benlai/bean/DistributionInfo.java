package com.android.benlai.bean;

import java.io.Serializable;

/**
 * A delivery (ship time) option of an order.
 */
public class DistributionInfo implements Serializable {
}
