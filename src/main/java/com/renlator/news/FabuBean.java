/*
 * Holds status, message and a plain-text data field, shared by the comment-posting and
 * comment-count responses.
 */
package com.renlator.news;

/**
 * 发表评论和评论数的应答；评论数在 data 中以文本返回
 */
public class FabuBean {

	private int status;
	private String message;
	private String data;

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

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
