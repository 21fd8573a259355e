/*
 * Holds one message's title, short text and add time, all strings read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One message. Field names are the JSON keys.
 */
public class Me_MyMessageBean {
	private String message_title;
	private String message_short;
	private String add_time;

	public String getMessage_title() {
		return message_title;
	}

	public String getMessage_short() {
		return message_short;
	}

	public String getAdd_time() {
		return add_time;
	}
}
