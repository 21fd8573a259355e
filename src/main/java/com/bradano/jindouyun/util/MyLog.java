/*
 * Thin wrappers over android.util.Log that fix the tag and a prefix for each kind of message, so
 * network traffic can be filtered under "Response", "Url" or "json".
 */
package com.bradano.jindouyun.util;

import android.util.Log;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * 调试log
 * 
 *
 */
public class MyLog {
	
	/**
	 * 信息
	 * 
	 * @param str
	 */
	public static void logString(String TAG, String str) {
		Log.i(TAG, str);
	}
	/**
	 * network url
	 * 
	 * @param str
	 */
	public static void logUrl(String str) {
		 Log.i("Url", "Url:" + str);
	}

	/**
	 * network post json
	 * 
	 * @param str
	 */
	public static void logJson(String str) {
		 Log.i("json", "json:" + str);
	}
	/**
	 * network result
	 * 
	 */
	public static void logResponse(String str) {
		 Log.i("Response", "resoponse:" + str);
	}
	/**
	 * network result
	 *	重要返回
	 */
	public static void logResult(String str) {
		 // Unlike the others, this logs at debug level; HttpUtil uses it for every request URL and
		 // response.
		 Log.d("Response", "resoponse:" + str);
	}
	/**
	 * network Error
	 */
	public static void logError(String str) {
		 Log.i("Response", "Error:" +str);
	}
	public static void logErr(VolleyError Error) {
		 Log.i("Response", "错误:" +Error);
	}
	public static void LogMap(Map<String, String> maps) {
		  for(Map.Entry<String, String> entry : maps.entrySet()){    
				 // Writes one log line per map entry, in the map's iteration order.
				 Log.i("Response",  "key:"+entry.getKey()+"  value:"+entry.getValue());
		  }
	}
}
