/*
 * Holds one video category, filled from JSON by Jackson with @JsonProperty mapping the capitalized
 * keys onto lowercase fields. Because it is Serializable, it can travel as the "info" Intent extra
 * that the video activity reads. The fixed serialVersionUID keeps its serialized form stable.
 */
package com.renlator.zhibo.bean;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ZBean implements Serializable {

	/**
	 * The video activity sends this id as secCategoryId and also stores it under "spid".
	 */
	@JsonProperty("CategoryId")
	private int categoryid;
	@JsonProperty("Hit")
	private int hit;
	@JsonProperty("CategoryName")
	private String categoryname;
	@JsonProperty("CategoryIntro")
	private String categoryintro;
	@JsonProperty("Thumb")
	private String thumb;

	public int getCategoryid() {
		return categoryid;
	}
	public void setCategoryid(int categoryid) {
		this.categoryid = categoryid;
	}
	public int getHit() {
		return hit;
	}
	public void setHit(int hit) {
		this.hit = hit;
	}
	public String getCategoryname() {
		return categoryname;
	}
	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}
	public String getCategoryintro() {
		return categoryintro;
	}
	public void setCategoryintro(String categoryintro) {
		this.categoryintro = categoryintro;
	}
	public String getThumb() {
		return thumb;
	}
	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	private static final long serialVersionUID = -286747167238418580L;
	
}
