/*
 * Holds the newslist response: numeric status, message text and the news items in data as a list
 * of Nbean.
 */
package com.renlator.newsbean;

import java.util.ArrayList;

/**
 * newslist 的应答：新闻列表
 */
public class NewsBean {

	private int status;
	private String message;
	private ArrayList<Nbean> data;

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

	public ArrayList<Nbean> getData() {
		return data;
	}

	public void setData(ArrayList<Nbean> data) {
		this.data = data;
	}

}
