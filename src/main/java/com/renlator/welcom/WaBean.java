/*
 * Holds the picture URL of the ad shown on the splash screen.
 */
package com.renlator.welcom;

/**
 * 启动页广告
 */
public class WaBean {

	private String picurl;

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

}
