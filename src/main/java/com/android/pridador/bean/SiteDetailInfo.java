/*
 * Lists a site's addresses as a hot city list and a full area list, both stored as given.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.CityInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 
 * 站点中对应的地址列表 
 *
 */
public class SiteDetailInfo implements Serializable{
	/**
	 * Fixed serial id so that stored instances stay readable.
	 */
	private static final long serialVersionUID = 362801070900706997L;
	private List<CityInfo> hotlist;
	private List<SiteAreaInfo> list;

	public List<CityInfo> getHotlist() {
		return hotlist;
	}

	public List<SiteAreaInfo> getList() {
		return list;
	}

	public void setHotlist(List<CityInfo> hotlist) {
		this.hotlist = hotlist;
	}

	public void setList(List<SiteAreaInfo> list) {
		this.list = list;
	}
}
