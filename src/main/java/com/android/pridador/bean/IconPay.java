/*
 * Holds account totals for the home page icons: balances as strings, and counts, points and growth
 * as ints. getTotalBalance merges the personal and enterprise balances into one display string,
 * parsing both with BigDecimal so the sum is exact. The other getters return the fields as stored.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 首页icon属性返回实体
 */

public class IconPay implements Serializable {
    /**
     * Balance :  余额
     * CouponCount : 卡包券总数
     * GiftCardCount : 礼品卡总数
     * GiftCardBalance : 礼品卡余额
     * Point : 积分
     * TotalGrowth : 成长值
     */

    private String Balance;
    private int CouponCount;
    private String EnterpriseCustomerBalance;
    private String GiftCardBalance;
    private int GiftCardCount;
    private String GiftCodeBalance;
    private int Point;
    private int TotalGrowth;

    public String getBalance() {
        return Balance;
    }

    public int getCouponCount() {
        return CouponCount;
    }

    public String getEnterpriseCustomerBalance() {
        return EnterpriseCustomerBalance;
    }

    public String getGiftCardBalance() {
        return GiftCardBalance;
    }

    public int getGiftCardCount() {
        return GiftCardCount;
    }

    public String getGiftCodeBalance() {
        return GiftCodeBalance;
    }

    public int getPoint() {
        return Point;
    }

    public String getTotalBalance() {
        String totalBalanceResult = "0";
        // A null field reads as 0, but any non-numeric text throws while parsing, before
        // totalBalanceResult changes, so the method returns "0" in that case.
        try {
            // A null balance is read as zero.
            BigDecimal balanceDecimal = new BigDecimal(Balance == null ? "0" : Balance);
            BigDecimal enterpriseBalanceDecimal = new BigDecimal(EnterpriseCustomerBalance == null ? "0" : EnterpriseCustomerBalance);
            // Only positive balances count; zero or negative values are treated as absent.
            // Example: Balance "12.5" with EnterpriseCustomerBalance "3.25" gives "15.75"; "12.5"
            // with "-1" gives "12.5"; "0" with "-1" gives "0".
            if (balanceDecimal.doubleValue() > 0) {
                if (enterpriseBalanceDecimal.doubleValue() > 0) {
                    // toPlainString keeps the sum free of exponent notation.
                    totalBalanceResult = balanceDecimal.add(enterpriseBalanceDecimal).toPlainString();
                } else {
                    // Returns the original string rather than the parsed value, so the text comes
                    // back exactly as received.
                    totalBalanceResult = Balance;
                }
            } else if (enterpriseBalanceDecimal.doubleValue() > 0) {
                totalBalanceResult = EnterpriseCustomerBalance;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return totalBalanceResult;
    }

    public int getTotalGrowth() {
        return TotalGrowth;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public void setCouponCount(int couponCount) {
        CouponCount = couponCount;
    }

    public void setEnterpriseCustomerBalance(String enterpriseCustomerBalance) {
        EnterpriseCustomerBalance = enterpriseCustomerBalance;
    }

    public void setGiftCardBalance(String giftCardBalance) {
        GiftCardBalance = giftCardBalance;
    }

    public void setGiftCardCount(int giftCardCount) {
        GiftCardCount = giftCardCount;
    }

    public void setGiftCodeBalance(String giftCodeBalance) {
        GiftCodeBalance = giftCodeBalance;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public void setTotalGrowth(int totalGrowth) {
        TotalGrowth = totalGrowth;
    }
}
