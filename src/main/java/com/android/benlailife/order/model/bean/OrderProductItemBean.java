package com.android.benlailife.order.model.bean;

import com.sobot.chat.bean.BLReturnProductBean;

import java.io.Serializable;

/**
 * 订单商品
 */
public class OrderProductItemBean extends BLReturnProductBean.PackageItem implements Serializable {

}
