/*
 * Carries the two lists of a welcome response: ad entries as WaBean and video entries as WvBean.
 * WelcomeActivity reads only the ad list.
 */
package com.renlator.welcom;

import java.util.ArrayList;

public class WelBean {
	
	private ArrayList<WaBean> adlist;
	private ArrayList<WvBean> videolist;
	public ArrayList<WaBean> getAdlist() {
		return adlist;
	}
	public void setAdlist(ArrayList<WaBean> adlist) {
		this.adlist = adlist;
	}
	public ArrayList<WvBean> getVideolist() {
		return videolist;
	}
	public void setVideolist(ArrayList<WvBean> videolist) {
		this.videolist = videolist;
	}

	
}
