package com.android.benlailife.order.model.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.android.benlailife.order.BR;

import java.util.List;

/**
 * One filter group of the order list's filter drawer (from Order/SearchOptions): the request
 * parameter it sets, its title and its choices.
 */
public class SearchOption {
    private String parameter;
    private String name;
    private List<OrderOption> options;

    public String getParameter() {
        return parameter;
    }

    /**
     * Plain setters without notification; only checked is observed, so a change to any other field
     * shows after the list is rebound.
     */
    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OrderOption> getOptions() {
        return options;
    }

    public void setOptions(List<OrderOption> options) {
        this.options = options;
    }

    /**
     * One choice of a group; checked is the drawer's pending state and is observable, so the option
     * row redraws when a sibling's toggle unchecks it.
     */
    public static class OrderOption extends BaseObservable {
        private String name;
        private String value;
        private boolean checked;
        private String parameter;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Bindable
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            // Without this notification a bound row keeps its old check mark when code unchecks
            // it.
            notifyPropertyChanged(BR.checked);
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }
    }
}
