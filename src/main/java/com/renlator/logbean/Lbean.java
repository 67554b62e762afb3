/*
 * Holds the userid returned by a successful login.
 */
package com.renlator.logbean;

/**
 * 登录成功的用户
 */
public class Lbean {

	private String userid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
