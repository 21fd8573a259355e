package com.bradano.jindouyun.helper;

/**
 * App-wide settings.
 */
public class AppConfig {
	/** Result that closes each screen of the checkout chain in turn. */
	public static final int RequestCode_paysuccess = 1001;

	/** The shop API's address; the system property shop.api points it elsewhere. */
	public static String Url = System.getProperty("shop.api", "http://shop.example/");

	/** Goods of a category, as list rows (cat_id). */
	public static final String ClassifyList = "goods/classify_list";
	/** Goods of a category, as grid cells (cat_id). */
	public static final String GoodsList = "goods/list";
	/** Goods bought with points. */
	public static final String PointsGoodsList = "goods/points_list";
}
