/*
 * Small working replacement for the shop server (not to be had here), for tests and for running
 * beside the app. It serves the three list requests the app makes (AppConfig's paths) from the
 * JSON data file beside it: a path whose data is a list answers that list; a path whose data is
 * keyed by category answers the request's cat_id's goods. Replies use the app's envelope
 * {"status":1,"msg":"ok","data":[...]}; an unknown category answers status 0 with a message.
 * Run: mvn -q compile exec:java -Dexec.mainClass=shopserver.ShopServer -Dexec.arguments=8080
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ShopServer {
	public static final Path DATA = Paths.get("stubs", "shopserver", "shop-data.json");
	private final JsonObject data;
	private final HttpServer server;

	/** Serves the data file on loopback; port 0 takes a free one. */
	public ShopServer(int port, Path dataFile) throws IOException {
		data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		JsonElement goods = data.get(exchange.getRequestURI().getPath().substring(1));
		if (goods == null) {
			send(exchange, 404, "{\"status\":0,\"msg\":\"no such request\"}");
			return;
		}
		if (goods.isJsonObject()) {
			goods = goods.getAsJsonObject().get(String.valueOf(query(exchange.getRequestURI().getRawQuery(), "cat_id")));
		}
		if (goods == null) {
			send(exchange, 200, "{\"status\":0,\"msg\":\"没有该分类\"}");
			return;
		}
		JsonObject reply = new JsonObject();
		reply.addProperty("status", 1);
		reply.addProperty("msg", "ok");
		reply.add("data", goods);
		send(exchange, 200, reply.toString());
	}

	private static String query(String rawQuery, String name) {
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv[0].equals(name) && kv.length == 2) {
					return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				args.length > 1 ? Paths.get(args[1]) : DATA);
		System.out.println("Shop server on http://127.0.0.1:" + server.getPort() + "/");
	}
}
