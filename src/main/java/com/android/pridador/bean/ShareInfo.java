/*
 * Holds the data for one share action: link addresses, share text, image and title fields, a bonus
 * number and identity, and type and callback codes. Each value passes through its getter and
 * setter unchanged, and the fixed serialVersionUID of 1L keeps serialized instances readable after
 * compatible field changes.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 分享信息
 *
 */

public class ShareInfo implements Serializable {
	
	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
//	短链接地址
	private String ShareUrl;
//	返回地址
	private String newurl;
//	分享文字
	private String value;
//	分享时所记录的积分值
	private int BonusNum = 0;
// 分享时所记录的积分类型
	private int BonusIdentity;

	/**
	 * callback and type are plain ints that read 0 until set, while showtype is a String; the
	 * class attaches no meaning to any of their values.
	 */
	private int callback;
//	图片链接地址
	private String imgUrl;
// 分享图片地址
	private String SEMPic;
	// 分享标题
	private String SEMTitle;
	// 分享内容
	private String SEMDetail;
	private String showtype;
	private int type;

	
	/**
	 * BonusNum is set to 0 at its declaration and BonusIdentity gets the int default of 0, so both
	 * read 0 before any setter runs.
	 */
	public int getBonusNum() {
		return BonusNum;
	}

	public void setBonusNum(int bonusNum) {
		BonusNum = bonusNum;
	}

	public int getBonusIdentity() {
		return BonusIdentity;
	}

	public void setBonusIdentity(int bonusIdentity) {
		BonusIdentity = bonusIdentity;
	}

	public String getShareUrl() {
		return ShareUrl;
	}
	
	public void setShareUrl(String shareUrl) {
		ShareUrl = shareUrl;
	}

	public String getNewurl() {
		return newurl;
	}

	public void setNewurl(String newurl) {
		this.newurl = newurl;
	}

	public String getShowtype() {
		return showtype;
	}

	public void setShowtype(String showtype) {
		this.showtype = showtype;
	}

	public int getCallback() {
		return callback;
	}

	public void setCallback(int callback) {
		this.callback = callback;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getSEMPic() {
		return SEMPic;
	}

	public void setSEMPic(String SEMPic) {
		this.SEMPic = SEMPic;
	}

	public String getSEMTitle() {
		return SEMTitle;
	}

	public void setSEMTitle(String SEMTitle) {
		this.SEMTitle = SEMTitle;
	}

	public String getSEMDetail() {
		return SEMDetail;
	}

	public void setSEMDetail(String SEMDetail) {
		this.SEMDetail = SEMDetail;
	}
}
