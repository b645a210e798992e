package com.android.pridador.bean;

import java.io.Serializable;

/**
 * A message of the message list: target is the kind of page it opens (SwitchPageUtil's link
 * types) and parameter that page's argument; order and logistics messages carry it as JSON.
 */
public class MessageBean implements Serializable {

    private String sysNo;
    /**
     * SwitchPageUtil link type that decides which page a tap on the message opens.
     */
    private int target;
    /**
     * Argument for that page; for order and logistics messages it is JSON text to be read into
     * OrderJsonBean or LogisticsJsonBean.
     */
    private String parameter;
    private String title;

    public String getSysNo() {
        return sysNo;
    }

    public int getTarget() {
        return target;
    }

    public String getParameter() {
        return parameter;
    }

    public String getTitle() {
        return title;
    }

    /** The parameter of a logistics message. */
    public static class LogisticsJsonBean implements Serializable {
        private String soSysNo;
        private String soid;

        public String getSoSysNo() {
            return soSysNo;
        }

        public String getSoid() {
            return soid;
        }
    }

    /** The parameter of an order message; soType 0 means an ordinary order. */
    public static class OrderJsonBean implements Serializable {
        private String soSysNo;
        private int soType;

        public String getSoSysNo() {
            return soSysNo;
        }

        public int getSoType() {
            return soType;
        }
    }
}
