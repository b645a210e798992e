package com.android.benlailife.order.model.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means this is only a compile-time marker; the int constants are what exist at
 * runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DetailButtonType {
    int ShowSign = 1;//签收
    int ShowPay = 2;//付款
    int ShowHomeDelivery = 3;//同城配送
    int ShowViewInvoice = 4;//查看发票
    int ShowReInvoice = 5;//申请发票
    int ShowModify = 6;//申请修改
    int ShowBuyAgain = 7;//再次购买
    int ShowAbandon = 8;//放弃
    /**
     * The values are not in declaration order: 10 is listed before 9, and 11 and above are unused.
     */
    int PeriodicOrder = 10;//定期订单
    int ShowDelete = 9;//删除
}
