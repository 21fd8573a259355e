/*
 * Holds a points goods item's name, read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One points goods. Field names are the JSON keys.
 */
public class IntegralGoodsBean {
	private String name;

	public String getName() {
		return name;
	}
}
