/*
 * Holds a title and a list of balance card lots, each with an integer lot number, an amount
 * string, promotional text and a select flag.
 */
package com.android.pridador.bean;

import java.util.List;

public class BalanceCardBean {

    /**
     * title :
     * balanceCardLotList : [{"lotSysNo":7,"amount":"500.00","promotionalText":"渠道类型：BA卡"}]
     */

    private String title;
    private List<BalanceCardLotListBean> balanceCardLotList;

    public List<BalanceCardLotListBean> getBalanceCardLotList() {
        return balanceCardLotList;
    }

    public String getTitle() {
        return title;
    }

    public void setBalanceCardLotList(List<BalanceCardLotListBean> balanceCardLotList) {
        this.balanceCardLotList = balanceCardLotList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class BalanceCardLotListBean {
        /**
         * lotSysNo : 7
         * amount : 500.00
         * promotionalText : 渠道类型：BA卡
         */

        private int lotSysNo;
        /**
         * amount is text such as "500.00", not a number, so it is displayed without numeric
         * formatting here.
         */
        private String amount;
        private String promotionalText;
        /**
         * select does not appear in the sample block. It starts false and changes only through
         * setSelect, holding a selection state alongside each lot.
         */
        private boolean select;


         /**
          * This boolean getter is named getSelect rather than isSelect, so callers and binding
          * expressions must use that name.
          */
         public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }



        public String getAmount() {
            return amount;
        }

        public int getLotSysNo() {
            return lotSysNo;
        }

        public String getPromotionalText() {
            return promotionalText;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setLotSysNo(int lotSysNo) {
            this.lotSysNo = lotSysNo;
        }

        public void setPromotionalText(String promotionalText) {
            this.promotionalText = promotionalText;
        }

    }
}
