/*
 * Plain holder for one service-detail record: five string fields with getters and setters. FuWu
 * and GongNeng read only its title and content.
 */
package com.renlator.cehua;

public class Fubean {

	private String inputer;
	private String generalid;
	private String title;
	private String inputtime;
	private String content;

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

	/**
	 * Treated as HTML markup: FuWu and GongNeng load it into a WebView as "text/html".
	 */
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
