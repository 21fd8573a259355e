/*
 * Holds a goods item's specs as named groups. Each group holds its choosable values, and each
 * value has its own price and stock.
 */
package com.bradano.jindouyun.bean;

import java.util.List;

/**
 * A goods item's spec groups. Field names are the JSON keys.
 */
public class GoodsBean {
	private List<GoodsGuiGe> specification;

	public List<GoodsGuiGe> getSpecification() {
		return specification;
	}

	/**
	 * One spec group: its name and its values.
	 */
	public static class GoodsGuiGe {
		private String name;
		/**
		 * Null when the group's JSON has no values key.
		 */
		private List<GoodsBean2> values;

		public String getName() {
			return name;
		}

		public List<GoodsBean2> getValues() {
			return values;
		}
	}

	/**
	 * One spec value with its price and stock.
	 */
	public static class GoodsBean2 {
		private String id;
		private String label;
		private String format_price;
		private String product_number;

		public String getId() {
			return id;
		}

		public String getLabel() {
			return label;
		}

		public String getFormat_price() {
			return format_price;
		}

		public String getProduct_number() {
			return product_number;
		}

		/**
		 * The only setter, so the stock count can be changed on the client after loading.
		 */
		public void setProduct_number(String product_number) {
			this.product_number = product_number;
		}
	}
}
