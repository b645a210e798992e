/*
 * One type serves every level of an area tree. Each node carries its names and ids, and citys and
 * districts hold child nodes of the same type, so a province node can list its cities and each
 * city its districts. The plain accessors return and store the lists as given.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class AreaInfo implements Serializable{
    /**
     * The fixed UID keeps serialized trees readable across edits that would otherwise change a
     * computed UID.
     */
    private static final long serialVersionUID = 7679218382322119425L;
    private String cityName;
    private String districtname;
    /**
     * citySyso is used as spelled; sysno holds the node's own id, and both read 0 when unset.
     */
    private int citySyso;
    private int sysno;
    private String provinceName;
    private int provinceSysno;
    /**
     * Both child lists stay null until set, so a walk down the tree has to check for null at each
     * level before it iterates.
     */
    private List<AreaInfo> citys;
    private List<AreaInfo> districts;

    public String getCityName() {
        return cityName;
    }
    public int getCitySyso() {
        return citySyso;
    }
    public List<AreaInfo> getCitys() {
        return citys;
    }
    public String getDistrictname() {
        return districtname;
    }
    public List<AreaInfo> getDistricts() {
        return districts;
    }
    public String getProvinceName() {
        return provinceName;
    }
    public int getProvinceSysno() {
        return provinceSysno;
    }
    public int getSysno() {
        return sysno;
    }
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    public void setCitySyso(int citySyso) {
        this.citySyso = citySyso;
    }
    public void setCitys(List<AreaInfo> citys) {
        this.citys = citys;
    }
    public void setDistrictname(String districtname) {
        this.districtname = districtname;
    }
    public void setDistricts(List<AreaInfo> districts) {
        this.districts = districts;
    }
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    public void setProvinceSysno(int provinceSysno) {
        this.provinceSysno = provinceSysno;
    }
    public void setSysno(int sysno) {
        this.sysno = sysno;
    }
}
