/*
 * Stand-in for the gift center of the game's server, which cannot be had here: it accepts only the
 * codes that a test's own call adds, each once.
 */
package com.valberia.stub;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GiftCenter {
	private static final Set<String> codes = Collections.synchronizedSet(new HashSet<String>());

	/** For tests only. */
	public static void addCode(String code) {
		codes.add(code);
	}

	/** True when the code was open; it is then used up. */
	public static boolean redeem(String code) {
		return codes.remove(code);
	}
}
