/*
 * One month entry for an org.jaaksi.pickerview picker. Month 0 shows as "全部" (all), and any other
 * month shows as the number followed by 月; for example, 3 shows as "3月" with value "3".
 */
package com.android.pridador.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class BDateMonthOption implements OptionDataSet {
    private int month;


    public BDateMonthOption(int month) {
        this.month = month;
    }

    @Override
    public CharSequence getCharSequence() {
        if (month == 0){
            return "全部";
        }
        return month+"月";
    }

    public int getMonth() {
        return month;
    }

    @Override
    public String getValue() {
        return String.valueOf(month);
    }

    /**
     * Returning null marks a month as the last picker level, with no child options.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
