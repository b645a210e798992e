/*
 * Describes one search filter: a display title, the request parameter name and its list of
 * options. Each OptionsBean pairs a display key with an int value and an int selectedValue. Lists
 * are kept as given.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索筛选实体类
 */

public class SearchOptionBean implements Serializable {


    /**
     * Title : 送货范围
     * Parameter : deliver
     * Options : [{"Key":"同城配送","Value":1,"SelectedValue":0},{"Key":"全国配送","Value":0,"SelectedValue":1}]
     */

    private String title;
    /**
     * Parameter name, as in the sample value "deliver", kept separate from the display title.
     */
    private String parameter;
    private List<OptionsBean> options;

    public List<OptionsBean> getOptions() {
        return options;
    }

    public String getParameter() {
        return parameter;
    }

    public String getTitle() {
        return title;
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * In the sample, "同城配送" has Value 1 and SelectedValue 0; this class stores both ints as given
     * and never compares them.
     */
    public static class OptionsBean implements Serializable {
        /**
         * Key : 同城配送
         * Value : 1
         * SelectedValue : 0
         */

        private String key;
        private int value;
        /**
         * Plain int, defaulting to 0 when not set.
         */
        private int selectedValue;

        public String getKey() {
            return key;
        }

        public int getSelectedValue() {
            return selectedValue;
        }

        public int getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSelectedValue(int selectedValue) {
            this.selectedValue = selectedValue;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
