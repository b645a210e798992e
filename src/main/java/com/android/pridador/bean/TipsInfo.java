/*
 * Holds one tip message: title, content, date, signature and a type with a type id. Every field is
 * a String, so no parsing or validation happens here.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 
 * 小贴士
 *
 */
public class TipsInfo implements Serializable{
	
	private String content;
    /**
     * The date stays as text; sorting or comparing tips by date needs parsing first.
     */
    private String date;
    private String title;
    /**
     * messageType and messageTypeId are separate strings, and nothing here keeps the two in step.
     */
    private String messageType;
    private String messageTypeId;
    private String messageSignature;
    
	public String getContent() {
		return content;
	}
	public String getDate() {
		return date;
	}
	public String getMessageSignature() {
		return messageSignature;
	}
	public String getMessageType() {
		return messageType;
	}
	public String getMessageTypeId() {
		return messageTypeId;
	}
	public String getTitle() {
		return title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setMessageSignature(String messageSignature) {
		this.messageSignature = messageSignature;
	}
	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}
	public void setMessageTypeId(String messageTypeId) {
		this.messageTypeId = messageTypeId;
	}
	public void setTitle(String title) {
		this.title = title;
	}

}
