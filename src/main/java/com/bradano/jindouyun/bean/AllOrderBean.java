/*
 * Holds one order as plain text fields, each with a getter and setter, plus two lists of
 * AllOrderBean2 items. No method computes, checks or converts anything, so every value stays
 * exactly as set, and each field is null until its setter runs. Amounts, times, ids and flags are
 * all Strings, so callers compare flags as text and parse numbers themselves. A separate group of
 * fields, all prefixed point_, carries its own order id, serial number, buyer, times, state and
 * allow flags, apart from the ordinary order fields.
 */
package com.bradano.jindouyun.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and the setters fill the
 * object field by field.
 */
public class AllOrderBean {

	/**
	 * The amount is text, so a value such as 128.00 must be parsed by the caller before any
	 * arithmetic or comparison by size.
	 */
	private String order_amount; 
	public String getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}

	public String getOrder_status_text() {
		return order_status_text;
	}

	public void setOrder_status_text(String order_status_text) {
		this.order_status_text = order_status_text;
	}

	private String order_status_text;
	/**
	 * These status fields are Strings, so they must be compared with equals; == on Strings
	 * compares references, not contents.
	 */
	private String pay_online;
	private String is_suborder;
	private String pay_status;
	private String order_zt;
	private String handler;
	private String shipping_id;
	private String shipping_name;
	
	private String shipping_name_2;		
	private String shipping_status;
	private String pay_id;
	private String extension_code;
	private String pre_sale_status;
	private String pre_sale_deposit;
	private String pre_sale_deposit_format;
	private String weixiu_time;
	/**
	 * goods_list, name, add_time and pay_sn have no access modifier, so other classes in the bean
	 * package can read and write them directly without the setters.
	 */
	List<AllOrderBean2> goods_list;
	String name;
	String add_time;
	String pay_sn;
	private String order_id;
	private String order_sn;
	private String supplier_id;
	private String shopname;
	
	public String getOrder_time() {
		return order_time;
	}

	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}

	/**
	 * order_time is a separate field from add_time and point_addtime; setting one leaves the
	 * others unchanged.
	 */
	private String order_time;
	private String order_status1;
	private String  consignee ;
	private String  pay_name;
	private String  back_can;//是否可申请退换货标记 1即可
	private String  back_can_a;//是否可取消申请换货标记
	
	//是否可评论标志1可评论
	private String  comment_s;
	private String shaidan_s;
	private String  total_fee;
	/**
	 * prodlist has the same AllOrderBean2 element type as goods_list but is a separate reference;
	 * setting one leaves the other as it was.
	 */
	private List<AllOrderBean2> prodlist;
	
	/**
	 * The point_ fields form their own group with id, serial number, buyer, times, message and
	 * state, each a String like the rest of the bean.
	 */
	private String point_orderid ;
	private String point_ordersn ;
	private String point_buyerid ;
	private String point_buyername ;
	private String point_buyeremail ;
	private String point_addtime ;
	private String point_shippingtime ;
	private String point_shippingcode ;
	private String point_shipping_ecode ;
	private String point_finnshedtime ;
	private String point_allpoint ;
	private String point_ordermessage ;
	private String point_orderstate ;
	private String point_orderstatetext ;
	private  String point_orderstatesign ;
	/**
	 * The point_orderallow flags are not derived from point_orderstate anywhere in this bean, so
	 * each one must be set on its own.
	 */
	private String point_orderallowship ;
	private  String point_orderalloweditship;
	private String point_orderallowcancel ;
	private String point_orderallowdelete ;
	private String point_orderallowreceiving ;
	
	
	
	public String getSupplier_id() {
		return supplier_id;
	}

	public void setSupplier_id(String supplier_id) {
		this.supplier_id = supplier_id;
	}

	public String getShaidan_s() {
		return shaidan_s;
	}

	public void setShaidan_s(String shaidan_s) {
		this.shaidan_s = shaidan_s;
	}

	public String getPay_online() {
		return pay_online;
	}

	public void setPay_online(String pay_online) {
		this.pay_online = pay_online;
	}

	public String getIs_suborder() {
		return is_suborder;
	}

	public void setIs_suborder(String is_suborder) {
		this.is_suborder = is_suborder;
	}

	public String getPay_status() {
		return pay_status;
	}

	public void setPay_status(String pay_status) {
		this.pay_status = pay_status;
	}

	public String getOrder_zt() {
		return order_zt;
	}

	public void setOrder_zt(String order_zt) {
		this.order_zt = order_zt;
	}

	public String getHandler() {
		return handler;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}

	public String getShipping_id() {
		return shipping_id;
	}

	public void setShipping_id(String shipping_id) {
		this.shipping_id = shipping_id;
	}

	public String getShipping_name() {
		return shipping_name;
	}

	public void setShipping_name(String shipping_name) {
		this.shipping_name = shipping_name;
	}

	public String getShipping_name_2() {
		return shipping_name_2;
	}

	public void setShipping_name_2(String shipping_name_2) {
		this.shipping_name_2 = shipping_name_2;
	}

	public String getShipping_status() {
		return shipping_status;
	}

	public void setShipping_status(String shipping_status) {
		this.shipping_status = shipping_status;
	}

	public String getPay_id() {
		return pay_id;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	public String getExtension_code() {
		return extension_code;
	}

	public void setExtension_code(String extension_code) {
		this.extension_code = extension_code;
	}

	public String getPre_sale_status() {
		return pre_sale_status;
	}

	public void setPre_sale_status(String pre_sale_status) {
		this.pre_sale_status = pre_sale_status;
	}

	public String getPre_sale_deposit() {
		return pre_sale_deposit;
	}

	public void setPre_sale_deposit(String pre_sale_deposit) {
		this.pre_sale_deposit = pre_sale_deposit;
	}

	public String getPre_sale_deposit_format() {
		return pre_sale_deposit_format;
	}

	public void setPre_sale_deposit_format(String pre_sale_deposit_format) {
		this.pre_sale_deposit_format = pre_sale_deposit_format;
	}

	public String getWeixiu_time() {
		return weixiu_time;
	}

	public void setWeixiu_time(String weixiu_time) {
		this.weixiu_time = weixiu_time;
	}

	public List<AllOrderBean2> getGoods_list() {
		return goods_list;
	}

	/**
	 * The list reference is stored as passed, not copied, so later changes to the caller's list
	 * show through getGoods_list, and a null argument makes the getter return null.
	 */
	public void setGoods_list(List<AllOrderBean2> goods_list) {
		this.goods_list = goods_list;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getPay_sn() {
		return pay_sn;
	}

	public void setPay_sn(String pay_sn) {
		this.pay_sn = pay_sn;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public String getShopname() {
		return shopname;
	}

	public void setShopname(String shopname) {
		this.shopname = shopname;
	}

	/**
	 * order_status1 and order_status_text are independent; updating one does not update the other.
	 */
	public String getOrder_status1() {
		return order_status1;
	}

	public void setOrder_status1(String order_status1) {
		this.order_status1 = order_status1;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}

	public String getBack_can() {
		return back_can;
	}

	public void setBack_can(String back_can) {
		this.back_can = back_can;
	}

	public String getBack_can_a() {
		return back_can_a;
	}

	public void setBack_can_a(String back_can_a) {
		this.back_can_a = back_can_a;
	}

	public String getComment_s() {
		return comment_s;
	}

	public void setComment_s(String comment_s) {
		this.comment_s = comment_s;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}

	public List<AllOrderBean2> getProdlist() {
		// Returns the stored list itself, so a caller that modifies it changes this bean's list
		// too.
		return prodlist;
	}

	public void setProdlist(List<AllOrderBean2> prodlist) {
		this.prodlist = prodlist;
	}

	public String getPoint_orderid() {
		return point_orderid;
	}

	public void setPoint_orderid(String point_orderid) {
		this.point_orderid = point_orderid;
	}

	public String getPoint_ordersn() {
		return point_ordersn;
	}

	public void setPoint_ordersn(String point_ordersn) {
		this.point_ordersn = point_ordersn;
	}

	public String getPoint_buyerid() {
		return point_buyerid;
	}

	public void setPoint_buyerid(String point_buyerid) {
		this.point_buyerid = point_buyerid;
	}

	public String getPoint_buyername() {
		return point_buyername;
	}

	public void setPoint_buyername(String point_buyername) {
		this.point_buyername = point_buyername;
	}

	public String getPoint_buyeremail() {
		return point_buyeremail;
	}

	public void setPoint_buyeremail(String point_buyeremail) {
		this.point_buyeremail = point_buyeremail;
	}

	public String getPoint_addtime() {
		return point_addtime;
	}

	public void setPoint_addtime(String point_addtime) {
		this.point_addtime = point_addtime;
	}

	public String getPoint_shippingtime() {
		return point_shippingtime;
	}

	public void setPoint_shippingtime(String point_shippingtime) {
		this.point_shippingtime = point_shippingtime;
	}

	public String getPoint_shippingcode() {
		return point_shippingcode;
	}

	public void setPoint_shippingcode(String point_shippingcode) {
		this.point_shippingcode = point_shippingcode;
	}

	public String getPoint_shipping_ecode() {
		return point_shipping_ecode;
	}

	public void setPoint_shipping_ecode(String point_shipping_ecode) {
		this.point_shipping_ecode = point_shipping_ecode;
	}


	/**
	 * The getter and setter keep the field's spelling point_finnshedtime, so any code calling them
	 * must use that exact spelling.
	 */
	public String getPoint_finnshedtime() {
		return point_finnshedtime;
	}

	public void setPoint_finnshedtime(String point_finnshedtime) {
		this.point_finnshedtime = point_finnshedtime;
	}

	public String getPoint_allpoint() {
		return point_allpoint;
	}

	public void setPoint_allpoint(String point_allpoint) {
		this.point_allpoint = point_allpoint;
	}

	public String getPoint_ordermessage() {
		return point_ordermessage;
	}

	public void setPoint_ordermessage(String point_ordermessage) {
		this.point_ordermessage = point_ordermessage;
	}

	public String getPoint_orderstate() {
		return point_orderstate;
	}

	public void setPoint_orderstate(String point_orderstate) {
		this.point_orderstate = point_orderstate;
	}

	public String getPoint_orderstatetext() {
		return point_orderstatetext;
	}

	public void setPoint_orderstatetext(String point_orderstatetext) {
		this.point_orderstatetext = point_orderstatetext;
	}

	public String getPoint_orderstatesign() {
		return point_orderstatesign;
	}

	public void setPoint_orderstatesign(String point_orderstatesign) {
		this.point_orderstatesign = point_orderstatesign;
	}

	public String getPoint_orderallowship() {
		return point_orderallowship;
	}

	public void setPoint_orderallowship(String point_orderallowship) {
		this.point_orderallowship = point_orderallowship;
	}

	public String getPoint_orderalloweditship() {
		return point_orderalloweditship;
	}

	public void setPoint_orderalloweditship(String point_orderalloweditship) {
		this.point_orderalloweditship = point_orderalloweditship;
	}

	public String getPoint_orderallowcancel() {
		return point_orderallowcancel;
	}

	public void setPoint_orderallowcancel(String point_orderallowcancel) {
		this.point_orderallowcancel = point_orderallowcancel;
	}

	public String getPoint_orderallowdelete() {
		return point_orderallowdelete;
	}

	public void setPoint_orderallowdelete(String point_orderallowdelete) {
		this.point_orderallowdelete = point_orderallowdelete;
	}

	public String getPoint_orderallowreceiving() {
		return point_orderallowreceiving;
	}

	public void setPoint_orderallowreceiving(String point_orderallowreceiving) {
		this.point_orderallowreceiving = point_orderallowreceiving;
	}

	
	
}
