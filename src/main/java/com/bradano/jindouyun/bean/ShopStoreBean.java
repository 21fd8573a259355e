/*
 * Holds one nearby shop's name, distance, small image and follow flag, read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One shop near the user; distance is in metres and gz "1" means followed. Field names are the
 * JSON keys.
 */
public class ShopStoreBean {
	private String supplier_name;
	/**
	 * The only int field; the rest are strings.
	 */
	private int distance;
	private String image_min;
	private String gz;

	public String getSupplier_name() {
		return supplier_name;
	}

	public int getDistance() {
		return distance;
	}

	public String getImage_min() {
		return image_min;
	}

	public String getGz() {
		return gz;
	}
}
