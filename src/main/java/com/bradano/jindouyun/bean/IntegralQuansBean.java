/*
 * Holds one voucher as JSON strings: its value, the minimum goods amount it needs, its end date,
 * type name, serial and status, all read-only.
 */
package com.bradano.jindouyun.bean;

/**
 * One voucher. Field names are the JSON keys.
 */
public class IntegralQuansBean {
	private String type_money;
	private String min_goods_amount;
	private String use_enddate;
	private String type_name;
	private String bonus_sn;
	private String status;

	public String getType_money() {
		return type_money;
	}

	public String getMin_goods_amount() {
		return min_goods_amount;
	}

	public String getUse_enddate() {
		return use_enddate;
	}

	public String getType_name() {
		return type_name;
	}

	public String getBonus_sn() {
		return bonus_sn;
	}

	public String getStatus() {
		return status;
	}
}
