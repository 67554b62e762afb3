/*
 * Holds the getpersonal response: status, message and the user's profile in data, which
 * InfoActivity reads only when data is non-null.
 */
package com.renlator.humanbean;

/**
 * getpersonal 的应答：用户资料
 */
public class HumanBean {

	private int status;
	private String message;
	private Hbean data;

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

	public Hbean getData() {
		return data;
	}

	public void setData(Hbean data) {
		this.data = data;
	}

}
