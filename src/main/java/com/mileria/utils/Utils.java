/*
 * Reads the screen-size class from the current configuration; each check is an exact match, so an
 * extra-large screen does not count as large.
 */
package com.mileria.utils;

import android.content.Context;
import android.content.res.Configuration;

public class Utils {

	public static boolean isLarge(Context context) {
		return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isXLarge(Context context) {
		return screenSize(context) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
	}

	private static int screenSize(Context context) {
		// Masking keeps only the size bits of screenLayout and drops its other flags.
		return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
	}
}
