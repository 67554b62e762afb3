/*
 * Holds the newscommentlist response: numeric status, message text and the comments in data as a
 * list of Cbean.
 */
package com.renlator.newsbean;

import java.util.ArrayList;

/**
 * newscommentlist 的应答：新闻评论列表
 */
public class CommentBean {

	private int status;
	private String message;
	private ArrayList<Cbean> data;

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

	public ArrayList<Cbean> getData() {
		return data;
	}

	public void setData(ArrayList<Cbean> data) {
		this.data = data;
	}

}
