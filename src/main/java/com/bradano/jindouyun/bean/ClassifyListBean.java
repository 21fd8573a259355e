/*
 * Holds one category goods row as read from JSON; prices and the image address stay strings, so
 * the row does any formatting.
 */
package com.bradano.jindouyun.bean;

/**
 * One goods row of a category list. Field names are the JSON keys.
 */
public class ClassifyListBean {
	private String goods_name;
	private String goods_price;
	private String goods_marketprice;
	private String goods_image_url;

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public String getGoods_marketprice() {
		return goods_marketprice;
	}

	public String getGoods_image_url() {
		return goods_image_url;
	}
}
