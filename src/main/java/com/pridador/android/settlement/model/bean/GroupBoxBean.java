/*
 * Holds what the box dialog shows: its title, the text of the current choice and the list of
 * options. Each option also carries its own checked flag. Nothing here ties selectedText to those
 * flags, so code that fills or updates the bean has to set both.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The packing box of a group (for example a recyclable cold-chain box): the chosen option's text
 * and the options the box dialog offers; the chosen option's type is sent back.
 */
public class GroupBoxBean implements Serializable {
    private String title;
    private String selectedText;
    private List<OptionBean> options;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public List<OptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<OptionBean> options) {
        this.options = options;
    }

    /**
     * One entry of the box dialog. It is Serializable on its own as well: serializing the outer
     * bean also serializes each option in its list, and an option that could not be serialized
     * would make that fail.
     */
    public static class OptionBean implements Serializable {
        private int type;
        private String name;
        private String tips;
        private boolean checked;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
