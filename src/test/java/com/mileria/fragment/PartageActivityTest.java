/*
 * Tests the share screen that HomeTelec shows after pick(home, 3). The mail and Google+ buttons
 * lead to system share intents. The Twitter and Facebook buttons need an installed app: when the
 * package manager resolves one, the intent targets it, else a dialog appears whose positive button
 * starts an intent naming the app.
 */
package com.mileria.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.Telnono.Best.Apps.Year.remoteLG.control.AppTestBase;
import com.Telnono.Best.Apps.Year.remoteLG.control.HomeTelec;
import com.Telnono.Best.Apps.Year.remoteLG.control.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class PartageActivityTest extends AppTestBase {

	/**
	 * Started once per test and then reused, so later share calls press buttons on the same
	 * screen.
	 */
	private HomeTelec home;

	/**
	 * Clicks a button in the fragment held by R.id.container and runs the main looper so posted
	 * work is done. It returns the next started activity, or null when none started.
	 */
	private Intent share(int button) throws Exception {
		if (home == null) {
			home = startHome();
			pick(home, 3);
		}
		fragment(home, R.id.container).getView().findViewById(button).performClick();
		ShadowLooper.idleMainLooper();
		return shadowOf(home).getNextStartedActivity();
	}

	private void assertFallbackFor(String app) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog text is share_no_app_content with __APP__ replaced by the app name, for
		// example "Twitter".
		assertEquals(home.getString(R.string.share_no_app_content).replace("__APP__", app), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The positive button must start an intent whose data contains the lower-case name, for
		// example "twitter".
		assertTrue(shadowOf(home).getNextStartedActivity().getDataString().contains(app.toLowerCase()));
	}

	@Test
	public void mailAndGooglePlusGoToTheSystemsShare() throws Exception {
		Intent chooser = share(R.id.share_mail);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("text/html", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

		Intent plus = share(R.id.share_google);
		assertEquals(Intent.ACTION_SEND, plus.getAction());
		assertEquals("text/plain", plus.getType());
	}

	@Test
	public void twitterGoesToItsAppElseToTheFallbackDialog() throws Exception {
		share(R.id.share_twitter);
		assertFallbackFor("Twitter");

		// Registering a resolver for ACTION_SEND with text/plain makes the Twitter app look
		// installed, so the second press must target its Composer activity with the share_content
		// text.
		ResolveInfo twitter = new ResolveInfo();
		twitter.activityInfo = new ActivityInfo();
		twitter.activityInfo.packageName = "com.twitter.android";
		twitter.activityInfo.name = "com.twitter.android.Composer";
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), twitter);
		Intent sent = share(R.id.share_twitter);
		assertEquals("com.twitter.android.Composer", sent.getComponent().getClassName());
		assertEquals(home.getString(R.string.share_content), sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void facebookWithoutItsAppGivesTheFallbackDialog() throws Exception {
		// Without a Facebook app the press starts nothing; only the dialog appears.
		assertEquals(null, share(R.id.share_facebook));
		assertFallbackFor("Facebook");
	}
}
