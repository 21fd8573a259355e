/*
 * Holds a bought goods item awaiting review: its serial, name, thumbnail, text and add time as
 * ready text, all read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One bought goods to review. Field names are the JSON keys.
 */
public class MyEvaluationBean {
	private String goods_sn;
	private String txt;
	private String add_time_str;
	private String goods_name;
	private String thumb;

	public String getGoods_sn() {
		return goods_sn;
	}

	public String getTxt() {
		return txt;
	}

	public String getAdd_time_str() {
		return add_time_str;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getThumb() {
		return thumb;
	}
}
