/*
 * Carries one business event as a name, data and integer flag, plus the numbers tying it to a
 * launch and page and optional share or input fields. Each of the three constructors fills a
 * different subset and leaves the rest null or 0; serOccTime and the linking numbers are always
 * filled later through setters. There is no no-argument constructor, so every instance starts with
 * a name and a flag.
 */
package com.android.pridador.mobstat.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 业务数据类，一般用于记录业务事件的参数
 */
public class ServiceInfo implements Serializable {

	/**
	 * The fixed value keeps older serialized instances loadable after fields change.
	 */
	private static final long serialVersionUID = 1L;
	//业务事件编号
	private int sysNo;
	//业务事件名称
	private String serName;
	//业务事件时间
	private Timestamp serOccTime;
	//业务事件数据
	private String serData;
	//业务事件的付加参数
	private int serFlag;
	//业务事件尾部页面使用序号
	private int pUseSysNo;
	//业务事件发生的App启动编号
	private int appUseSysNo;
	//业务事件所在的页面跟踪序号
	private int pageSerial;
	//业务事件发生的运营商
	private String deliverySysNo;
	//业务事件发生时所在的网站编号
	private String webSiteSysNo;
	//业务事件类型
	private String devType;
	//输入法事件类型
	private String serStatus;
	//分享事件类型
	private String shareTo;
	//分享事件点击Url
	private String url;
	//分享事件跳转类名
	private String className;
	
	/**
	 * The plain data form: className, url, shareTo and serStatus stay null. Note that serFlag is
	 * the third argument here but the second in the other constructors.
	 */
	public ServiceInfo(String serName, String serData, int serFlag){
		this.serName = serName;
		this.serData = serData;
		this.serFlag = serFlag;
	}
	/**
	 * The share form: serData and serStatus stay null. A call such as new ServiceInfo(name, 1,
	 * cls, link, target) fills className, url and shareTo in that order.
	 */
	public ServiceInfo(String serName, int serFlag, String className, String url, String shareTo){
		this.serName = serName;
		this.serFlag = serFlag;
		this.className = className;
		this.url = url;
		this.shareTo = shareTo;
	}

	/**
	 * Told apart from the first constructor by its four arguments and the flag in second place, as
	 * in new ServiceInfo(name, 1, data, status); className, url and shareTo stay null.
	 */
	public ServiceInfo(String serName, int serFlag, String serData, String serStatus){
		this.serName = serName;
		this.serFlag = serFlag;
		this.serData = serData;
		this.serStatus = serStatus;
	}
	
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getShareTo() {
		return shareTo;
	}
	public void setShareTo(String shareTo) {
		this.shareTo = shareTo;
	}
	public int getSysNo() {
		return sysNo;
	}
	public void setSysNo(int sysNo) {
		this.sysNo = sysNo;
	}
	public String getSerName() {
		return serName;
	}
	public void setSerName(String serName) {
		this.serName = serName;
	}
	public Timestamp getSerOccTime() {
		return serOccTime;
	}
	public void setSerOccTime(Timestamp serOccTime) {
		this.serOccTime = serOccTime;
	}
	public String getSerData() {
		return serData;
	}
	public void setSerData(String serData) {
		this.serData = serData;
	}
	public int getSerFlag() {
		return serFlag;
	}
	public void setSerFlag(int serFlag) {
		this.serFlag = serFlag;
	}
	/**
	 * Spelled with a lowercase p, unlike AppUseError, which also offers getPUseSysNo.
	 */
	public int getpUseSysNo() {
		return pUseSysNo;
	}
	public void setpUseSysNo(int pUseSysNo) {
		this.pUseSysNo = pUseSysNo;
	}
	public int getAppUseSysNo() {
		return appUseSysNo;
	}
	public void setAppUseSysNo(int appUseSysNo) {
		this.appUseSysNo = appUseSysNo;
	}
	public int getPageSerial() {
		return pageSerial;
	}
	public void setPageSerial(int pageSerial) {
		this.pageSerial = pageSerial;
	}
	public String getDeliverySysNo() {
		return deliverySysNo;
	}
	public void setDeliverySysNo(String deliverySysNo) {
		this.deliverySysNo = deliverySysNo;
	}
	public String getWebSiteSysNo() {
		return webSiteSysNo;
	}
	public void setWebSiteSysNo(String webSiteSysNo) {
		this.webSiteSysNo = webSiteSysNo;
	}
	public String getDevType() {
		return devType;
	}
	public void setDevType(String devType) {
		this.devType = devType;
	}
	public String getSerStatus() {
		return serStatus;
	}

	public void setSerStatus(String serStatus) {
		this.serStatus = serStatus;
	}
}
