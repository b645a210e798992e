/*
 * Groups a list of AdvertiseBean items with three int attributes: lotType, sortnum and modelID.
 * The ints default to 0 and the list to null until their setters run, and the getters return the
 * stored values unchanged.
 */
package com.android.benlai.bean;

import com.android.benlailife.home.bean.AdvertiseBean;

import java.util.List;

public class DataAd {
	private int lotType;
	private int sortnum;
	private List<AdvertiseBean> list;
	private int modelID;
	
	
	

	public int getLotType() {
		return this.lotType;
	}

	public void setLotType(int lotType) {
		this.lotType = lotType;
	}

	public int getSortnum() {
		return this.sortnum;
	}

	public void setSortnum(int sortnum) {
		this.sortnum = sortnum;
	}

	public List<AdvertiseBean> getList() {
		return this.list;
	}

	public void setList(List<AdvertiseBean> list) {
		this.list = list;
	}

	public int getModelID() {
		return this.modelID;
	}

	public void setModelID(int modelID) {
		this.modelID = modelID;
	}

}
