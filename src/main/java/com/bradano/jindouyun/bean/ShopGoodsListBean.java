/*
 * Holds one shop goods cell: name, market and shop prices, thumbnail, collect flag and
 * exchange_integral, all strings read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One goods cell of a shop list; is_collet "1" means collected. Field names are the JSON keys.
 */
public class ShopGoodsListBean {
	private String goods_name;
	private String market_price;
	private String shop_price;
	private String goods_thumb;
	/**
	 * This is a string, so compare it with "1" as text.
	 */
	private String is_collet;
	private String exchange_integral;

	public String getGoods_name() {
		return goods_name;
	}

	public String getMarket_price() {
		return market_price;
	}

	public String getShop_price() {
		return shop_price;
	}

	public String getGoods_thumb() {
		return goods_thumb;
	}

	public String getIs_collet() {
		return is_collet;
	}

	public String getExchange_integral() {
		return exchange_integral;
	}
}
