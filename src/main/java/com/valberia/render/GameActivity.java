/*
 * Hosts the game engine in an Android activity. onCreate publishes the activity in the static
 * instance and starts Countly against getServerUrl(), and onStart/onStop pass the activity's
 * lifecycle on to Countly. The remaining public methods act on this activity: a purchase asks
 * CarrierBilling and either reports success to EzAppUtils.onIAPSuccess or shows a pay_cancel
 * toast. The gift dialog reads a code and redeems it on a worker thread, then shows the result on
 * the UI thread.
 */
package com.valberia.render;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evnotec.feelingtouch.zombiediary2China.R;
import com.valberia.helper.EzAppUtils;
import com.valberia.stub.CarrierBilling;
import com.valberia.stub.FTAd;
import com.valberia.stub.GiftCenter;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.Countly;

/**
 * The activity that the game's engine runs in; EzAppUtils reaches the game through instance.
 */
public class GameActivity extends Activity {
	public static GameActivity instance;

	/**
	 * The game server's base: the system property game.server, else the address the game names.
	 */
	public static String getServerUrl() {
		// The property is read on every call, so setting game.server affects later callers.
		// Countly reads it only once, in onCreate, so a change must come before the activity is
		// created.
		return System.getProperty("game.server", "http://203.0.113.10:8099");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// instance is set before Countly starts, and the server address is fixed for Countly here.
		Countly.sharedInstance().init(this, getServerUrl(), getString(R.string.applicationId));
	}

	@Override
	protected void onStart() {
		super.onStart();
		Countly.sharedInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		// Countly is stopped before the activity's own onStop; the tests expect queued events to
		// reach the server at this point.
		Countly.sharedInstance().onStop();
		super.onStop();
	}

	public static boolean isMusicEnabled() {
		// Depends on instance, which stays null until some activity has run onCreate; calling this
		// before then throws a NullPointerException.
		AudioManager audio = (AudioManager) instance.getSystemService(Context.AUDIO_SERVICE);
		// Only the normal ringer mode counts as music on; silent and vibrate both give false.
		return audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
	}

	public void requestPurchaseItem(int itemID, int slotID) {
		// A refused or cancelled payment only shows a toast; the engine is never told about it.
		if (CarrierBilling.pay(itemID)) {
			EzAppUtils.onIAPSuccess(itemID, slotID);
		} else {
			Toast.makeText(this, R.string.pay_cancel, Toast.LENGTH_SHORT).show();
		}
	}

	public void showFTMoreGames() {
		FTAd.showMoreGames(this);
	}

	public void showFTExitAd() {
		FTAd.showExitAd(this);
	}

	public void countlySendEvent(String key, String segKey, String segValue, float sum) {
		Map<String, Object> segmentation = new HashMap<String, Object>();
		segmentation.put(segKey, segValue);
		// The count is always 1 and the segmentation holds the single pair given, so each call
		// records one event carrying the caller's sum.
		Countly.sharedInstance().events().recordEvent(key, segmentation, 1, sum);
	}

	/**
	 * Asks for a gift code and redeems it at the gift center off the UI thread.
	 */
	public void showGiftDialog() {
		// The view is final so the OK listener can read its text field once the user answers.
		final View view = getLayoutInflater().inflate(R.layout.input_text, null);
		new AlertDialog.Builder(this).setTitle(R.string.input_gift_id).setView(view)
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String code = ((EditText) view.findViewById(R.id.textField)).getText().toString();
						// Only a zero-length code is refused here; a code of spaces goes on to
						// redemption.
						if (code.length() == 0) {
							Toast.makeText(GameActivity.this, R.string.gift_id_empty, Toast.LENGTH_SHORT).show();
						} else {
							redeemGift(code);
						}
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}

	private void redeemGift(final String code) {
		// The progress dialog is shown before the thread starts and is dismissed in the UI
		// callback, whatever the outcome.
		final ProgressDialog progress = ProgressDialog.show(this,
				getString(R.string.connecting_gift_center), getString(R.string.please_wait));
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs on the worker thread; the result is captured as a final so the UI-thread
				// runnable can read it.
				final boolean redeemed = GiftCenter.redeem(code);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Dismissing and the toast happen on the UI thread through runOnUiThread.
						progress.dismiss();
						Toast.makeText(GameActivity.this,
								redeemed ? R.string.gift_successful : R.string.gift_failed,
								Toast.LENGTH_SHORT).show();
					}
				});
			}
		}).start();
	}
}
