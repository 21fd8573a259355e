/*
 * Sends the app's network requests and hands results back through GetResultListner, where null
 * means failure. GET and POST go through the BaseApplication Volley queue under a caller tag and
 * carry an api_sign hash built by Md5_Sign. Only GET responses are cached in preferences through
 * ShareUtil, keyed by the full signed URL, and they are replayed when the network fails.
 * doPostfilesWithText instead builds a multipart body and blocks on an Apache HttpClient call, so
 * it belongs on a background thread.
 */
package com.bradano.jindouyun.util;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.helper.StringRequest;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.FormBodyPart;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpUtil {
	/**
	 * Overwritten by every RequestGet call; the callbacks use their own urlnow copy and do not
	 * read this field.
	 */
	static String Url;
	static String result=null;
	private static ShareUtil shareUtil;
	GetResultListner resultListner;

	public interface GetResultListner {
		public void Result(String result);
	}

	/**
	 * @param url
	 *            请求的url
	 * @param params
	 *            请求的参数
	 * @param TAG
	 *            tag特殊 每个 Activity的请求中防止不是请求同一个Url
	 */
	public static void RequestGet(final String url,
			Map<String, String> params, final BaseApplication application,
			String TAG, final GetResultListner resultListner) {
		StringBuilder sb = new StringBuilder();

		// Every pair ends with '&', so the signature lands last: {a=1} gives
		// url?a=1&api_sign=<hash>, and empty params give url?api_sign=<hash>.
		sb.append("?");
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Only values are URL-encoded, using the one-argument encode with the platform default
			// charset; keys go in raw.
			sb.append(entry.getKey()).append('=').
			append(URLEncoder.encode(entry.getValue())).append('&');
		}
		// The hash covers the raw, unencoded values in the map's iteration order, which is the
		// same order as the query string.
		Url = url + sb + "api_sign="+Md5_Sign(params);

		final String urlnow = Url;

		StringRequest request = new StringRequest(Url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						MyLog.logResult("Url:" + urlnow + "\nResponse:" + response);
						// Only responses passing CheckJson are cached and delivered; any other
						// response reaches the caller as null.
						if(StringRequest.CheckJson(application, response))
						{
							shareUtil=new ShareUtil(application);
							// The key is the full URL including the signature, so only an
							// identical request finds this entry later.
							shareUtil.SetContent(urlnow, response);
							resultListner.Result(response);
						}else {
							resultListner.Result(null);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						MyLog.logResult("Url:" + url + "\nVolleyError:" + error);
						Toast.makeText(application, R.string.net_error, Toast.LENGTH_SHORT).show();
						shareUtil=new ShareUtil(application);
						// After the error toast, the last good response for this exact URL is
						// served if one was cached.
						if(shareUtil.GetContent(urlnow)!=null)
						{
							resultListner.Result(shareUtil.GetContent(urlnow));
						}else {
							resultListner.Result(null);
						}
					}
				});
		application.addToRequestQueue(request, TAG);
	}

	 
	/**
	 * 生成签名参数
	 * @param params
	 * @return
	 */
	public static String Md5_Sign(Map<String, String> params){
		//应用签名密钥
		String APP_KEY="YOUR_APP_KEY";
		
		// Hashes APP_KEY + k1v1k2v2… + APP_KEY, so {a=1, b=2} hashes APP_KEYa1b2APP_KEY. Entries
		// are joined in iteration order, so the map type decides the order the receiving side has
		// to match.
		StringBuilder sb = new StringBuilder();
		sb.append(APP_KEY);
		for (Map.Entry<String, String> entry : params.entrySet()) {
			sb.append(entry.getKey()).append(entry.getValue());
		}
		sb.append(APP_KEY);
		
		return getMD5String(sb.toString());
	}
    /**
     * Returns the MD5 digest as 32 uppercase hex characters, or null if hashing fails.
     */
    public final static String getMD5String(String s) {  
        char hexDigits[] =  
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',  
            'A', 'B', 'C', 'D', 'E', 'F' };  
        try {  
            // The bytes come from the platform default charset, so non-ASCII input can hash
            // differently on devices with different defaults.
            byte[] btInput = s.getBytes();  
            // 获得MD5摘要算法的 MessageDigest 对象  
            MessageDigest mdInst = MessageDigest.getInstance("MD5");  
            // 使用指定的字节更新摘要  
            mdInst.update(btInput);  
            // 获得密文  
            byte[] md = mdInst.digest();  
            // 把密文转换成十六进制的字符串形式  
            int j = md.length;  
            char str[] = new char[j * 2];  
            int k = 0;  
            for (int i = 0; i < j; i++) {  
            byte byte0 = md[i];  
            // The byte widens to a sign-extended int, and the mask keeps only the high nibble:
            // 0xAB gives 'A' here and 'B' on the next line.
            str[k++] = hexDigits[byte0 >>> 4 & 0xf];  
            str[k++] = hexDigits[byte0 & 0xf];  
            }  
            return new String(str);  
        } catch (Exception e) {  
            e.printStackTrace();  
            return null;  
        }  
    }  
	
	public static void RequestPost(final String url, final Map<String, String> map,
			final BaseApplication application, String TAG,
			final GetResultListner resultListner) {

		// Unlike RequestGet, nothing is cached and no toast is shown; any Volley error becomes
		// null.
		StringRequest request = new StringRequest(Request.Method.POST, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						MyLog.logResult("Url:" + url + "\nResponse:" + response);
						if(StringRequest.CheckJson(application, response))
						{
							resultListner.Result(response);
						}else {
							resultListner.Result(null);
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError arg0) {
						resultListner.Result(null);
					}
				}) {
			@Override
			 protected Map<String, String> getParams() throws  AuthFailureError {
				// Volley asks for the body through getParams. Dropping the old api_sign first
				// keeps it out of its own hash, and the caller's map is changed in place.
				map.remove("api_sign");
				map.put("api_sign", Md5_Sign(map));
				MyLog.LogMap(map);
				return map;
			}			
		};
		application.addToRequestQueue(request, TAG);
	}

	
	/**
	 * 实现上传：有参数和文件及头部
	 * @param url 地址
	 * @param params 参数及文件路径
	 * @param header 头部
	 * @return 返回的应答字符串，网络出错时为 null
	 */
	public static String doPostfilesWithText(String url, List<NameValuePair> params,
											 Map<String,String> header) {
		// Stays empty when the status is not one of those read below, and becomes null on an I/O
		// failure, so callers can tell the two cases apart.
		String strResult="";
		MultipartEntity entity = new MultipartEntity();
		try {
			for(NameValuePair q:params){

				// These names, and any name containing upload_file, carry a file path and are sent
				// as image/png parts. A missing file is only logged, not skipped.
				if(q.getName().equals("filedata")||q.getName().equals("filedata[]")
						||q.getName().equals("headimg")||(q.getName().indexOf("upload_file")!=-1)){
					String picPathString=q.getValue();
					File file = new File(picPathString);
					Log.i("isFile",String.valueOf(file.isFile()));
					if(file.exists()){
						Log.i("isExists", "isExists");
					}
					FileBody fb = new FileBody(file,"image/png","UTF-8");
					FormBodyPart fbpa = new FormBodyPart(q.getName(), fb);
					entity.addPart(fbpa);
				}
				else if(q.getName().equals("signature_voice")||q.getName().equals("file")) {
					// Sent as a file with the default content type.
					File file = new File(q.getValue());
					entity.addPart(q.getName(), new FileBody(file));
				}
				else{
					StringBody sb = new StringBody(q.getValue(), Charset.forName("UTF-8"));
					FormBodyPart fbp = new FormBodyPart(q.getName(), sb);
					entity.addPart(fbp);
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		HttpPost httpRequest =new HttpPost(url);
		//加头
		if(header!=null){
            for( Map.Entry<String, String> entry :header.entrySet()){
		    	String key=entry.getKey();
		    	String value=entry.getValue();
		    	// Each value gets "Basic " in front, so {Authorization: abc} sends "Basic abc".
		    	httpRequest.setHeader(key,"Basic "+value);
		    	Log.i("TAG", "header:" + key + "value" + value);
		    	
		    }
		}
		
	    HttpClient httpClient = new DefaultHttpClient ();
		httpRequest.setEntity(entity);
	
		HttpResponse httpResponse;
		try {
			httpResponse = httpClient.execute (httpRequest);
			int status_code = httpResponse.getStatusLine().getStatusCode();
			Log.i("doPostFilesWithText_code", status_code + "");
			// Bodies of 401, 403 and 500 responses are read too, so the server's error text
			// reaches the caller.
			if (status_code == 200||status_code == 401||status_code == 403||status_code == 500) {
				//请求应答成功
				//取出应答字符串
			    strResult = EntityUtils.toString(httpResponse.getEntity());
			    Log.i("doPostFilesWithText_strResult", strResult);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			strResult = null;
		} catch (IOException e) {
			e.printStackTrace();
			strResult = null;
		} finally {
			// Runs on every outcome so the per-call client releases its connections.
			httpClient.getConnectionManager().shutdown();
		}
		return strResult;
	}
}
