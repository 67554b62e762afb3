/*
 * Holds the userface value from the data object of the avatar upload response shown below.
 */
package com.renlator.shangcuan;

/**
 * 用户上传头像
 */
public class Sbean {

	/**
	 * {"status":1,"message":"修改成功","code":1,"data":{"userface":"..."}}
	 */

	private String userface;

	public String getUserface() {
		return userface;
	}

	public void setUserface(String userface) {
		this.userface = userface;
	}

}
