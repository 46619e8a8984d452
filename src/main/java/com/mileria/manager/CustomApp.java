package com.mileria.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * The application. Its state is static: which activity is visible, whether the app has just gone
 * to the background or is finishing, and whether an interstitial is asked for or on screen.
 */
public class CustomApp extends Application {

	private static Activity visibleActivity;
	private static boolean inBackground;
	private static boolean appFinishing;
	private static boolean interstitialAsked;
	private static boolean interstitialShown;

	@Override
	public void onCreate() {
		super.onCreate();
		// Static fields outlive an Application object while the class stays loaded, so each start
		// resets them.
		visibleActivity = null;
		inBackground = false;
		appFinishing = false;
		interstitialAsked = false;
		interstitialShown = false;
	}

	/**
	 * Called from onStop. With no activity of the app visible and the app not finishing, the app
	 * has just gone to the background, and counts as there until an activity is visible again.
	 */
	public static boolean checkIfAppJustGoInBackground(Context context) {
		// A stop while the app is finishing never counts as going to the background; the finishing
		// flag stays until setVisible clears it.
		boolean justGone = visibleActivity == null && !appFinishing;
		if (justGone) {
			inBackground = true;
		}
		return justGone;
	}

	public static boolean isInBackground() {
		return inBackground;
	}

	public static boolean isInterstitialLaunched() {
		// True from the moment one is asked for until both flags are cleared, so callers can tell
		// not to ask for another.
		return interstitialAsked || interstitialShown;
	}

	public static boolean isInterstitialShown() {
		return interstitialShown;
	}

	public static void log(String message) {
		Log.d("CustomApp", message);
	}

	public static void setAppFinishing() {
		appFinishing = true;
	}

	public static void setInterstitialAsked(boolean asked) {
		interstitialAsked = asked;
	}

	public static void setInterstitialShown(boolean shown) {
		interstitialShown = shown;
	}

	public static void setInvisible() {
		visibleActivity = null;
	}

	public static void setVisible(Activity activity) {
		// A visible activity ends both the background and the finishing state, so the next stop is
		// judged afresh.
		visibleActivity = activity;
		inBackground = false;
		appFinishing = false;
	}
}
