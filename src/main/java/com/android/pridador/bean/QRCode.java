/*
 * Carries the result of handling one scanned QR code: its type, raw content, a QRCodeMessage with
 * the processing state and messages, an image URL, the matched product list and a text about
 * product changes. Fields are only stored and read back; toString is the only method with logic.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 二维码处理状态实体类
 */
public class QRCode implements Serializable{

	/**
	 * Fixed serial id, so the serialized form stays readable as long as field types stay
	 * compatible.
	 */
	private static final long serialVersionUID = -5638453809937510049L;

	// 处理类型
	private String type;
	// 二维码内容
	private String content;
	// 处理状态
	private QRCodeMessage processInfo;
	// 二维码图片url
	private String imgUrl;
	// 二维码商品列表
	private List<ProductInfoByList> productList;
	// 商品变化详情
	private String productChangeInfo;
	
	public String getContent() {
		return content;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public QRCodeMessage getProcessInfo() {
		return processInfo;
	}
	public String getProductChangeInfo() {
		return productChangeInfo;
	}
	/**
	 * Returns the stored list reference, or null when no list was set.
	 */
	public List<ProductInfoByList> getProductList() {
		return productList;
	}
	public String getType() {
		return type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public void setProcessInfo(QRCodeMessage processInfo) {
		this.processInfo = processInfo;
	}
	public void setProductChangeInfo(String productChangeInfo) {
		this.productChangeInfo = productChangeInfo;
	}
	public void setProductList(List<ProductInfoByList> productList) {
		this.productList = productList;
	}
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * Joins every field into one line; null fields print as "null", and since QRCodeMessage has no
	 * toString, processInfo prints as its class name and hash.
	 */
	@Override
	public String toString() {
		return "QRCode [type=" + type + ", content=" + content
				+ ", processInfo=" + processInfo + ", imgUrl=" + imgUrl
				+ ", productList=" + productList + ", productChangeInfo="
				+ productChangeInfo + "]";
	}

}
