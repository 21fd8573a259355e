/*
 * Holds an applicant's contact name and phone, read from JSON; it has only getters, so it is
 * read-only.
 */
package com.bradano.jindouyun.bean;

/**
 * One family account application. Field names are the JSON keys.
 */
public class FamilyAccountApplybean {
	private String contact_name;
	private String phone;

	public String getContact_name() {
		return contact_name;
	}

	public String getPhone() {
		return phone;
	}
}
