/*
 * Holds the login response: numeric status, message text and an Lbean carrying the logged-in
 * userid.
 */
package com.renlator.logbean;

/**
 * login 的应答
 */
public class LogBean {

	private int status;
	private String message;
	private Lbean data;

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

	public Lbean getData() {
		return data;
	}

	public void setData(Lbean data) {
		this.data = data;
	}

}
