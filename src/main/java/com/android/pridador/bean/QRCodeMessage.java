/*
 * Holds the processing state of a QR code plus two display messages, one for the product and one
 * for the user. QRCode references it.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 二维码处理消息
 * @style        {@code Json}
 * {"My":"此商品当前城市不可配送，如需要此商品请在更改收货地址切换支持配送的城市。","State":"5","Product":"商品不支持送货上门"}
 */
public class QRCodeMessage implements Serializable{
	private static final long serialVersionUID = 5503918024219043888L;
	/**
	 * The state is kept as text, as in the sample value "5", so it must be compared as a String.
	 */
	private String processState;
	private String productMessage;
	private String myMessage;
	public String getMyMessage() {
		return myMessage;
	}
	public String getProcessState() {
		return processState;
	}
	public String getProductMessage() {
		return productMessage;
	}
	public void setMyMessage(String myMessage) {
		this.myMessage = myMessage;
	}
	public void setProcessState(String processState) {
		this.processState = processState;
	}
	public void setProductMessage(String productMessage) {
		this.productMessage = productMessage;
	}
	
}
