/*
 * Holds the filter choices offered for invoices. The date options are years, each with the months
 * that may be picked. The order type options each have a name, an integer code and a checked flag
 * kept on the client. The types carry data only; picking and checking are left to the code that
 * reads them.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class BInvoiceOptionResult implements Serializable {

    /**
     * dateOptions : [{"months":[1],"year":0}]
     * orderTypeOptions : [{"name":"string","type":0}]
     */

    private List<DateOption> dateOptions;
    private List<OrderTypeOption> orderTypeOptions;

    public List<DateOption> getDateOptions() {
        return dateOptions;
    }

    public List<OrderTypeOption> getOrderTypeOptions() {
        return orderTypeOptions;
    }

    public void setDateOptions(List<DateOption> dateOptions) {
        this.dateOptions = dateOptions;
    }

    public void setOrderTypeOptions(List<OrderTypeOption> orderTypeOptions) {
        this.orderTypeOptions = orderTypeOptions;
    }

    public static class DateOption implements Serializable {
        /**
         * months : [1]
         * year : 0
         */

        private List<Integer> months;
        private int year;

        /**
         * months holds Integer objects, so an entry may be null, and reading a null entry into an
         * int throws a NullPointerException on unboxing.
         */
        public List<Integer> getMonths() {
            return months;
        }

        public int getYear() {
            return year;
        }

        public void setMonths(List<Integer> months) {
            this.months = months;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    public static class OrderTypeOption implements Serializable {
        /**
         * name : string
         * type : 0
         */

        private String name;
        private int type;

        /**
         * check does not appear in the sample block. It starts false and changes only through
         * setCheck, holding the selection state next to the server values.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
