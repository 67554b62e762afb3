/*
 * Maps the getindex answer into a numeric status, a message text and a WelBean under data.
 */
package com.renlator.welcom;

/**
 * getindex 的应答
 */
public class WelcomBean {

	private int status;
	private String message;
	private WelBean data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public WelBean getData() {
		return data;
	}

	public void setData(WelBean data) {
		this.data = data;
	}

}
