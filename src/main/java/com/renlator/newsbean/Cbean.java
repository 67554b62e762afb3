/*
 * Holds one news comment as three text fields; CommectAdapter shows createtime cut at its first
 * space.
 */
package com.renlator.newsbean;

/**
 * 一条新闻评论
 */
public class Cbean {

	private String content;
	private String username;
	private String createtime;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

}
