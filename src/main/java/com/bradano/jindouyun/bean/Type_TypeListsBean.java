/*
 * Holds one parent category for the chooser. Its children are the same
 * GoodClassifyBean.ClassifyType that GoodClassifyBean holds.
 */
package com.bradano.jindouyun.bean;

import java.util.List;

/**
 * One parent category of the category chooser; click 1 marks the chosen row, has_son "1" says it
 * has children. Field names are the JSON keys.
 */
public class Type_TypeListsBean {
	private String cat_id;
	private String cat_name;
	private String has_son;
	/**
	 * Screen state with a setter; it is 0 when the reply lacks it.
	 */
	private int click;
	private List<GoodClassifyBean.ClassifyType> son;

	public String getCat_id() {
		return cat_id;
	}

	public String getCat_name() {
		return cat_name;
	}

	public String getHas_son() {
		return has_son;
	}

	public int getClick() {
		return click;
	}

	public void setClick(int click) {
		this.click = click;
	}

	public List<GoodClassifyBean.ClassifyType> getSon() {
		return son;
	}
}
