/*
 * Stand-in for the game's own server, which cannot be had here: a small JDK HttpServer on loopback.
 * /webzip/add keeps each data row that sendHttp sends under its table; Countly's /i keeps the events
 * it receives. Run by hand: java stubs/test/java/com/valberia/stub/GameServer.java [port]
 */
package com.valberia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
	public final Map<String, List<String>> tables = new ConcurrentHashMap<>();
	public final List<String> events = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public GameServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/webzip/add", exchange -> {
			Map<String, String> row = parse(exchange.getRequestURI().getRawQuery());
			if (row.get("game") == null || row.get("table") == null || row.get("data") == null) {
				answer(exchange, 400, "missing game, table or data");
				return;
			}
			tables.computeIfAbsent(row.get("table"), table -> new CopyOnWriteArrayList<>()).add(row.get("data"));
			answer(exchange, 200, "ok");
		});
		// Unlike a Countly server, which rejects a request without app_key or device_id, this
		// endpoint accepts every request and keeps only its events parameter.
		server.createContext("/i", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String received = parse(exchange.getRequestURI().getRawQuery() + "&" + body).get("events");
			if (received != null) {
				events.add(received);
			}
			answer(exchange, 200, "{\"result\":\"Success\"}");
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static Map<String, String> parse(String query) {
		Map<String, String> params = new HashMap<>();
		for (String pair : String.valueOf(query).split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private static void answer(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
		System.out.println("Game server stand-in on http://127.0.0.1:" + server.getPort());
	}
}
