package com.android.benlai.bean;

import java.io.Serializable;

/**Title: In the CartCouponInfo
 * Description：购物车优惠券
 */
public class CartCouponInfo implements Serializable{
    /**
     * 劵批号
     */
    public int batchNo;
    /**
     * 	满减
     */
    public String conditionMsg;
    /**
     * 	优惠券面额
     */
    public String dedutMoney;
    /**
     * 有效期
     */
    public String validTime;
}
