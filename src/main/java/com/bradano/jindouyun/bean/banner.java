/*
 * Holds one banner's three image fields as strings read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One banner image. Field names are the JSON keys.
 */
public class banner {
	private String img_original;
	private String img_url;
	private String image;

	public String getImg_original() {
		return img_original;
	}

	public String getImg_url() {
		return img_url;
	}

	public String getImage() {
		return image;
	}
}
