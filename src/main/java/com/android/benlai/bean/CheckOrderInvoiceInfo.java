package com.android.benlai.bean;

import java.io.Serializable;

/**Title: In the CheckOrderInvoiceInfo
 * Description：发票结构体
 */
public class CheckOrderInvoiceInfo implements Serializable{
    /**
     * 销售编号，查询发票明细时需要此参数
     */
    public int SoSysNo;
    /**
     * 发票抬头
     */
    public String InvoiceTitle;
    /**
     * 发票类型:0，普通发票；1，增值税发票
     */
    public int InvoiceType;
    /**
     * 发票明细：0，不开发票；1，纸质普通发票；2 电子普通发票
     */
    public int RequestInvoiceType;
    /**
     * 纳税人识别号
     */
    public String TaxPayerNo;

}
