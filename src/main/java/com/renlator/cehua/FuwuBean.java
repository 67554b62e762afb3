/*
 * Holds the servicedetail response as a numeric status, a message text and a Fubean payload in
 * data.
 */
package com.renlator.cehua;

/**
 * servicedetail 的应答：服务条款或功能介绍
 */
public class FuwuBean {

	private int status;
	private String message;
	private Fubean data;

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

	public Fubean getData() {
		return data;
	}

	public void setData(Fubean data) {
		this.data = data;
	}

}
