/*
 * Carries one video from the parsed list answer to the player page. Being Serializable lets an
 * instance travel whole in an Intent extra, and videomain reads it back from "info" to get the id,
 * title, introduction and video URL.
 */
package com.renlator.videobean;

import java.io.Serializable;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 一个视频；列表应答不转小写，按注解的键读取
 */
public class Vbean implements Serializable {

	/**
	 * Jackson matches these keys case-sensitively, so changing an annotation value stops that
	 * field from being read, while the Java field name can change freely.
	 */
	@JsonProperty("InfoId")
	private int infoid;
	@JsonProperty("Title")
	private String title;
	@JsonProperty("Introduction")
	private String introduction;
	@JsonProperty("Hit")
	private int hit;
	@JsonProperty("UpdateTime")
	private String updatetime;
	@JsonProperty("ThumbHorizontal")
	private String thumbhorizontal;
	@JsonProperty("VideoUrl")
	private String videourl;
	/**
	 * A fixed serialization id keeps instances readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = -3316826447396367528L;

	public int getInfoid() {
		return infoid;
	}

	public void setInfoid(int infoid) {
		this.infoid = infoid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public int getHit() {
		return hit;
	}

	public void setHit(int hit) {
		this.hit = hit;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getThumbhorizontal() {
		return thumbhorizontal;
	}

	public void setThumbhorizontal(String thumbhorizontal) {
		this.thumbhorizontal = thumbhorizontal;
	}

	public String getVideourl() {
		return videourl;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

}
