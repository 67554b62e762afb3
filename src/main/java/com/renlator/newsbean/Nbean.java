/*
 * Holds one news list entry as Jackson maps it from JSON, with the @JsonProperty names binding the
 * server's capitalised keys to these fields. It is Serializable so that a whole entry can travel
 * in an intent extra, as Picture reads it under "id".
 */
package com.renlator.newsbean;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Nbean implements Serializable {

	/**
	 * If the JSON has no GeneralId, the int keeps its default of 0.
	 */
	@JsonProperty("GeneralId")
	private int generalid;
	@JsonProperty("Title")
	private String title;
	@JsonProperty("DefaultPicUrl")
	private String defaultpicurl;

	@JsonProperty("Intro")
	private String intro;
	@JsonProperty("InputTime")
	private String inputtime;
	private static final long serialVersionUID = -6162037413373225188L;

	public int getGeneralid() {
		return generalid;
	}

	public void setGeneralid(int generalid) {
		this.generalid = generalid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDefaultpicurl() {
		return defaultpicurl;
	}

	public void setDefaultpicurl(String defaultpicurl) {
		this.defaultpicurl = defaultpicurl;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

}
