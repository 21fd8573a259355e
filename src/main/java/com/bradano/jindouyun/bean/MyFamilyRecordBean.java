/*
 * Holds a family member's name, an open flag and their record, filled from JSON.
 */
package com.bradano.jindouyun.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One family member's health record; click is true while its detail is open. Field names are the
 * JSON keys, the record under "case".
 */
public class MyFamilyRecordBean {
	private String contact_name;
	private boolean click;
	/**
	 * case is a Java keyword, so the field needs another name and this annotation maps it back.
	 */
	@SerializedName("case")
	private Personalcasebean caseX;

	public String getContact_name() {
		return contact_name;
	}

	public boolean isClick() {
		return click;
	}

	public Personalcasebean getCaseX() {
		return caseX;
	}
}
