/*
 * A serializable article record holding an id, title, add time and image URL as Strings, each with
 * a plain getter and setter. The fixed serialVersionUID of 1 must match between the code that
 * writes a stored copy and the code that reads it.
 */
package com.bradano.jindouyun.bean;

import java.io.Serializable;

public class HealthBean implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private String add_time;
	private String art_title;
	private String article_id;
	private String img_url;
	
	
	public String getArticle_id() {
		return article_id;
	}

	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public String getAdd_time() {
		return add_time;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public String getArt_title() {
		return art_title;
	}
	public void setArt_title(String art_title) {
		this.art_title = art_title;
	}
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	
}
