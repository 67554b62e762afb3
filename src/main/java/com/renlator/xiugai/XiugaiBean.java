/*
 * Maps an answer that carries only a numeric status and a message, with no data payload.
 */
package com.renlator.xiugai;

/**
 * 只带状态和提示的应答
 */
public class XiugaiBean {

	private int status;
	private String message;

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

}
