/*
 * Holds one user's profile as plain text fields, age included, which InfoActivity copies into its
 * edit boxes.
 */
package com.renlator.humanbean;

/**
 * 用户资料
 */
public class Hbean {

	private String userid;
	private String username;
	private String truename;
	/**
	 * Image address passed to the image loader; when it is null or empty, InfoActivity shows its
	 * bundled default avatar instead.
	 */
	private String userface;
	private String sex;
	private String age;
	private String address;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}

	public String getUserface() {
		return userface;
	}

	public void setUserface(String userface) {
		this.userface = userface;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
