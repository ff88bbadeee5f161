/*
 * Tests EzAppUtils's static helpers against a launched GameApp under Robolectric, checking what
 * they start, return or log. resolveUrlTo registers activities with the shadow package manager,
 * nextStarted reads started intents after draining the main looper, and Umeng calls are checked
 * through the UMGameAgent log tag.
 */
package com.valberia.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class EzAppUtilsTest extends GameTest {
	private static final String URL = "market://details?id=com.example.game";
	private static final String MARKET = "com.android.vending";

	/** Lets the VIEW intent of URL resolve to the given package. */
	private void resolveUrlTo(String pkg) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = pkg;
		// The ".Main" activity name lets the tests compare the exact ComponentName that was
		// started.
		info.activityInfo.name = pkg + ".Main";
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = pkg;
		// Each call adds one more resolver for the same VIEW intent, so two calls give the helper
		// two candidates to pick from.
		shadowOf(activity.getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), info);
	}

	private Intent nextStarted() {
		// Runs anything posted to the main looper first, so starts made from posted work are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		// Each call takes one started intent; null means nothing more was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void cachePathIsTheCacheDirWithATrailingSlash() {
		assertEquals(activity.getCacheDir().getAbsolutePath() + "/", EzAppUtils.getCachePath());
	}

	@Test
	public void marketUrlOpensThePlayStoreWhenItResolves() {
		resolveUrlTo("com.android.browser");
		// With both a browser and the Play Store resolving, the Play Store must be the one chosen,
		// as an explicit component.
		resolveUrlTo(MARKET);
		EzAppUtils.invokeURLOnMarket(URL);
		Intent started = nextStarted();
		assertEquals(new ComponentName(MARKET, MARKET + ".Main"), started.getComponent());
		assertEquals(Uri.parse(URL), started.getData());
		// Only one activity may be started, not one per resolver.
		assertNull(nextStarted());
	}

	@Test
	public void marketUrlFallsBackToThePlainViewIntent() {
		resolveUrlTo("com.android.browser");
		EzAppUtils.invokeURLOnMarket(URL);
		Intent started = nextStarted();
		// No component set means the plain implicit VIEW intent was started.
		assertNull(started.getComponent());
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse(URL), started.getData());
	}

	@Test
	public void marketUrlStartsNothingWhenNothingResolves() {
		EzAppUtils.invokeURLOnMarket(URL);
		// With no resolver at all, the call must start nothing and must not throw.
		assertNull(nextStarted());
	}

	@Test
	public void webUrlStartsAViewIntent() {
		EzAppUtils.invokeURLOnWeb("http://example.com/");
		Intent started = nextStarted();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://example.com/"), started.getData());
	}

	@Test
	public void packageQueriesGiveTheVersionCodeOrMinusOne() {
		// An uninstalled package gives PACKAGE_NOT_EXISTED, and the market and installed checks
		// are false.
		assertEquals(EzAppUtils.PACKAGE_NOT_EXISTED, EzAppUtils.getLocalPackageVerCode(MARKET));
		assertFalse(EzAppUtils.isGoogleMarketExisted());
		assertFalse(EzAppUtils.isGameInstalled("com.example.other"));
		PackageInfo market = new PackageInfo();
		market.packageName = MARKET;
		market.versionCode = 80;
		shadowOf(activity.getPackageManager()).installPackage(market);
		// After installing the package with versionCode 80, the same query returns 80 and both
		// checks turn true.
		assertEquals(80, EzAppUtils.getLocalPackageVerCode(MARKET));
		assertTrue(EzAppUtils.isGoogleMarketExisted());
		assertTrue(EzAppUtils.isGameInstalled(MARKET));
		assertEquals(1, EzAppUtils.getGameVersion());
	}

	@Test
	public void rateOpensTheMarketAndLogsAppRate() {
		resolveUrlTo(MARKET);
		EzAppUtils.rate(URL);
		assertEquals(MARKET, nextStarted().getComponent().getPackageName());
		assertEquals(Collections.singletonList("app_rate"), logs("UMGameAgent"));
	}

	@Test
	public void shareStartsAChooserOfTheTextAndLogsAppShare() {
		EzAppUtils.share("Game", "http://example.com/game");
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I Love This Game: Game", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("http://example.com/game", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(Collections.singletonList("app_share"), logs("UMGameAgent"));
	}

	@Test
	public void umengMessagesReachTheAgent() {
		EzAppUtils.umengMsg("level_start");
		EzAppUtils.umengMsg("level_end", "3");
		// A label is appended after a single space, so "level_end" with "3" logs "level_end 3".
		assertEquals(Arrays.asList("level_start", "level_end 3"), logs("UMGameAgent"));
	}

	@Test
	public void imeiIsTheDeviceIdElseAndroidId() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id");
		assertEquals("android-id", EzAppUtils.getIMEI());
		// Once a device id exists it takes precedence over ANDROID_ID.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		assertEquals("356938035643809", EzAppUtils.getIMEI());
	}

	@Test
	public void datesAreNowAndDaysSince2013() {
		// The date has the form yyyy-MM-dd HH:mm:ss and begins with today's local date.
		assertTrue(EzAppUtils.getStrDate().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		assertTrue(EzAppUtils.getStrDate().startsWith(LocalDate.now().toString()));
		// getYearDays must equal the whole days from the start date named here to today.
		assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2013, 1, 1), LocalDate.now()), EzAppUtils.getYearDays());
	}

	@Test
	public void musicFollowsTheRingerMode() {
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		assertTrue(EzAppUtils.isMusicEnabled());
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		assertFalse(EzAppUtils.isMusicEnabled());
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		// Vibrate counts as off, as silent does.
		assertFalse(EzAppUtils.isMusicEnabled());
	}

	private void answerUpdateDialog(boolean isMarket, int button) {
		EzAppUtils.showUpdateDialog(URL, isMarket);
		// Presses the given button on the dialog that showUpdateDialog just opened.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
	}

	@Test
	public void updateDialogOkOpensTheMarketOrTheWeb() {
		resolveUrlTo(MARKET);
		answerUpdateDialog(true, AlertDialog.BUTTON_POSITIVE);
		assertEquals(MARKET, nextStarted().getComponent().getPackageName());
		answerUpdateDialog(false, AlertDialog.BUTTON_POSITIVE);
		// With isMarket false the OK button opens the URL as a plain VIEW intent with no
		// component.
		assertNull(nextStarted().getComponent());
		// Each OK logs one app_update, so two presses give two entries.
		assertEquals(Arrays.asList("app_update", "app_update"), logs("UMGameAgent"));
	}

	@Test
	public void updateDialogCancelDoesNothing() {
		resolveUrlTo(MARKET);
		answerUpdateDialog(true, AlertDialog.BUTTON_NEGATIVE);
		assertNull(nextStarted());
		// Cancel neither starts anything nor logs app_update.
		assertTrue(logs("UMGameAgent").isEmpty());
	}
}
