/*
 * Groups cart goods under one supplier: a supplier id and name, the list of CartShopListBean2
 * items, and an int isCheck that starts at 0 and is stored and returned exactly as set.
 */
package com.bradano.jindouyun.bean;

import java.util.List;

public class CartShopListBean {
	private String supplier_id;
	private String supplier_name;
	private int isCheck=0;
	private List<CartShopListBean2> goods_list;
	
	public String getSupplier_id() {
		return supplier_id;
	}
	public void setSupplier_id(String supplier_id) {
		this.supplier_id = supplier_id;
	}
	public int getIsCheck() {
		return isCheck;
	}
	/**
	 * Any int is accepted, since no range is checked.
	 */
	public void setIsCheck(int isCheck) {
		this.isCheck = isCheck;
	}
	public List<CartShopListBean2> getGoods_list() {
		return goods_list;
	}
	public void setGoods_list(List<CartShopListBean2> goods_list) {
		this.goods_list = goods_list;
	}
	public String getSupplier_name() {
		return supplier_name;
	}
	public void setSupplier_name(String supplier_name) {
		this.supplier_name = supplier_name;
	}
	
}
