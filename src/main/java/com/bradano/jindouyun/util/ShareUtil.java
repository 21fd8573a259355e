/*
 * Reads and writes the app's private preferences file "DeFu_Sysini". Each instance holds one
 * Editor, and every setter commits straight away. Getters fall back to false, null or 1 when a key
 * is missing.
 */
package com.bradano.jindouyun.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ShareUtil {
	private Context context;
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	public ShareUtil(Context context)
	{
		this.context=context;
		sp=this.context.getSharedPreferences("DeFu_Sysini", Context.MODE_PRIVATE);
		editor=sp.edit();
	}
	/*存取字符串内容的方法*/
	public void SetContent(String ContentName,String content)
	{
		editor.putString(ContentName, content);
		// commit writes synchronously, so the value is on disk before the call returns.
		editor.commit();
	}
	/*存取int内容的方法*/
	public void SetIntContent(String ContentName,int content)
	{
		editor.putInt(ContentName, content);
		editor.commit();
	}
	/*存取布尔状态的方法*/
	public void SetStatus(String ContentName,boolean ishave)
	{
		editor.putBoolean(ContentName, ishave);
		editor.commit();
	}
	/*读取存储好的标识内容的方法*/
	public boolean GetStatus(String ContentName)
	{
		return sp.getBoolean(ContentName, false);
	}
	/*读取存储好的String内容的方法*/
	public String GetContent(String ContentName)
	{
		return sp.getString(ContentName,null);
	}
	public int GetIntContent(String ContentName)
	{
		// A missing key reads as 1, not 0.
		return sp.getInt(ContentName,1);
	}
	
	/*移除指定key的值*/
	public void RemoveContent(String ContentName)
	{
		editor.remove(ContentName);
		editor.commit();
	}
	
	/*清理所有的保存内容*/
	public void ClearContent(){
		editor.clear();
		editor.commit();
	}
	
	
	/**
	 * 读取以#分隔保存的内容并分割为数组
	 * @param key
	 * @return String[]
	 */
	public String[] getContentArray(String key){
		String regularEx="#";
		String str=sp.getString(key, "");
		// split drops trailing empty strings, so a stored "a#b#" gives ["a","b"], while a missing
		// key gives a one-element array. Values that themselves contain '#' split apart.
		return str.split(regularEx);
	}
	
	/**
	 * 以#分隔保存数组内容
	 * @param key
	 * @param element
	 */
	public void setContentArray(String key,String[] element){
		String regularEx="#";
		String str="";
		// A null or empty array leaves the previous value in place.
		if(element!=null&&element.length>0){
			for(String value:element){
				str=str+value;
				str=str+regularEx;
			}
			editor.putString(key, str);
			editor.commit();
		}
	}
}
