package com.android.benlai.bean;

import java.io.Serializable;

/**
 * The city found by location and the site recommended for it.
 */
public class CityInfo implements Serializable {
    private String newRecommendation;
    private int newCity;

    public String getNewRecommendation() {
        return newRecommendation;
    }

    public int getNewCity() {
        return newCity;
    }
}
