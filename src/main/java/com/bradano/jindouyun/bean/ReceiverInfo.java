/*
 * Holds one delivery address split into consignee, mobile, province, city and district names, and
 * the street address, all strings read from JSON.
 */
package com.bradano.jindouyun.bean;

/**
 * One delivery address; default_address "1" marks the default. Field names are the JSON keys.
 */
public class ReceiverInfo {
	private String consignee;
	private String mobile;
	private String province_name;
	private String city_name;
	private String district_name;
	private String address;
	/**
	 * This is a string, so test it against "1" as text.
	 */
	private String default_address;

	public String getConsignee() {
		return consignee;
	}

	public String getMobile() {
		return mobile;
	}

	public String getProvince_name() {
		return province_name;
	}

	public String getCity_name() {
		return city_name;
	}

	public String getDistrict_name() {
		return district_name;
	}

	public String getAddress() {
		return address;
	}

	public String getDefault_address() {
		return default_address;
	}
}
