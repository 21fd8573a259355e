/*
 * Holds a three-level category tree: this top level's son list of ClassifyType, each with its own
 * son list of ClassifyType2 leaves.
 */
package com.bradano.jindouyun.bean;

import java.util.List;

/**
 * A top-level category with its sub-categories, which may have their own. Field names are the
 * JSON keys.
 */
public class GoodClassifyBean {
	private List<ClassifyType> son;

	public List<ClassifyType> getSon() {
		return son;
	}

	/**
	 * A sub-category; has_son "1" says it has children, check marks the chosen one.
	 */
	public static class ClassifyType {
		private String cat_id;
		private String cat_name;
		/**
		 * This is a string, so compare it with "1" as text.
		 */
		private String has_son;
		/**
		 * Screen state with a setter; it is false when the reply lacks it.
		 */
		private boolean check;
		private List<ClassifyType2> son;

		public String getCat_id() {
			return cat_id;
		}

		public String getCat_name() {
			return cat_name;
		}

		public String getHas_son() {
			return has_son;
		}

		public boolean isCheck() {
			return check;
		}

		public void setCheck(boolean check) {
			this.check = check;
		}

		public List<ClassifyType2> getSon() {
			return son;
		}
	}

	/**
	 * A sub-category's child.
	 */
	public static class ClassifyType2 {
		/**
		 * Leaves carry only an id and a name, with no further son list.
		 */
		private String cat_id;
		private String cat_name;

		public String getCat_id() {
			return cat_id;
		}

		public String getCat_name() {
			return cat_name;
		}
	}
}
