/*
 * Holds one collected goods item's name, shop and market prices and thumbnail, read from JSON and
 * read-only.
 */
package com.bradano.jindouyun.bean;

/**
 * One collected goods. Field names are the JSON keys.
 */
public class MyCollectionGoodsBean {
	private String goods_name;
	private String shop_price;
	private String market_price;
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

	public String getThumb() {
		return thumb;
	}
}
