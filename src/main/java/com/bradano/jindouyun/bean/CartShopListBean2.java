package com.bradano.jindouyun.bean;

/**
 * One goods line of a supplier's cart group.
 */
public class CartShopListBean2 {
}
