/*
 * Points HttpUtil's GET, POST and multipart calls at a local CaptureServer that answers with a
 * fixed body and records the method, query, body and Authorization header it received. Callbacks
 * collect into results, and await polls until the expected count has arrived because replies come
 * back asynchronously. Tests check the signed parameters, the per-URL cache kept in ShareUtil and
 * used once the server is gone, and that failed or unparsable replies toast a message and hand
 * null on. tearDown stops whichever server the test left in the field.
 */
package com.bradano.jindouyun.util;

import static com.bradano.jindouyun.Views.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradano.jindouyun.CaptureServer;
import com.bradano.jindouyun.base.BaseApplication;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
	/**
	 * status 1 marks success; the whole body, not just data, is what the callback receives.
	 */
	private static final String OK = "{\"status\":1,\"msg\":\"ok\",\"data\":[{\"goods_name\":\"钙片\"}]}";
	private final BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
	private final List<String> results = new ArrayList<String>();
	private CaptureServer server;

	@After
	public void tearDown() {
		server.stop();
	}

	private static Map<String, String> params() {
		// Insertion order keeps the query predictable, cat_id then keyword; the keyword's space
		// and non-ASCII text exercise URL encoding.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("cat_id", "11");
		params.put("keyword", "枸杞 礼盒");
		return params;
	}

	@Test
	public void getSendsSignedParamsCachesTheReplyAndFallsBackToItWhenOffline() throws Exception {
		server = new CaptureServer(OK);
		String url = server.url("goods/list");
		HttpUtil.RequestGet(url, params(), application, "test", results::add);
		await(() -> results.size() == 1);

		assertEquals(OK, results.get(0));
		assertEquals("GET", server.method);
		// The sign goes last and is computed over the same params without itself.
		assertEquals("cat_id=11&keyword=" + URLEncoder.encode("枸杞 礼盒") + "&api_sign=" + HttpUtil.Md5_Sign(params()),
				server.query);
		// The reply is cached with the full URL plus sent query as key.
		assertEquals(OK, new ShareUtil(application).GetContent(url + "?" + server.query));

		// With the server stopped the next request fails.
		server.stop();
		HttpUtil.RequestGet(url, params(), application, "test", results::add);
		await(() -> results.size() == 2);
		// Offline, the cached reply is still returned and the failure toast still shows.
		assertEquals(OK, results.get(1));
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());

		// Nothing cached for these params: the caller still gets its answer, null.
		Map<String, String> nextPage = params();
		nextPage.put("page", "2");
		HttpUtil.RequestGet(url, nextPage, application, "test", results::add);
		await(() -> results.size() == 3);
		assertNull(results.get(2));
	}

	@Test
	public void postSendsTheFormWithItsSign() throws Exception {
		server = new CaptureServer(OK);
		HttpUtil.RequestPost(server.url("user/address"), params(), application, "test", results::add);
		await(() -> results.size() == 1);

		assertEquals(OK, results.get(0));
		assertEquals("POST", server.method);
		Map<String, String> form = new LinkedHashMap<String, String>();
		// Splits on the first = only, then URL-decodes each value.
		for (String pair : server.body.split("&")) {
			String[] kv = pair.split("=", 2);
			form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
		}
		Map<String, String> expected = params();
		expected.put("api_sign", HttpUtil.Md5_Sign(params()));
		// Map equality ignores order, so only the field names and decoded values must match.
		assertEquals(expected, form);
	}

	@Test
	public void failedRepliesShowTheirMessageAndHandOnNull() throws Exception {
		// status 0 toasts the server's msg and hands null to the callback.
		server = new CaptureServer("{\"status\":0,\"msg\":\"没有该分类\"}");
		HttpUtil.RequestGet(server.url("goods/list"), params(), application, "test", results::add);
		await(() -> results.size() == 1);
		assertNull(results.get(0));
		assertEquals("没有该分类", ShadowToast.getTextOfLatestToast());
		server.stop();

		// A non-JSON body gives the generic network failure toast and null.
		server = new CaptureServer("<html>502</html>");
		HttpUtil.RequestPost(server.url("goods/list"), params(), application, "test", results::add);
		await(() -> results.size() == 2);
		assertNull(results.get(1));
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void uploadSendsTheFileAndTextParts() throws Exception {
		server = new CaptureServer(OK);
		File photo = File.createTempFile("photo", ".png");
		Files.write(photo.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));
		List<NameValuePair> parts = Arrays.<NameValuePair>asList(
				new BasicNameValuePair("filedata", photo.getPath()), new BasicNameValuePair("content", "很好"));

		// Synchronous: the reply comes back as the return value, with no callback.
		String reply = HttpUtil.doPostfilesWithText(server.url("upload"), parts,
				Collections.singletonMap("Authorization", "dXNlcg=="));

		assertEquals(OK, reply);
		// The header value arrives with a Basic prefix added.
		assertEquals("Basic dXNlcg==", server.authorization);
		// The file pair becomes a part named by its key with the temp file's name as filename; the
		// text pair becomes a plain part.
		assertTrue(server.body.contains("name=\"filedata\"; filename=\"" + photo.getName() + "\""));
		assertTrue(server.body.contains("PNGDATA"));
		assertTrue(server.body.contains("name=\"content\""));
		assertTrue(server.body.contains("很好"));
	}
}
