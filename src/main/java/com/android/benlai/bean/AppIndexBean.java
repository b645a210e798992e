/*
 * Plain data holder for a share title, an image, and a link given as a type and value. LinkType
 * starts at 0 until set; the other fields start as null.
 */
package com.android.benlai.bean;

public class AppIndexBean {

	private String ShareTitle;
	private int LinkType = 0;
	private String LinkValue;
	private String Img;

	public String getShareTitle() {
		return ShareTitle;
	}

	public void setShareTitle(String mShareTitle) {
		this.ShareTitle = mShareTitle;
	}

	public int getLinkType() {
		return LinkType;
	}

	public void setLinkType(int mLinkType) {
		this.LinkType = mLinkType;
	}

	public String getLinkValue() {
		return LinkValue;
	}

	public void setLinkValue(String mLinkValue) {
		this.LinkValue = mLinkValue;
	}

	public String getImg() {
		return Img;
	}

	public void setImg(String mImg) {
		this.Img = mImg;
	}

}
