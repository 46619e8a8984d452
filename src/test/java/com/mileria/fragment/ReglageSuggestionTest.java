/*
 * Tests the settings screen, reached with pick 1, and the suggestion screen, reached with pick 2,
 * through HomeTelec. The first test ticks vibration and notification and types the TV address. It
 * then checks that the remote finds the TV, vibrates and sends power, switches to infrared codes
 * once the IR radio is chosen, and posts a notification after recreation. The second test checks
 * that an empty suggestion is refused and a filled one goes to an email intent.
 */
package com.mileria.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;

import com.Telnono.Best.Apps.Year.remoteLG.control.AppTestBase;
import com.Telnono.Best.Apps.Year.remoteLG.control.HomeTelec;
import com.Telnono.Best.Apps.Year.remoteLG.control.R;
import com.mileria.manager.PanaMapping;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ReglageSuggestionTest extends AppTestBase {

	@Test
	public void settingsReachTheVibrationTheNotificationAndTheRemotesModeAndAddress() throws Exception {
		startTv();
		// An empty address leaves no TV to find, so the subtitle starts at noBoxFound.
		setting(PanaMapping.PREF_IP, "");
		HomeTelec home = startHome();
		assertEquals(home.getString(R.string.noBoxFound), home.getSupportActionBar().getSubtitle());
		pick(home, 1);
		View settings = fragment(home, R.id.container).getView();
		settings.findViewById(R.id.checkBoxVibe).performClick();
		settings.findViewById(R.id.checkBoxNotif).performClick();
		((EditText) settings.findViewById(R.id.editTextIp)).setText("127.0.0.1");
		// The vibration box is kept as the string "1" under "vibe" in the PREFS file.
		assertEquals("1", home.getSharedPreferences(PanaMapping.PREFS, 0).getString("vibe", null));

		pick(home, 0);
		awaitScan();
		// After going back to the remote, the scan must now report a compatible TV.
		assertEquals(home.getString(R.string.selectCompatibleBox), home.getSupportActionBar().getSubtitle());
		View remote = fragment(home, R.id.container).getView();
		remote.findViewById(R.id.btPower).performClick();
		// With the box ticked, a press vibrates for 50 ms; TeleComFragmentTest, which ticks
		// nothing, expects 0.
		assertEquals(50, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		awaitKeys(1);
		assertEquals("NRC_POWER-ONOFF", keys.get(0));

		pick(home, 1);
		fragment(home, R.id.container).getView().findViewById(R.id.radioButtonIr).performClick();
		pick(home, 0);
		// In infrared mode the power button's tag holds PanaMapping's power code, a string
		// starting with "0000 0071".
		assertEquals(new PanaMapping().getPower(), fragment(home, R.id.container).getView().findViewById(R.id.btPower).getTag());
		assertTrue(((String) fragment(home, R.id.container).getView().findViewById(R.id.btPower).getTag()).startsWith("0000 0071"));

		home.recreate();
		ShadowLooper.idleMainLooper();
		NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
		// After the activity is recreated, a notification with id 987 must be posted.
		assertNotNull(shadowOf(notifications).getNotification(987));
	}

	@Test
	public void aSuggestionGoesToAnEmailAppAndAnEmptyOneIsRefused() throws Exception {
		HomeTelec home = startHome();
		pick(home, 2);
		View view = fragment(home, R.id.container).getView();
		view.findViewById(R.id.buttonSend).performClick();
		// An empty text shows the suggestion_empty toast and starts nothing.
		assertEquals(home.getString(R.string.suggestion_empty), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());

		((EditText) view.findViewById(R.id.editTextSuggestion)).setText("More keys");
		view.findViewById(R.id.buttonSend).performClick();
		// The started intent carries the mail intent as EXTRA_INTENT. Its data is mailto: plus
		// suggestion_mail, and its text is the typed suggestion.
		Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("mailto:" + home.getString(R.string.suggestion_mail), mail.getDataString());
		assertEquals("More keys", mail.getStringExtra(Intent.EXTRA_TEXT));
	}
}
