/*
 * Holds two lists for choosing a delivery time: day entries as DeliveryTimeData and time slots as
 * TimeParagraph, each carrying its own selected flag. The class is not Serializable, and the lists
 * stay null until set.
 */
package com.pridador.android.settlement.model.bean;

import java.util.ArrayList;

public class DeliveryTimeBean {
    private ArrayList<DeliveryTimeData> data;
    private ArrayList<TimeParagraph> timeParagraphs;

    public ArrayList<DeliveryTimeData> getData() {
        return data;
    }

    public ArrayList<TimeParagraph> getTimeParagraphs() {
        return timeParagraphs;
    }

    public void setData(ArrayList<DeliveryTimeData> data) {
        this.data = data;
    }

    public void setTimeParagraphs(ArrayList<TimeParagraph> timeParagraphs) {
        this.timeParagraphs = timeParagraphs;
    }

    /**
     * Declared static, so instances can be created without an enclosing DeliveryTimeBean. Each
     * slot keeps a raw time string next to a separate displayTime string.
     */
    public static class TimeParagraph {
        private String time;
        private String displayTime;
        /**
         * Nothing here keeps the selected flag unique across the list; any number of slots can be
         * marked selected.
         */
        private boolean selected;

        public String getDisplayTime() {
            return displayTime;
        }

        public String getTime() {
            return time;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDisplayTime(String displayTime) {
            this.displayTime = displayTime;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Declared static, like TimeParagraph. The zeroTimeInMillis long is stored and returned
     * unchanged.
     */
    public static class DeliveryTimeData {
        private String todayDate;
        private long zeroTimeInMillis;
        private boolean selected;

        public String getTodayDate() {
            return todayDate;
        }

        public long getZeroTimeInMillis() {
            return zeroTimeInMillis;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTodayDate(String todayDate) {
            this.todayDate = todayDate;
        }

        public void setZeroTimeInMillis(long zeroTimeInMillis) {
            this.zeroTimeInMillis = zeroTimeInMillis;
        }
    }
}
