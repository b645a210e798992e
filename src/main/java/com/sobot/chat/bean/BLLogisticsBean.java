/*
 * Carries one logistics entry: identifiers, waybill number, a logistics text, a keyword and
 * display flags, each read and written through getters and setters with no logic. The static
 * nested LogisticsBean holds a single message with its time.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLLogisticsBean implements Serializable {

    private String soid;
    private int soType;
    /**
     * sysno is a long here, while other beans in this package hold sysno as int or Integer, so
     * copying it across needs an explicit narrowing cast that can overflow.
     */
    private long sysno;
    private String waybillNo;
    /**
     * The logistics detail is one string, and nothing in this class splits or parses it.
     */
    private String logistics;
    private String title;
    private String keyword;
    /**
     * This flag is boxed, so it is null until set, and unboxing an unset value throws
     * NullPointerException.
     */
    private Boolean showButton;
    private int sobotType;
    private int source;

    public String getKeyword() {
        return keyword;
    }

    public String getLogistics() {
        return logistics;
    }

    public Boolean getShowButton() {
        return showButton;
    }

    public int getSoType() {
        return soType;
    }

    public int getSobotType() {
        return sobotType;
    }

    public String getSoid() {
        return soid;
    }

    public int getSource() {
        return source;
    }

    public long getSysno() {
        return sysno;
    }

    public String getTitle() {
        return title;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public void setShowButton(Boolean showButton) {
        this.showButton = showButton;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public void setSobotType(int sobotType) {
        this.sobotType = sobotType;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSysno(long sysno) {
        this.sysno = sysno;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }


    /**
     * Because this class is static, its instances carry no hidden reference to an enclosing
     * BLLogisticsBean and serialize on their own. Its message and time are both free-form strings.
     */
    public static class LogisticsBean implements Serializable{

        private String message;
        private String time;

        public String getMessage() {
            return message;
        }

        public String getTime() {
            return time;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
