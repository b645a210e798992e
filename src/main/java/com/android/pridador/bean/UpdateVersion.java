/*
 * Holds update information: a download URL, a text field and three version strings. The class does
 * no comparison or parsing.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 
 *更新版本实体类
 *
 */
public class UpdateVersion implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * These fields have no access modifier, so code in the same package can read or change them
	 * without the setters.
	 */
	String downloadURL;
	
	String proprotal;
	
	String fversion;
	
	String sversion;
	
	String version;
	
	public String getDownloadURL() {
		return downloadURL;
	}
	
	public String getFversion() {
		return fversion;
	}
	
	public String getProprotal() {
		return proprotal;
	}
	
	public String getSversion() {
		return sversion;
	}
	
	public String getVersion() {
		return version;
	}
	
	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}
	
	public void setFversion(String fversion) {
		this.fversion = fversion;
	}
	
	public void setProprotal(String proprotal) {
		this.proprotal = proprotal;
	}
	
	public void setSversion(String sversion) {
		this.sversion = sversion;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
}
