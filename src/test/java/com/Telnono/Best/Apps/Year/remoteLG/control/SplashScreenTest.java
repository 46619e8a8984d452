/*
 * Checks SplashScreen's timer on Robolectric's main looper. After 9 seconds nothing has started.
 * After 10 seconds HomeTelec has started and the splash is finishing. A splash closed with Back
 * must start nothing even once its 10 seconds have passed.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void homeOpensAfterTheTimeoutAndBackClosesTheSplash() {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Idling 9 seconds and then 1 more pins the delay to more than 9 and at most 10 seconds.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent home = shadowOf(splash).getNextStartedActivity();
		assertEquals(HomeTelec.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		SplashScreen other = Robolectric.setupActivity(SplashScreen.class);
		// Down and up are both sent, as a real Back press gives; the later 10 seconds of idling
		// show that the start did not still fire.
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertNull(shadowOf(other).getNextStartedActivity());
	}
}
