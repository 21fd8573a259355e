/*
 * Holds one user's health record as Strings: ids, name, age, body measurements, blood sugar, blood
 * fat, blood pressure and heart rate, each with a getter and setter. No value is parsed, checked
 * or converted, so the units noted beside the fields are only a reading convention for callers.
 */
package com.bradano.jindouyun.bean;

public class Personalcasebean {
	
	/**
	 * archives_id, user_id and case_id are kept as text ids; none is required, and each stays null
	 * until its setter runs.
	 */
	private String archives_id;
	private String user_id;
	private String case_id;
	private String name;
	private String Hipline;//臀围
	/**
	 * Waist_to_hip is stored as given, not computed from waist and Hipline, so it can disagree
	 * with them; for a waist of 80 and a hipline of 100, the caller would set 0.8 itself.
	 */
	private String Waist_to_hip;//腰臀比
	private String age;//岁
	private String height;//身高cm
	private String meal_blood_sugar;//餐中血糖mmol/L
	private String rand_blood_sugar;//糖耐血糖
	private String weight;//体重kg
	private String waist;//腰围cm

	private String blood_fat_DLD_G;//低密度
	private String blood_fat_HDL_C;//高密度
	private String blood_fat_TC;//总胆固醇
	private String blood_fat_TG;//甘油三酯
	/**
	 * Blood pressure is a single String, so a reading with two numbers stays in one text value and
	 * is not split here.
	 */
	private String blood_pressure;//血压mmHg
	private String blood_sugar;//空腹血糖mmol/L
	
	private String heart_rate;//心率
	
	public String getHipline() {
		return Hipline;
	}
	public void setHipline(String hipline) {
		// Java names are case-sensitive, so the parameter hipline does not shadow the field
		// Hipline, and this bare assignment writes the field.
		Hipline = hipline;
	}
	public String getWaist_to_hip() {
		return Waist_to_hip;
	}
	public void setWaist_to_hip(String waist_to_hip) {
		// The same case difference lets waist_to_hip be assigned to the field Waist_to_hip without
		// this.
		Waist_to_hip = waist_to_hip;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getArchives_id() {
		return archives_id;
	}
	public void setArchives_id(String archives_id) {
		this.archives_id = archives_id;
	}
	public String getBlood_fat_DLD_G() {
		return blood_fat_DLD_G;
	}
	public void setBlood_fat_DLD_G(String blood_fat_DLD_G) {
		this.blood_fat_DLD_G = blood_fat_DLD_G;
	}
	public String getBlood_fat_HDL_C() {
		return blood_fat_HDL_C;
	}
	public void setBlood_fat_HDL_C(String blood_fat_HDL_C) {
		this.blood_fat_HDL_C = blood_fat_HDL_C;
	}
	public String getBlood_fat_TC() {
		return blood_fat_TC;
	}
	public void setBlood_fat_TC(String blood_fat_TC) {
		this.blood_fat_TC = blood_fat_TC;
	}
	public String getBlood_fat_TG() {
		return blood_fat_TG;
	}
	public void setBlood_fat_TG(String blood_fat_TG) {
		this.blood_fat_TG = blood_fat_TG;
	}
	public String getBlood_pressure() {
		return blood_pressure;
	}
	public void setBlood_pressure(String blood_pressure) {
		this.blood_pressure = blood_pressure;
	}
	public String getBlood_sugar() {
		return blood_sugar;
	}
	public void setBlood_sugar(String blood_sugar) {
		this.blood_sugar = blood_sugar;
	}
	public String getCase_id() {
		return case_id;
	}
	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}
	public String getHeart_rate() {
		return heart_rate;
	}
	public void setHeart_rate(String heart_rate) {
		this.heart_rate = heart_rate;
	}
	public String getHeight() {
		return height;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public String getMeal_blood_sugar() {
		return meal_blood_sugar;
	}
	public void setMeal_blood_sugar(String meal_blood_sugar) {
		this.meal_blood_sugar = meal_blood_sugar;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRand_blood_sugar() {
		return rand_blood_sugar;
	}
	public void setRand_blood_sugar(String rand_blood_sugar) {
		this.rand_blood_sugar = rand_blood_sugar;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getWaist() {
		return waist;
	}
	public void setWaist(String waist) {
		this.waist = waist;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}

}
