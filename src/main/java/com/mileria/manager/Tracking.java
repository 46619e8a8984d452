package com.mileria.manager;

import android.content.Context;
import android.util.Log;

/**
 * Records screen views in the log.
 */
public class Tracking {

	public static void trackScreen(Context context, String screen) {
		// The context is not used; only the screen name reaches the log.
		Log.i("Tracking", "screen " + screen);
	}
}
