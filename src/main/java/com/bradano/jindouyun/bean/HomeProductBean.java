/*
 * Holds one home product's name, both prices and thumbnail, read from JSON; is_collet is a string,
 * so test it against "1" as text.
 */
package com.bradano.jindouyun.bean;

/**
 * One home product; is_collet "1" means collected. Field names are the JSON keys.
 */
public class HomeProductBean {
	private String goods_name;
	private String shop_price;
	private String market_price;
	private String is_collet;
	private String thumb;

	public String getGoods_name() {
		return goods_name;
	}

	public String getShop_price() {
		return shop_price;
	}

	public String getMarket_price() {
		return market_price;
	}

	public String getIs_collet() {
		return is_collet;
	}

	public String getThumb() {
		return thumb;
	}
}
