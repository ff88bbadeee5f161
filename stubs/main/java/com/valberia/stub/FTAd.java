/*
 * Stand-in for the maker's ad SDK, which cannot be had here: plain dialogs in place of its more-games
 * page and its exit ad.
 */
package com.valberia.stub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class FTAd {
	public static void showMoreGames(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("More Games")
				.setMessage("More games would be listed here.")
				.setPositiveButton("OK", null).show();
	}

	/** Confirm finishes the activity; cancel keeps it. */
	public static void showExitAd(final Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Exit")
				.setMessage("Quit the game?")
				.setPositiveButton("Quit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setNegativeButton("Cancel", null).show();
	}
}
