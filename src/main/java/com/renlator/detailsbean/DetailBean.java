/*
 * Holds the newsdetail response as a numeric status, a message text and a Dbean payload in data.
 */
package com.renlator.detailsbean;

/**
 * newsdetail 的应答：新闻详情
 */
public class DetailBean {

	private int status;
	private String message;
	private Dbean data;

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

	public Dbean getData() {
		return data;
	}

	public void setData(Dbean data) {
		this.data = data;
	}

}
