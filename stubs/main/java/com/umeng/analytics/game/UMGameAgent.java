/*
 * Stand-in for Umeng's game analytics SDK, which no registry serves: it records each event in the log
 * under the tag UMGameAgent.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	public static void onEvent(Context context, String eventId) {
		Log.i("UMGameAgent", eventId);
	}

	public static void onEvent(Context context, String eventId, String label) {
		Log.i("UMGameAgent", eventId + " " + label);
	}
}
