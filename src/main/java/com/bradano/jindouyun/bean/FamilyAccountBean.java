/*
 * A serializable holder of a private name and phone, with a fixed serialVersionUID.
 */
package com.bradano.jindouyun.bean;

import java.io.Serializable;

public class FamilyAccountBean implements Serializable{
	
	
	private static final long serialVersionUID = 1L;
	private String name;
	private String phone;
	
}
