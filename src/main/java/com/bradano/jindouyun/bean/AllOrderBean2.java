/*
 * Holds one order line in two sets of fields: plain goods fields, and point_ fields for points
 * goods. A line carries whichever set its JSON has, and the rest stay null.
 */
package com.bradano.jindouyun.bean;

import java.io.Serializable;

/**
 * One goods line of an order; it travels between screens as an extra. Field names are the JSON keys.
 */
public class AllOrderBean2 implements Serializable {
	/**
	 * A fixed id lets a changed class still read extras written under the same id.
	 */
	private static final long serialVersionUID = 1L;
	private String thumb;
	private String goods_name;
	private String goods_number;
	private String point_goodsimage_small;
	private String point_goodsname;
	private String point_goodspoints;
	private String point_goodsnum;

	public String getThumb() {
		return thumb;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_number() {
		return goods_number;
	}

	public String getPoint_goodsimage_small() {
		return point_goodsimage_small;
	}

	public String getPoint_goodsname() {
		return point_goodsname;
	}

	public String getPoint_goodspoints() {
		return point_goodspoints;
	}

	public String getPoint_goodsnum() {
		return point_goodsnum;
	}
}
