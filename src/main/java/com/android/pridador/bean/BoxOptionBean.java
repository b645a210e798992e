/*
 * Holds a box option group: whether it is enabled, a title, tips, an integer selected value and a
 * list of options, each with an integer id, an image, tips and remarks. The field names start with
 * capital letters to match the keys in the sample blocks. The getters and setters still use the
 * usual capitalized method names.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class BoxOptionBean implements Serializable {


    /**
     * Enabled : true
     * Title : string
     * Tips : string
     * SelectValue : 0
     * Option : [{"Id":0,"Img":"string","Tips":"string","Remarks":"string"}]
     */

    private boolean Enabled;
    private String Title;
    private String Tips;
    /**
     * SelectValue is an int, so it is 0 until it is set.
     */
    private int SelectValue;
    private List<OptionBean> Option;

    /**
     * The enabled getter is named getEnabled, not isEnabled, so callers must use that name.
     */
    public boolean getEnabled() {
        return Enabled;
    }

    public List<OptionBean> getOption() {
        return Option;
    }

    public int getSelectValue() {
        return SelectValue;
    }

    public String getTips() {
        return Tips;
    }

    public String getTitle() {
        return Title;
    }

    public void setEnabled(boolean Enabled) {
        this.Enabled = Enabled;
    }

    public void setOption(List<OptionBean> Option) {
        this.Option = Option;
    }

    public void setSelectValue(int SelectValue) {
        this.SelectValue = SelectValue;
    }

    public void setTips(String Tips) {
        this.Tips = Tips;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public static class OptionBean implements Serializable {

        /**
         * Id : 0
         * Img : string
         * Tips : string
         * Remarks : string
         */

        private int Id;
        private String Img;
        private String Tips;
        private String Remarks;

        /**
         * Id is an int that is 0 until set, so an option whose id was never set cannot be told
         * apart from one whose id is 0.
         */
        public int getId() {
            return Id;
        }

        public String getImg() {
            return Img;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getTips() {
            return Tips;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public void setTips(String Tips) {
            this.Tips = Tips;
        }

    }
}
