/*
 * Holds the commentlist response: numeric status, message text and the video comments in data as a
 * list of Pbean.
 */
package com.renlator.pinlun;

import java.util.ArrayList;

/**
 * commentlist 的应答：视频评论列表
 */
public class PinlunBean {

	private int status;
	private String message;
	private ArrayList<Pbean> data;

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

	public ArrayList<Pbean> getData() {
		return data;
	}

	public void setData(ArrayList<Pbean> data) {
		this.data = data;
	}

}
