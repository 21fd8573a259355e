/*
 * Wraps Volley's string request and adds two parse helpers for the shop API's envelope. CheckJson
 * tells success from failure and shows the user why. getDataList turns a reply's data into typed
 * beans.
 */
package com.bradano.jindouyun.helper;

import android.widget.Toast;

import com.android.volley.Response;
import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The shop API's string request. Every reply is the envelope
 * {"status":1,"msg":"...","data":...}: status 1 is success, any other carries msg for the user.
 */
public class StringRequest extends com.android.volley.toolbox.StringRequest {

	/**
	 * Without a method, Volley sends a GET.
	 */
	public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(url, listener, errorListener);
	}

	public StringRequest(int method, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
	}

	/** True for a success reply; otherwise shows the reply's message, or net_error for no JSON. */
	public static boolean CheckJson(BaseApplication application, String response) {
		try {
			JSONObject json = new JSONObject(response);
			// optInt gives 0 for a missing status, so a reply without one counts as a failure.
			if (json.optInt("status") == 1) {
				return true;
			}
			// For example, a reply with status 0 and msg x shows x and returns false.
			Toast.makeText(application, json.optString("msg"), Toast.LENGTH_SHORT).show();
		} catch (JSONException e) {
			Toast.makeText(application, R.string.net_error, Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/** The beans in a success reply's data list. */
	public static <T> List<T> getDataList(String response, Class<T> type) {
		// TypeToken builds List of type at runtime because the element class is erased. With no
		// data key the result is null, which the adapters treat as no rows. A reply that is not a
		// JSON object makes the parse throw.
		return new Gson().fromJson(JsonParser.parseString(response).getAsJsonObject().get("data"),
				TypeToken.getParameterized(List.class, type).getType());
	}
}
