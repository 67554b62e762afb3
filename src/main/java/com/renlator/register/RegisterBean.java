/*
 * Maps the register answer into a numeric status, a message text, and an Rbean under data that
 * carries the new user's id.
 */
package com.renlator.register;

/**
 * register 的应答
 */
public class RegisterBean {

	private int status;
	private String message;
	private Rbean data;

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

	public Rbean getData() {
		return data;
	}

	public void setData(Rbean data) {
		this.data = data;
	}

}
