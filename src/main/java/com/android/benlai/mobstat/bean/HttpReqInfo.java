/*
 * Records one HTTP request for the request log: its URL, start and end times, result code and
 * message, and parameters. The constructor sets all of these and they are read only through
 * getters. pageSerial alone is set later through its setter and stays 0 until then. The class is
 * Serializable so a record can be stored or passed as a whole.
 */
package com.android.benlai.mobstat.bean;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 *
 * Http请求日志实体类 (one request: url, start/end time, result and parameters)
 */
public class HttpReqInfo implements Serializable
{

	/**
	 * A fixed version keeps serialized records readable as long as the fields stay unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String reqUrl;// 请求地址
	private Timestamp reqStartTime;// 请求开始时间
	private Timestamp reqEndTime;// 请求结束时间
	private int resultCode;// 返回码
	private String resultMsg;// 返回信息
	private String reqParam;// 请求参数
	private int pageSerial;// 页面序号

	public HttpReqInfo(String reqUrl, Timestamp reqStartTime, Timestamp reqEndTime, int resultCode, String resultMsg, String reqParam) {
		this.reqUrl = reqUrl;
		this.reqStartTime = reqStartTime;
		this.reqEndTime = reqEndTime;
		this.resultCode = resultCode;
		this.resultMsg = resultMsg;
		this.reqParam = reqParam;
	}

	public String getReqUrl() {
		return reqUrl;
	}

	public Timestamp getReqStartTime() {
		return reqStartTime;
	}

	public Timestamp getReqEndTime() {
		return reqEndTime;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public String getReqParam() {
		return reqParam;
	}

	public int getPageSerial() {
		return pageSerial;
	}

	public void setPageSerial(int pageSerial) {
		this.pageSerial = pageSerial;
	}
}
