/*
 * Holds the user id from a successful registration answer.
 */
package com.renlator.register;

/**
 * 注册成功的用户
 */
public class Rbean {

	private String userid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
