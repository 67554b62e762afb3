/*
 * Maps the categorys2 answer into a status code, a message, and data as a list of ZBean entries,
 * which is null when the key is absent.
 */
package com.renlator.zhibo.bean;

import java.util.ArrayList;

/**
 * categorys2 的应答：栏目列表
 */
public class ZhiboBean {

	private int status;
	private String message;
	private ArrayList<ZBean> data;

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

	public ArrayList<ZBean> getData() {
		return data;
	}

	public void setData(ArrayList<ZBean> data) {
		this.data = data;
	}

}
