package com.pridador.android.homedelivery.bean;

import java.io.Serializable;

/**
 * One day the periodic delivery can be sent on, as offered by the server: its name and weekday
 * are shown together in the time picker, and selected marks the day currently chosen.
 */
public class DeliveryOptionDay implements Serializable {

    /**
     * The name of the chosen day is what the detail screen sends back as the new delivery date.
     */
    private String name;
    private String week;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelected() {
        return selected;
    }
}
