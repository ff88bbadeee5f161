/*
 * Stand-in for the carrier billing service, which cannot be had here: every request answers unpaid,
 * unless a test's own call to setPaid(true) says otherwise.
 */
package com.valberia.stub;

public class CarrierBilling {
	private static volatile boolean paid;

	/** For tests only. */
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	/** Asks for the item; true when it is paid for. */
	public static boolean pay(int itemID) {
		return paid;
	}
}
