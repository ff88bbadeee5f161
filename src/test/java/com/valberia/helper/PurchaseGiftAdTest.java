/*
 * Tests the purchase, gift code and ad entry points that EzAppUtils reaches, with CarrierBilling
 * and GiftCenter set up by each test. Results are read from the latest toast, the Engine log and
 * the latest dialog.
 */
package com.valberia.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.evnotec.feelingtouch.zombiediary2China.R;
import com.valberia.stub.CarrierBilling;
import com.valberia.stub.GiftCenter;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PurchaseGiftAdTest extends GameTest {
	@After
	public void answerUnpaid() {
		// paid is static, so it is reset to keep a paid answer from reaching the next test.
		CarrierBilling.setPaid(false);
	}

	private boolean toastIs(int text) {
		return activity.getString(text).equals(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unpaidPurchaseShowsPayCancelAndGrantsNothing() {
		// Billing answers unpaid by default, so only the pay_cancel toast appears and the engine
		// logs nothing.
		EzAppUtils.onIAP(3, 1);
		assertTrue(toastIs(R.string.pay_cancel));
		assertTrue(logs("Engine").isEmpty());
	}

	@Test
	public void paidPurchaseReachesTheEngine() {
		CarrierBilling.setPaid(true);
		EzAppUtils.onIAP(3, 1);
		assertEquals(Collections.singletonList("onIAPSuccess(3, 1)"), logs("Engine"));
	}

	/** Enters the code in a new gift dialog and presses OK. */
	private void enterGiftCode(String code) {
		// Clears earlier toasts so toastIs sees only what this entry produces.
		ShadowToast.reset();
		EzAppUtils.showGiftDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.input_gift_id), shadowOf(dialog).getTitle().toString());
		((EditText) dialog.findViewById(R.id.textField)).setText(code);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs work posted to the main looper, such as the empty-code toast, before the caller
		// checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void giftDialogRefusesAnEmptyCode() {
		enterGiftCode("");
		assertTrue(toastIs(R.string.gift_id_empty));
	}

	@Test
	public void giftCodeIsRedeemedOnceAndUnknownCodesFail() throws Exception {
		// The code is added once, so the second redemption of it fails like an unknown code.
		GiftCenter.addCode("GIFT-2024");
		enterGiftCode("GIFT-2024");
		waitFor(() -> toastIs(R.string.gift_successful));
		enterGiftCode("GIFT-2024");
		waitFor(() -> toastIs(R.string.gift_failed));
		enterGiftCode("NO-SUCH-CODE");
		waitFor(() -> toastIs(R.string.gift_failed));
	}

	@Test
	public void moreGamesShowsItsDialog() {
		EzAppUtils.showFTMoreGames();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("More Games", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void exitAdConfirmFinishesTheGameAndCancelKeepsIt() {
		EzAppUtils.showFTExitAd();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button only closes the dialog; the activity keeps running.
		assertFalse(activity.isFinishing());
		EzAppUtils.showFTExitAd();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
