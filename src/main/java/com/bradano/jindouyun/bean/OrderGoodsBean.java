/*
 * Holds one order line's name, price, count, serial and thumbnail, all strings read from JSON;
 * count and price need parsing before any sum.
 */
package com.bradano.jindouyun.bean;

/**
 * One goods line of an order. Field names are the JSON keys.
 */
public class OrderGoodsBean {
	private String goods_name;
	private String goods_price;
	private String goods_number;
	private String goods_sn;
	private String goods_thumb;

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public String getGoods_number() {
		return goods_number;
	}

	public String getGoods_sn() {
		return goods_sn;
	}

	public String getGoods_thumb() {
		return goods_thumb;
	}
}
