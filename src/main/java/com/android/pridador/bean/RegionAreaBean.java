/*
 * Builds a three-level address tree from region to city to district, each level holding a name and
 * a sysNo. All three classes are Serializable, so a filled tree can be passed as one Serializable
 * value. Lists are stored by reference and stay null until set.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 区域信息实体类
 */

public class RegionAreaBean implements Serializable {

    /**
     * name : 华北地区
     * sysNo : 1
     * cityList : []
     */

    private String name;//区域名
    private int sysNo;//区域系统id

    /**
     * Local selection state that starts false; nothing in this class clears the other regions when
     * one is checked.
     */
    private boolean checked =false;//是否被选中
    /**
     * Null until setCityList is called, so an empty region and an unset list must be told apart.
     */
    private List<CityListBean> cityList;


    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getName() {
        return name;
    }

    public int getSysNo() {
        return sysNo;
    }
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    /**
     * One city inside a region; its areaList holds the districts below it, stored as the caller's
     * list.
     */
    public static class CityListBean implements Serializable {
        /**
         * name : 北京市
         * sysNo : 1
         * areaList : []
         */

        private String name;//城市名
        private int sysNo;
        private List<AreaListBean> areaList;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public String getName() {
            return name;
        }

        public int getSysNo() {
            return sysNo;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        /**
         * The leaf level: one district or county with just a name and a sysNo.
         */
        public static class AreaListBean implements Serializable {
            /**
             * name : 北京市
             * sysNo : 1
             */

            private String name;//县/区
            private int sysNo;

            public String getName() {
                return name;
            }

            public int getSysNo() {
                return sysNo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSysNo(int sysNo) {
                this.sysNo = sysNo;
            }
        }
    }
}
