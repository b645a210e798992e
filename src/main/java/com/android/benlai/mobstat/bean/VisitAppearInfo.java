/*
 * Holds one exposure record as a Serializable bean of template, ad and context fields, each
 * reached through a plain getter and setter. Each of the three constructors fills the template ID,
 * position and type, and then adds either nothing, the ad sys number, or the ad ID, position and
 * type. Every other field keeps its Java default (null, or 0 for the ints) until a setter is
 * called. toString prints the fields in declaration order but leaves out appearTime and
 * vtAdvertSysNo, so those two never show up in its output.
 */
package com.android.benlai.mobstat.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *
 * 曝光实体类
 */
public class VisitAppearInfo implements Serializable{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 序号
	 */
	private int sysNo;
	private int appUseSysNo;
	/**
	 * 时间
	 */
	private Timestamp vtDateTime;
	/**
	 * 模版ID
	 */
	private String vtTempId;
	/**
	 * 模块位置
	 */
	private String vtTemPosition;
	/**
	 * 模版类型
	 */
	private String vtTemType;
	/**
	 * 广告ID
	 */
	private String vtAdvertId;
	/**
	 * 广告位置
	 */
	private String vtAdvertPosition;
	/**
	 * 广告类型
	 */
	private String vtAdvertType;
	/**
	 * 广告编号(序号)
	 */
	private int vtAdvertSerial;
	/**
	 * 备注
	 */
	private String vtRemark;
	/**
	 * Unlike the fields above, these five carry no inline notes, and no constructor fills any of
	 * them, so each stays null until its setter runs.
	 */
	private String deliverySysNo;
	private String webSiteSysNo;
	private String appType;
	/**
	 * A second Timestamp beside vtDateTime; the two are set independently and nothing here keeps
	 * them equal.
	 */
	private Timestamp appearTime;
	private String vtAdvertSysNo;

	/**
	 * Template-only record: the ad ID, position, type and sys number all stay null, and
	 * vtAdvertSerial stays 0.
	 */
	public VisitAppearInfo(String vtTempId,String vtTemPosition,String vtTemType){
		this.vtTempId = vtTempId;
		this.vtTemPosition = vtTemPosition;
		this.vtTemType = vtTemType;
	}
	
	/**
	 * Same as the three-argument form plus vtAdvertSysNo; vtAdvertId, vtAdvertPosition and
	 * vtAdvertType stay null, so a reader must check which ad fields were actually set.
	 */
	public VisitAppearInfo(String vtTempId,String vtTemPosition,String vtTemType,String vtAdvertSysNo){
		this.vtTempId = vtTempId;
		this.vtTemPosition = vtTemPosition;
		this.vtTemType = vtTemType;
		this.vtAdvertSysNo = vtAdvertSysNo;
	}
	/**
	 * All six arguments are Strings, so swapping two of them still compiles and silently swaps the
	 * values; vtAdvertSysNo stays null here, unlike the four-argument form.
	 */
	public VisitAppearInfo(String vtTempId,String vtTemPosition,String vtTemType,String vtAdvertId,String vtAdvertPosition,String vtAdvertType) {
		this.vtTempId = vtTempId;
		this.vtTemPosition = vtTemPosition;
		this.vtTemType = vtTemType;
		this.vtAdvertId = vtAdvertId;
		this.vtAdvertPosition = vtAdvertPosition;
		this.vtAdvertType = vtAdvertType;
	}
	
	
	public int getSysNo() {
		return sysNo;
	}
	public void setSysNo(int sysNo) {
		this.sysNo = sysNo;
	}
	public int getAppUseSysNo() {
		return appUseSysNo;
	}
	public void setAppUseSysNo(int appUseSysNo) {
		this.appUseSysNo = appUseSysNo;
	}
	public Timestamp getVtDateTime() {
		return vtDateTime;
	}
	public void setVtDateTime(Timestamp vtDateTime) {
		this.vtDateTime = vtDateTime;
	}
	public String getVtTempId() {
		return vtTempId;
	}
	public void setVtTempId(String vtTempId) {
		this.vtTempId = vtTempId;
	}
	public String getVtTemPosition() {
		return vtTemPosition;
	}
	public void setVtTemPosition(String vtTemPosition) {
		this.vtTemPosition = vtTemPosition;
	}
	public String getVtTemType() {
		return vtTemType;
	}
	public void setVtTemType(String vtTemType) {
		this.vtTemType = vtTemType;
	}
	
	
	public String getVtAdvertId() {
		return vtAdvertId;
	}
	public void setVtAdvertId(String vtAdvertId) {
		this.vtAdvertId = vtAdvertId;
	}
	public String getVtAdvertPosition() {
		return vtAdvertPosition;
	}
	public void setVtAdvertPosition(String vtAdvertPosition) {
		this.vtAdvertPosition = vtAdvertPosition;
	}
	public String getVtAdvertType() {
		return vtAdvertType;
	}
	public void setVtAdvertType(String vtAdvertType) {
		this.vtAdvertType = vtAdvertType;
	}
	public int getVtAdvertSerial() {
		return vtAdvertSerial;
	}
	public void setVtAdvertSerial(int vtAdvertSerial) {
		this.vtAdvertSerial = vtAdvertSerial;
	}
	public String getVtRemark() {
		return vtRemark;
	}
	public void setVtRemark(String vtRemark) {
		this.vtRemark = vtRemark;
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
	public String getAppType() {
		return appType;
	}
	public void setAppType(String appType) {
		this.appType = appType;
	}
	public Timestamp getAppearTime() {
		return appearTime;
	}
	public void setAppearTime(Timestamp appearTime) {
		this.appearTime = appearTime;
	}

	
	public String getVtAdvertSysNo() {
		return vtAdvertSysNo;
	}
	public void setVtAdvertSysNo(String vtAdvertSysNo) {
		this.vtAdvertSysNo = vtAdvertSysNo;
	}

	/**
	 * Built by string concatenation, so null fields print as the text "null" and Timestamps print
	 * through their own toString.
	 */
	@Override
	public String toString() {
		return "VisitAppearInfo [sysNo=" + sysNo + ", appUseSysNo=" + appUseSysNo + ", vtDateTime=" + vtDateTime
				+ ", vtTempId=" + vtTempId + ", vtTemPosition=" + vtTemPosition + ", vtTemType=" + vtTemType
				+ ", vtAdvertId=" + vtAdvertId + ", vtAdvertPosition=" + vtAdvertPosition + ", vtAdvertType="
				+ vtAdvertType + ", vtAdvertSerial=" + vtAdvertSerial + ", vtRemark=" + vtRemark
				+ ", deliverySysNo=" + deliverySysNo + ", webSiteSysNo=" + webSiteSysNo + ", appType=" + appType + "]";
	}
	
	
}
