/*
 * Serializable record of five string fields (id, title, inputer, input time and content), read and
 * written only through plain getter and setter pairs with no checks or derived values.
 */
package com.renlator.detailsbean;

import java.io.Serializable;

public class Dbean implements Serializable{
	/**
	 * A fixed serial version keeps already serialized instances readable after field-compatible
	 * edits to the class.
	 */
	private static final long serialVersionUID = 4987499135238898742L;
	private  String generalid;
	private  String title;
	private  String inputer;
	private  String inputtime;
	private  String content;
	public String getGeneralid() {
		return generalid;
	}
	public void setGeneralid(String generalid) {
		this.generalid = generalid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getInputer() {
		return inputer;
	}
	public void setInputer(String inputer) {
		this.inputer = inputer;
	}
	public String getInputtime() {
		return inputtime;
	}
	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	
}
