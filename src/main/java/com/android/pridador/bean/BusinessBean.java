/*
 * Data holder for a business payload made of three parts: a city-recommendation block, a bottom
 * block that carries a list of BottomBarModel buttons, and a keyWorld string. Each class is a
 * plain mutable bean. Every getter returns the stored field as is, and every setter replaces it
 * with no validation or copying; unset fields keep Java's defaults of null, 0 and false. The outer
 * class and both nested classes implement Serializable, so a whole instance can be serialized as
 * one object graph, provided every non-null value reachable from it is serializable too.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change then fail to read back.
 */
public class BusinessBean implements Serializable{

    /**
     * cityRecommend : {"alertType":0,"areaName":"北京 北京","areaSysNo":129,"city":"北京","locationSuccess":true,"newCity":0,"newRecommendation":"北京分站","newWebSite":129}
     * keyWorld : tytest-302-01
     */

    private CityRecommendBean cityRecommend;
    /**
     * Stays null until setBottom is called, so callers must check getBottom() before reading
     * buttons or version.
     */
    private BottomBean bottom;
    private String keyWorld;

    public CityRecommendBean getCityRecommend() {
        return cityRecommend;
    }

    public void setCityRecommend(CityRecommendBean cityRecommend) {
        this.cityRecommend = cityRecommend;
    }

    public BottomBean getBottom() {
        return bottom;
    }

    public void setBottom(BottomBean bottom) {
        this.bottom = bottom;
    }

    public String getKeyWorld() {
        return keyWorld;
    }

    public void setKeyWorld(String keyWorld) {
        this.keyWorld = keyWorld;
    }

    /**
     * Serializable itself, so a non-null cityRecommend can be serialized with a BusinessBean.
     */
    public static class CityRecommendBean implements Serializable {
        /**
         * alertType : 0
         * areaName : 北京 北京
         * areaSysNo : 129
         * city : 北京
         * locationSuccess : true
         * newCity : 0
         * newRecommendation : 北京分站
         * newWebSite : 129
         */

        private int alertType;
        private String areaName;
        /**
         * areaSysNo and newWebSite are ints, so an unset value reads 0, and nothing tells it apart
         * from an explicit 0.
         */
        private int areaSysNo;
        private String city;
        /**
         * Primitive boolean, so an unset value reads false, the same as an explicit false.
         */
        private boolean locationSuccess;
        private int newCity;
        private String newRecommendation;
        private int newWebSite;

        public int getAlertType() {
            return alertType;
        }

        public void setAlertType(int alertType) {
            this.alertType = alertType;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getAreaSysNo() {
            return areaSysNo;
        }

        public void setAreaSysNo(int areaSysNo) {
            this.areaSysNo = areaSysNo;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public boolean isLocationSuccess() {
            return locationSuccess;
        }

        public void setLocationSuccess(boolean locationSuccess) {
            this.locationSuccess = locationSuccess;
        }

        public int getNewCity() {
            return newCity;
        }

        public void setNewCity(int newCity) {
            this.newCity = newCity;
        }

        public String getNewRecommendation() {
            return newRecommendation;
        }

        public void setNewRecommendation(String newRecommendation) {
            this.newRecommendation = newRecommendation;
        }

        public int getNewWebSite() {
            return newWebSite;
        }

        public void setNewWebSite(int newWebSite) {
            this.newWebSite = newWebSite;
        }
    }

    /**
     * Serializable as well, so a non-null bottom can be serialized with BusinessBean.
     */
    public static class BottomBean implements Serializable {
        /**
         * version : 1564971999000
         * isDynamic : true
         */

        private String version;
        /**
         * JavaBeans naming reads isDynamic()/setDynamic() as a property called dynamic, while the
         * field is named isDynamic. A mapper that binds by accessors and one that binds by field
         * name will look for different keys.
         */
        private boolean isDynamic;
        /**
         * Serializing a BottomBean with a non-null buttons list also needs the list object and
         * every BottomBarModel in it to be serializable. The list is stored and returned by
         * reference, so changes made through getButtons() show up in this bean.
         */
        private List<BottomBarModel> buttons;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public boolean isDynamic() {
            return isDynamic;
        }

        public void setDynamic(boolean dynamic) {
            isDynamic = dynamic;
        }

        public List<BottomBarModel> getButtons() {
            return buttons;
        }

        public void setButtons(List<BottomBarModel> buttons) {
            this.buttons = buttons;
        }

    }
}
