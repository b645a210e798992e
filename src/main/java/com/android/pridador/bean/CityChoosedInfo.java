/*
 * Plain, non-Serializable bean for one city entry: its province, site number, pinyin initial,
 * recommendation text, shipping message and an int tag. All fields are read and written directly
 * with no checks.
 */
package com.android.pridador.bean;

public class CityChoosedInfo {

    private String city;
    /**
     * The system numbers here are Strings, whereas BusinessBean.CityRecommendBean holds areaSysNo
     * and newWebSite as ints, so matching one against the other needs a conversion.
     */
    private String citySysNo;
    private String firstPinYin;
    private String provinceName;
    private String provinceSysNo;
    private String recommendation;
    /**
     * Capitalised field with getShipMsg()/setShipMsg() accessors; a mapper that binds by field
     * name expects the key ShipMsg.
     */
    private String ShipMsg;
    /**
     * Primitive, so an unset tag reads 0.
     */
    private int tag;
    private String webSiteSysNo;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCitySysNo() {
        return citySysNo;
    }

    public void setCitySysNo(String citySysNo) {
        this.citySysNo = citySysNo;
    }

    public String getFirstPinYin() {
        return firstPinYin;
    }

    public void setFirstPinYin(String firstPinYin) {
        this.firstPinYin = firstPinYin;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceSysNo() {
        return provinceSysNo;
    }

    public void setProvinceSysNo(String provinceSysNo) {
        this.provinceSysNo = provinceSysNo;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public String getShipMsg() {
        return ShipMsg;
    }

    public void setShipMsg(String shipMsg) {
        ShipMsg = shipMsg;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getWebSiteSysNo() {
        return webSiteSysNo;
    }

    public void setWebSiteSysNo(String webSiteSysNo) {
        this.webSiteSysNo = webSiteSysNo;
    }
}
