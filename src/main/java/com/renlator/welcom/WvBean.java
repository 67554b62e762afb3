/*
 * Holds one entry of the welcome response's video list. It stores an id, a subheading, and
 * vertical and horizontal thumbnail strings, set and read through plain accessors with no checks.
 */
package com.renlator.welcom;

public class WvBean {
	
	private String videoid;
	private String subheading;
	private String thumbvertical;
	private String thumbhorizontal;
	public String getVideoid() {
		return videoid;
	}
	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}
	public String getSubheading() {
		return subheading;
	}
	public void setSubheading(String subheading) {
		this.subheading = subheading;
	}
	public String getThumbvertical() {
		return thumbvertical;
	}
	public void setThumbvertical(String thumbvertical) {
		this.thumbvertical = thumbvertical;
	}
	public String getThumbhorizontal() {
		return thumbhorizontal;
	}
	public void setThumbhorizontal(String thumbhorizontal) {
		this.thumbhorizontal = thumbhorizontal;
	}
	
	
}
