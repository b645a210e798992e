/*
 * Plain holder of two URL strings with getters and setters; unlike its neighbours it does not
 * implement Serializable.
 */
package com.android.benlai.bean;

public class HomeDelivery {
    private String allUrl;
    private String activationUrl;

    public String getAllUrl() {
        return allUrl;
    }

    public void setAllUrl(String allUrl) {
        this.allUrl = allUrl;
    }

    public String getActivationUrl() {
        return activationUrl;
    }

    public void setActivationUrl(String activationUrl) {
        this.activationUrl = activationUrl;
    }
}
