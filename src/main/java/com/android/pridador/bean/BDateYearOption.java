/*
 * One year entry in a two-level year-then-month picker. The year gives the label and the value.
 * Its month options are returned as the sub-list, so choosing a year exposes that year's months.
 */
package com.android.pridador.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class BDateYearOption implements OptionDataSet{

    private int year;
    private List<BDateMonthOption> monthOptions;

    /**
     * This form leaves year at 0, which shows as "全部", and leaves monthOptions null, so getSubs
     * returns null.
     */
    public BDateYearOption() {
    }

    public BDateYearOption(int year, List<BDateMonthOption> monthOptions) {
        this.year = year;
        this.monthOptions = monthOptions;
    }

    @Override
    public CharSequence getCharSequence() {
        // Year 0 is the all-years entry; any other year n shows as n followed by 年, with value n
        // as text.
        if (year == 0){
            return "全部";
        }
        return year+"年";
    }

    public List<BDateMonthOption> getMonthOptions() {
        return monthOptions;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        return monthOptions;
    }

    @Override
    public String getValue() {
        return String.valueOf(year);
    }

    public int getYear() {
        return year;
    }

    public void setMonthOptions(List<BDateMonthOption> monthOptions) {
        this.monthOptions = monthOptions;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
