/*
 * Empty serializable type with no state, so only its class tells its instances apart.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;

public class NewCartPromotionProductTitleBean implements Serializable {
}
