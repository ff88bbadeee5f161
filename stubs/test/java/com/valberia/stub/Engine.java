/*
 * Stand-in for the game's native engine, which is not part of this project: a Robolectric shadow of
 * EzAppUtils that implements the native methods Java calls and logs, under the tag Engine, what the
 * engine received.
 */
package com.valberia.stub;

import android.util.Log;

import com.valberia.helper.EzAppUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(EzAppUtils.class)
public class Engine {
	@Implementation
	protected static void onSendMailEnd(boolean ok) {
		Log.i("Engine", "onSendMailEnd(" + ok + ")");
	}

	@Implementation
	protected static boolean onIAPSuccess(int itemID, int slotID) {
		Log.i("Engine", "onIAPSuccess(" + itemID + ", " + slotID + ")");
		return true;
	}
}
