/*
 * Holds one review with its text, time, chosen goods attributes, rank and user, all strings read
 * from JSON; comment_rank must be parsed before it can count stars.
 */
package com.bradano.jindouyun.bean;

/**
 * One review; comment_rank is the number of stars. Field names are the JSON keys.
 */
public class PingJiaBean {
	private String content;
	private String add_time_str;
	private String goods_attr;
	private String comment_rank;
	private String user_name;

	public String getContent() {
		return content;
	}

	public String getAdd_time_str() {
		return add_time_str;
	}

	public String getGoods_attr() {
		return goods_attr;
	}

	public String getComment_rank() {
		return comment_rank;
	}

	public String getUser_name() {
		return user_name;
	}
}
