/*
 * Runs an HTTP server on the loopback interface that records the method, raw query, Authorization
 * header and body of each request, then answers with the fixed JSON reply. Each request overwrites
 * the fields, so they hold only the latest one.
 */
package com.bradano.jindouyun;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** A loopback server that keeps the last request it got and answers every one with reply. */
public class CaptureServer {
	/**
	 * Volatile because the handler writes on the server's thread while the test reads on its own.
	 */
	public volatile String method;
	public volatile String query;
	public volatile String body;
	public volatile String authorization;
	private final HttpServer server;

	public CaptureServer(final String reply) throws IOException {
		// Port 0 lets the system pick a free port, which url reads back from the bound address.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			method = exchange.getRequestMethod();
			query = exchange.getRequestURI().getRawQuery();
			authorization = exchange.getRequestHeaders().getFirst("Authorization");
			// The body is read in full before any response is sent.
			body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
	}

	public void stop() {
		server.stop(0);
	}
}
