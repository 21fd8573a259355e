/*
 * Holds one search entry's name, read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One search entry. Field names are the JSON keys.
 */
public class SeachBean {
	private String name;

	public String getName() {
		return name;
	}
}
