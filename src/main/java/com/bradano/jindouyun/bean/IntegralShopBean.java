/*
 * Holds a points shop's name, read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One points shop. Field names are the JSON keys.
 */
public class IntegralShopBean {
	private String name;

	public String getName() {
		return name;
	}
}
