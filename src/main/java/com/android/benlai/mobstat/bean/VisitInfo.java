/*
 * Holds one click record as a Serializable bean: the same template and ad fields as the exposure
 * bean, plus a click serial, screen coordinates and an event type. Three constructors build on
 * each other: first the template and ad triples, then the ad sys number, then the X and Y
 * coordinates. pageSerial, visitType and the context fields are only ever filled through setters.
 * There is no toString override, so printing an instance shows the class name and identity hash.
 */
package com.android.benlai.mobstat.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *
 * 点击（唯一标识符）实体类
 */
public class VisitInfo implements Serializable
{

	/**
	 * Kept fixed so serialized copies still load after fields are added, with the new ones coming
	 * back as defaults; renaming a field or changing its type still breaks reading old data.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 序号
	 */
	private int sysNo;
	private int appUseSysNo;
	private Timestamp vtDateTime;// 时间
	private String vtTempId;// 模版ID
	private String vtTemPosition;// 模块位置
	private String vtTemType;// 模版类型
	private String vtAdvertId;// 广告ID
	private String vtAdvertPosition;// 广告位置
	private String vtAdvertType;// 广告类型
	private String vtAdvertSysNo;
	/**
	 * No constructor sets this, so it reads 0 until setPageSerial is called.
	 */
	private int pageSerial;// 点击序号
	private String vtRemark;// 备注
	private String deliverySysNo;// 渠道ID
	private String webSiteSysNo;// 网站ID
	private String appType;// 客户端类别
	
	/**
	 * Both coordinates stay 0.0 unless the nine-argument constructor or a setter supplies them, so
	 * a record built otherwise cannot be told apart from a click at the origin.
	 */
	private float vtClickCoordinateX;// 点击坐标X
	private float vtClickCoordinateY;//点击坐标Y
	/**
	 * Set only through setVisitType; it reads 0 until then.
	 */
	private int visitType;//点击事件类型


	/**
	 * Leaves vtAdvertSysNo null and both coordinates at 0.0.
	 */
	public VisitInfo(String vtTempId,String vtTemPosition,String vtTemType,String vtAdvertId,String vtAdvertPosition,String vtAdvertType) {
		this.vtTempId = vtTempId;
		this.vtTemPosition = vtTemPosition;
		this.vtTemType = vtTemType;
		this.vtAdvertId = vtAdvertId;
		this.vtAdvertPosition = vtAdvertPosition;
		this.vtAdvertType = vtAdvertType;
	}

	/**
	 * Note the order: vtAdvertSysNo comes fourth, before vtAdvertId, whereas the exposure bean's
	 * four-argument form takes it last; all are Strings, so a mix-up compiles and silently swaps
	 * the values.
	 */
	public VisitInfo(String vtTempId,String vtTemPosition,String vtTemType,String vtAdvertSysNo,String vtAdvertId,String vtAdvertPosition,String vtAdvertType) {
		this.vtTempId = vtTempId;
		this.vtTemPosition = vtTemPosition;
		this.vtTemType = vtTemType;
		this.vtAdvertSysNo = vtAdvertSysNo;
		this.vtAdvertId = vtAdvertId;
		this.vtAdvertPosition = vtAdvertPosition;
		this.vtAdvertType = vtAdvertType;
	}
	/**
	 * Same argument order as the seven-argument form, with the click coordinates appended;
	 * visitType is still left at 0.
	 */
	public VisitInfo(String vtTempId,String vtTemPosition,String vtTemType,String vtAdvertSysNo,String vtAdvertId,String vtAdvertPosition,String vtAdvertType,float vtClickCoordinateX,float vtClickCoordinateY) {
		this.vtTempId = vtTempId;
		this.vtTemPosition = vtTemPosition;
		this.vtTemType = vtTemType;
		this.vtAdvertSysNo = vtAdvertSysNo;
		this.vtAdvertId = vtAdvertId;
		this.vtAdvertPosition = vtAdvertPosition;
		this.vtAdvertType = vtAdvertType;
		this.vtClickCoordinateX = vtClickCoordinateX;
		this.vtClickCoordinateY = vtClickCoordinateY;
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
	
	public String getVtAdvertId() {
		return vtAdvertId;
	}
	public void setVtAdvertId(String vtAdvertId) {
		this.vtAdvertId = vtAdvertId;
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
	public int getSysNo() {
		return sysNo;
	}
	public void setSysNo(int sysNo) {
		this.sysNo = sysNo;
	}
	public String getVtTemPosition() {
		return vtTemPosition;
	}
	public void setVtTemPosition(String vtTemPosition) {
		this.vtTemPosition = vtTemPosition;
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
	public String getVtTemType() {
		return vtTemType;
	}
	public void setVtTemType(String vtTemType) {
		this.vtTemType = vtTemType;
	}
	public int getPageSerial() {
		return pageSerial;
	}
	public void setPageSerial(int pageSerial) {
		this.pageSerial = pageSerial;
	}
	public String getVtAdvertSysNo() {
		return vtAdvertSysNo;
	}
	public void setVtAdvertSysNo(String vtAdvertSysNo) {
		this.vtAdvertSysNo = vtAdvertSysNo;
	}

	public float getVtClickCoordinateX() {
		return vtClickCoordinateX;
	}
	public void setVtClickCoordinateX(float vtClickCoordinateX) {
		this.vtClickCoordinateX = vtClickCoordinateX;
	}
	public float getVtClickCoordinateY() {
		return vtClickCoordinateY;
	}
	public void setVtClickCoordinateY(float vtClickCoordinateY) {
		this.vtClickCoordinateY = vtClickCoordinateY;
	}
	public int getVisitType() {
		return visitType;
	}
	public void setVisitType(int visitType) {
		this.visitType = visitType;

	}
}
