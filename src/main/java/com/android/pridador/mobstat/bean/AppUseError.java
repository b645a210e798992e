/*
 * Holds one recorded error as a serializable bag of plain fields: its name, summary, grade, time,
 * network details and the numbers tying it to a launch and a page. Each accessor reads or writes
 * its field directly with no checks, so ints stay 0 and strings and the time stay null until set.
 */
package com.android.pridador.mobstat.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * App记录错误信息类
 */
public class AppUseError implements Serializable {
	/**
	 * The fixed value keeps Java serialization compatible when fields are added or removed: an
	 * older stream still loads, and fields it lacks keep their defaults.
	 */
	private static final long serialVersionUID = 1L;
	private int appUseSysNo;
	/**
	 * Two accessor pairs, getPUseSysNo/setPUseSysNo and getpUseSysNo/setpUseSysNo, both read and
	 * write this one field.
	 */
	private int pUseSysNo;
	private int errSysNo;
	private String errName;
	private Timestamp errOccTime;
	private String errSummary;
	private String errGrade;
	private int netSysNo;
	private int netModel;
	private String netOper;
	private int pageSerial;
	private String appType;
	private int sysNo;

	public int getAppUseSysNo() {
		return appUseSysNo;
	}

	public void setAppUseSysNo(int appUseSysNo) {
		this.appUseSysNo = appUseSysNo;
	}

	public int getPUseSysNo() {
		return pUseSysNo;
	}

	public void setPUseSysNo(int pUseSysNo) {
		this.pUseSysNo = pUseSysNo;
	}

	public int getErrSysNo() {
		return errSysNo;
	}

	public void setErrSysNo(int errSysNo) {
		this.errSysNo = errSysNo;
	}

	public String getErrName() {
		return errName;
	}

	public void setErrName(String errName) {
		this.errName = errName;
	}

	public Timestamp getErrOccTime() {
		return errOccTime;
	}

	public void setErrOccTime(Timestamp errOccTime) {
		this.errOccTime = errOccTime;
	}

	public String getErrSummary() {
		return errSummary;
	}

	public void setErrSummary(String errSummary) {
		this.errSummary = errSummary;
	}

	public String getErrGrade() {
		return errGrade;
	}

	public void setErrGrade(String errGrade) {
		this.errGrade = errGrade;
	}

	public int getNetSysNo() {
		return netSysNo;
	}

	public void setNetSysNo(int netSysNo) {
		this.netSysNo = netSysNo;
	}

	public int getNetModel() {
		return netModel;
	}

	public void setNetModel(int netModel) {
		this.netModel = netModel;
	}

	public String getNetOper() {
		return netOper;
	}

	public void setNetOper(String netOper) {
		this.netOper = netOper;
	}

	/**
	 * Same field as getPUseSysNo, so a value written through either spelling is seen by the other.
	 */
	public int getpUseSysNo() {
		return pUseSysNo;
	}

	public void setpUseSysNo(int pUseSysNo) {
		this.pUseSysNo = pUseSysNo;
	}

	public int getPageSerial() {
		return pageSerial;
	}

	public void setPageSerial(int pageSerial) {
		this.pageSerial = pageSerial;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public int getSysNo() {
		return sysNo;
	}

	public void setSysNo(int sysNo) {
		this.sysNo = sysNo;
	}


}
