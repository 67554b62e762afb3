/*
 * Maps the videolist answer into a status, a message, and data as a list of Vbean read through
 * their capitalized keys.
 */
package com.renlator.videobean;

import java.util.ArrayList;

/**
 * videolist 的应答：视频列表
 */
public class VideoBean {

	private int status;
	private String message;
	/**
	 * Left null when the answer has no data key.
	 */
	private ArrayList<Vbean> data;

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

	public ArrayList<Vbean> getData() {
		return data;
	}

	public void setData(ArrayList<Vbean> data) {
		this.data = data;
	}

}
