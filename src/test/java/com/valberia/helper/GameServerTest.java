/*
 * Starts a local GameServer on a free port and points game.server at it before the activity
 * starts, so both Countly and EzAppUtils.sendHttp send their requests there. The tests check the
 * engine's callbacks through the Engine log and what the server stored. After each test the server
 * stops and the property gets back its earlier value.
 */
package com.valberia.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valberia.stub.GameServer;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import ly.count.android.sdk.Countly;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class GameServerTest extends GameTest {
	private GameServer server;
	/**
	 * Read when the test object is built, before launch changes the property.
	 */
	private final String configured = System.getProperty("game.server");

	/** Starts the server stand-in and points the game at it before GameApp starts Countly. */
	@Override
	public void launch() throws Exception {
		// Port 0 lets the system pick a free port, which getPort then reports.
		server = new GameServer(0);
		pointAt("http://127.0.0.1:" + server.getPort());
		// Halting Countly clears its shared setup, so the init in onCreate uses the new address
		// instead of an earlier test's.
		Countly.sharedInstance().halt();
		super.launch();
	}

	@After
	public void stopServer() {
		server.stop();
		System.setProperty("game.server", configured);
	}

	private static void pointAt(String base) {
		System.setProperty("game.server", base);
	}

	@Test
	public void sendHttpStoresTheRowAndTellsTheEngine() throws Exception {
		EzAppUtils.sendHttp("score=10&lives=3");
		waitFor(() -> !logs("Engine").isEmpty());
		assertEquals(Collections.singletonList("onSendMailEnd(true)"), logs("Engine"));
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The stored row is the data sent plus "," and today's date as yyyyMMdd, kept under the
		// table zd2table.
		assertEquals(Collections.singletonList("score=10&lives=3," + today), server.tables.get("zd2table"));
	}

	@Test
	public void sendHttpWithNoServerTellsTheEngineItFailed() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			// The socket closes at the end of the try, leaving a port with nothing listening, so
			// the request fails to connect.
			pointAt("http://127.0.0.1:" + socket.getLocalPort());
		}
		EzAppUtils.sendHttp("score=10");
		waitFor(() -> !logs("Engine").isEmpty());
		assertEquals(Collections.singletonList("onSendMailEnd(false)"), logs("Engine"));
	}

	@Test
	public void sendHttpWithAnotherStatusGivesNoCallback() throws Exception {
		// No context matches /missing, so the JDK server answers 404 and sendHttp must call
		// nothing back.
		pointAt("http://127.0.0.1:" + server.getPort() + "/missing");
		EzAppUtils.sendHttp("score=10");
		waitFor(() -> logs("gaSSS").stream().anyMatch(message -> message.contains("404")));
		// Gives a late callback time to arrive before asserting that none came.
		Thread.sleep(300);
		assertTrue(logs("Engine").isEmpty());
		assertTrue(server.tables.isEmpty());
	}

	@Test
	public void countlyEventsReachTheServerWhenTheActivityStops() throws Exception {
		EzAppUtils.countlySendEvent("level", "stage", "3", 2.5f);
		EzAppUtils.countlySendEvent("coins", "shop", "gold", 100f);
		// Stopping the activity makes Countly send both queued events, in one batch and in the
		// order they were recorded.
		controller.pause().stop();
		waitFor(() -> !server.events.isEmpty());
		JSONArray events = new JSONArray(server.events.get(0));
		assertEquals(2, events.length());
		JSONObject level = events.getJSONObject(0);
		assertEquals("level", level.getString("key"));
		assertEquals("3", level.getJSONObject("segmentation").getString("stage"));
		// The count is always 1; only the sum varies between calls.
		assertEquals(1, level.getInt("count"));
		assertEquals(2.5, level.getDouble("sum"), 0);
		JSONObject coins = events.getJSONObject(1);
		assertEquals("coins", coins.getString("key"));
		assertEquals("gold", coins.getJSONObject("segmentation").getString("shop"));
		assertEquals(100, coins.getDouble("sum"), 0);
	}
}
