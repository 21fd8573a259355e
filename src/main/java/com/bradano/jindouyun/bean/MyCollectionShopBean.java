/*
 * Holds a collected shop's name, read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One collected shop. Field names are the JSON keys.
 */
public class MyCollectionShopBean {
	private String name;

	public String getName() {
		return name;
	}
}
