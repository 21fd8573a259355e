/*
 * Holds one review's text, read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One goods review. Field names are the JSON keys.
 */
public class GoodsPingJiaBean {
	private String content;

	public String getContent() {
		return content;
	}
}
