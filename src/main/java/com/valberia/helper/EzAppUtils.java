/*
 * Gives the game's native side a set of static Java entry points into the Android host, nearly all
 * reached through the static GameActivity.instance, so that instance must be set before any method
 * here is called. Calls that touch views, dialogs or activity launches are posted to the UI thread
 * with runOnUiThread. Package lookups share one helper that turns a missing package into the -1
 * sentinel. Results that arrive later, such as the HTTP upload outcome, go back to native code
 * through the native callback methods declared here.
 */
package com.valberia.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.evnotec.feelingtouch.zombiediary2China.GameApp;
import com.valberia.render.GameActivity;
import com.umeng.analytics.game.UMGameAgent;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Helper class providing methods and constants common to other classes in the
 * app.
 */
public class EzAppUtils {
	/**
	 * Sentinel returned by getLocalPackageVerCode for a missing package; callers test against it
	 * instead of catching exceptions.
	 */
	public static final int PACKAGE_NOT_EXISTED = -1;
	private static final String PACKAGE_GOOGLE_MARKET = "com.android.vending";

	/*
	 * Get game cache path
	 */
	public static String getCachePath() {
		// Returns the app-private cache directory with a trailing slash added when it lacks one,
		// so callers can append a file name directly; for example "cache" becomes "cache/".
		String path = GameActivity.instance.getCacheDir().getAbsolutePath();
		if (!path.endsWith("/"))
			path += "/";
		return path;
	}

	/**
	 * Implemented in native code; sendHttp calls it from its worker thread, not the UI thread.
	 */
	public static native void onSendMailEnd(boolean ok);

	public static void invokeURLOnMarket(final String url) {
		GameActivity.instance.runOnUiThread(new Runnable() {
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				// If no activity can handle the URL the list is empty and nothing is launched.
				List<ResolveInfo> infoArray = GameActivity.instance
						.getPackageManager().queryIntentActivities(intent, 0);
				if (infoArray.size() > 0) {
					// 如果设备上安装了GooglePlay，以GooglePlay开启该网页
					for (int i = 0; i < infoArray.size(); i++) {
						ResolveInfo info = infoArray.get(i);
						ActivityInfo actInfo = info.activityInfo;
						String pkg = actInfo.packageName;
						// An activity from the market package is started through an explicit
						// component so that app, not a browser, opens the URL; the return skips
						// the generic launch below.
						if (pkg.equals(PACKAGE_GOOGLE_MARKET)) {
							Intent marketIntent = new Intent(
									Intent.ACTION_VIEW);
							marketIntent
									.addCategory(Intent.CATEGORY_LAUNCHER);
							ComponentName cn = new ComponentName(
									actInfo.applicationInfo.packageName,
									actInfo.name);
							marketIntent.setComponent(cn);
							marketIntent.setData(Uri.parse(url));
							// This launch goes through GameApp.instance, while the fallback below
							// goes through GameActivity.instance.
							GameApp.instance.startActivity(marketIntent);
							return;
						}
					}
					// 如果GooglePlay不存在则直接开启该网页
					GameActivity.instance.startActivity(intent);
				}
			}
		});
	}

	public static void invokeURLOnWeb(final String url) {
		GameActivity.instance.runOnUiThread(new Runnable() {
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				// 以WEB形式打开安装网页
				GameActivity.instance.startActivity(intent);
			}
		});
	}

	public static native String getGAID();

	public static native String getAID();

	public static native String getAFID();

	public static native void onVungleSuccess();

	public static native boolean onIAPSuccess(int itemID, int slotID);

	public static int getLocalPackageVerCode(String pkgName) {
		// Only NameNotFoundException is caught, so a missing package yields -1; any other
		// exception reaches the caller.
		int versionCode = PACKAGE_NOT_EXISTED;

		try {
			PackageManager manager = GameActivity.instance.getPackageManager();
			PackageInfo info = manager.getPackageInfo(pkgName, 0);
			versionCode = info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionCode;
	}

	public static boolean isGoogleMarketExisted() {
		return (getLocalPackageVerCode(PACKAGE_GOOGLE_MARKET) != PACKAGE_NOT_EXISTED);
	}

	public static int getGameVersion() {
		String pkgName = GameActivity.instance.getApplication()
				.getPackageName();

		// Reads the installed version code of this app's own package, the same lookup used for
		// other packages.
		return getLocalPackageVerCode(pkgName);
	}

	public static void showAdTop() {
		return;
	}

	public static void showAdBottom() {
		return;
	}

	public static void hideAd() {
		return;
	}

	public static boolean showFullAd() {
		// Always reports false, and the other ad methods above and below do nothing, so callers
		// behave as if no ad is ever ready or shown.
		return false;
	}

	public static boolean isFullAdReady() {
		return false;
	}

	public static boolean isAdShown() {
		return false;
	}

	public static void rate(final String url) {
		GameActivity.instance.runOnUiThread(new Runnable() {

			public void run() {
				// invokeURLOnMarket posts its own runnable; because this already runs on the UI
				// thread, runOnUiThread executes it at once, so the launch happens before the
				// event is logged.
				invokeURLOnMarket(url);
				UMGameAgent.onEvent(GameActivity.instance, "app_rate");
			}
		});
	}

	public static void share(String gameName, String url) {

		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "I Love This Game: "
				+ gameName);
		intent.putExtra(android.content.Intent.EXTRA_TEXT, url);

		// Runs on the calling thread, unlike most methods here; the chooser lets the user pick the
		// target app.
		GameActivity.instance.startActivity(Intent.createChooser(intent, "Share This Game!"));
		UMGameAgent.onEvent(GameActivity.instance, "app_share");
	}

	public static boolean isGameInstalled(String pkgName) {
		return (getLocalPackageVerCode(pkgName) != PACKAGE_NOT_EXISTED);
	}

	public static void umengMsg(final String msgTitle) {
		GameActivity.instance.runOnUiThread(new Runnable() {

			public void run() {
				UMGameAgent.onEvent(GameActivity.instance, msgTitle);
			}
		});
	}

	public static void umengMsg(final String msgTitle, final String msgArg) {
		GameActivity.instance.runOnUiThread(new Runnable() {

			public void run() {
				UMGameAgent.onEvent(GameActivity.instance, msgTitle, msgArg);
			}
		});
	}

	public static String getIMEI() {
		TelephonyManager tm = (TelephonyManager) GameActivity.instance
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Falls back to the secure Android ID when the telephony device id is null.
		String id = tm.getDeviceId();

		if (id == null) {
			id = Secure.getString(GameActivity.instance.getContentResolver(),
					Secure.ANDROID_ID);
		}

		return id;
	}

	public static void onIAP(final int itemID, final int slotID) {
		GameActivity.instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Hands the purchase to the activity on the UI thread; the native onIAPSuccess
				// callback is declared separately.
				GameActivity.instance.requestPurchaseItem(itemID, slotID);
			}
		});
	}

	public static void initService() {
		GameActivity.instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			}
		});
	}


	public static String getStrDate(){
		// Stays empty if formatting throws, so callers receive an empty string rather than an
		// exception.
		String dateString = "";  
		try  
		{  
			Date mydate = new Date();
			SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
			dateString = myFormatter.format(mydate);
			Log.d("gaSSS", "date " + dateString);
		}  
		catch(Exception e){  
		} 
		return dateString;
	}

	public static int getYearDays() {
		SimpleDateFormat   formatter   =   new   SimpleDateFormat( "yyyy-MM-dd");
		int dd = -1;
		try  
		{  
			Date date = formatter.parse("2013-01-01");
			Date mydate = new Date();
			long diff = mydate.getTime() - date.getTime();
			// Whole days since the fixed start day at local midnight, truncated by integer
			// division; for example 36 hours gives 129600000 / 86400000 = 1. Stays -1 if parsing
			// fails.
			long days = diff / (1000 * 60 * 60 * 24);
			dd = (int)days;  
			Log.d("gaSSS", "day " + dd);
		}  
		catch(Exception e){  
		} 
		return dd;
	}

	public static void clearLoading() {
		// Posted through GameApp.instance instead of GameActivity.instance, unlike the other UI
		// calls here.
		GameApp.instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				GameApp.instance.clearLoading();
			}
		});

	}

	public static void showFTMoreGames() {
		GameActivity.instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				GameActivity.instance.showFTMoreGames();
			}
		});

	}

	public static void showFTExitAd() {
		GameActivity.instance.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				GameActivity.instance.showFTExitAd();
			}
		});

	}

	public static boolean isMusicEnabled() {
		return GameActivity.isMusicEnabled();
	}

	public static void sendHttp(final String content) {
		Thread sendEmailThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// Builds a GET URL such as server +
					// "/webzip/add?game=...&table=zd2table&data=..." where data is URL-encoded
					// content, a comma and today's yyyyMMdd date, so the comma becomes %2C.
					String urlStr = GameActivity.getServerUrl() + "/webzip/add?";
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
					String date = df.format(new Date());
					String strPar = EzAppUtils.getPostData("com.evnotec.feelingtouch.zombiediary2", "zd2table", URLEncoder.encode(content+","+date,"UTF-8"));
					urlStr = urlStr + strPar;
					HttpGet httpRequest = new HttpGet(urlStr);  
					HttpClient httpclient = new DefaultHttpClient();  
					HttpResponse response = httpclient.execute(httpRequest);
					Log.d("gaSSS", response.getStatusLine().toString());
					// The status line was already read from the response, so shutting down the
					// connection before the check below is fine.
					httpclient.getConnectionManager().shutdown();
					if(response.getStatusLine().getStatusCode()==HttpStatus.SC_OK)  
					{  
						// Reports true only on HTTP 200; any exception on the way reports false
						// through the catch.
						onSendMailEnd(true);
						Log.d("gaSSS", "send ok");
					} 
				} catch (Exception e) {
					onSendMailEnd(false);
					e.printStackTrace();
					Log.d("gaSSS", "send failed");
				}	
			}
		}); 
		sendEmailThread.start();
	}

	private static String getPostData(String game, String table, String data) {
		// Returns null when any argument is null; otherwise, for example, ("g", "t", "d") gives
		// "game=g&table=t&data=d" with no further encoding.
		if (game != null && table != null && data != null) {
			StringBuffer sb = new StringBuffer();
			sb.append("game=");
			sb.append(game);
			sb.append("&table=");
			sb.append(table);
			sb.append("&data=");
			sb.append(data);
			return sb.toString();
		}
		return null;
	}

	public static void countlySendEvent(String key, String seg_key, String seg_value, float sum) {
		Log.d("gaSSS", "send " + key + " (" + seg_key + "," + seg_value + ")  sum=" + sum);
		// Forwarded on the calling thread after logging, without switching to the UI thread.
		GameActivity.instance.countlySendEvent(key, seg_key, seg_value, sum);
	}

	public static void showGiftDialog() {
		GameActivity.instance.runOnUiThread(new Runnable() {

			public void run() {
				GameActivity.instance.showGiftDialog();
			}
		});
	}
	public static void showUpdateDialog(final String url, final boolean isMarket) {
		GameActivity.instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Dialog alertDialog = new AlertDialog.Builder(GameActivity.instance).
						setTitle("Game Update").
						setMessage("A new version of this game is available, please update!").
						setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// OK opens the URL in the market app or a browser depending on
								// isMarket, then logs the update event; Cancel only closes the
								// dialog.
								if (isMarket) {
									invokeURLOnMarket(url);
								} else {
									invokeURLOnWeb(url);
								}
								UMGameAgent.onEvent(GameActivity.instance, "app_update");
							}
						}).
						setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {
							}
						}).
						create();
				alertDialog.show();
			}
		});
	}
	private static String getFileNameFromURL(String _url) {
		// Takes the text after the last slash up to the first dot after it; "a/b/name.zip" gives
		// "name", and a URL with no slash starts at index 0 since -1 + 1 is 0.
		int position1 = _url.lastIndexOf("/") + 1;
		int position2 = _url.indexOf(".", position1);
		if (position2 != -1) {
			return _url.substring(position1, position2);
		} else {
			return _url.substring(position1);
		}
	}
}
