/*
 * Holds one video comment as text fields for its content, author name and creation time, the same
 * shape as a news comment.
 */
package com.renlator.pinlun;

/**
 * 一条视频评论
 */
public class Pbean {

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
