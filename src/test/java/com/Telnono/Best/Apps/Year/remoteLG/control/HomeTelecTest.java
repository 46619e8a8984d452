/*
 * Checks HomeTelec's behaviour through AppTestBase: drawer contents and navigation, the layout of
 * the remote, the rating page, the notification setting and when an interstitial is requested.
 * Several tests send the app the same broadcasts TeleCommandeManager sends, such as
 * "teleComFound", to change its state without a real scan.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.b.c.e;
import com.mileria.adapter.MenuAdapter;
import com.mileria.fragment.PartageActivity;
import com.mileria.fragment.ReglageFragment;
import com.mileria.fragment.SuggestionFragment;
import com.mileria.fragment.TeleComFragment;
import com.mileria.manager.CustomApp;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class HomeTelecTest extends AppTestBase {

	/** Lets the drawer's slide run to its end, then tells whether it is open. */
	private static boolean drawerOpen(HomeTelec home) {
		DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
		// Sixty rounds of 20 ms give about 1.2 s of looper time; computeScroll is called by hand
		// to step the drawer's slide each round.
		for (int i = 0; i < 60; i++) {
			ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
			drawer.computeScroll();
		}
		return drawer.isDrawerOpen(Gravity.START);
	}

	@Test
	public void drawerEntriesOpenTheirScreensAndTheFullMenuComesWithTheTv() throws Exception {
		HomeTelec home = startHome();
		ListView list = (ListView) home.findViewById(R.id.left_drawer);
		MenuAdapter adapter = (MenuAdapter) list.getAdapter();
		// Before any TV is found the drawer has 5 entries; entry 0 is not picked here.
		assertEquals(5, adapter.getCount());
		Class[] screens = {ReglageFragment.class, SuggestionFragment.class, PartageActivity.class, e.class};
		for (int i = 0; i < screens.length; i++) {
			// Entries 1 to 4 map to the four screens in order; each must fill the container, title
			// the action bar and be highlighted.
			pick(home, i + 1);
			assertEquals(screens[i], fragment(home, R.id.container).getClass());
			assertEquals(adapter.getItemAtPosition(i + 1).getTitre(), home.getSupportActionBar().getTitle());
			// A null convertView makes getView inflate a new row, so the colour reflects the
			// adapter's current selection rather than a recycled row.
			ColorDrawable row = (ColorDrawable) adapter.getView(i + 1, null, list).getBackground();
			assertEquals(home.getResources().getColor(R.color.menu_selected), row.getColor());
		}

		// The faked found broadcast adds one entry, 6 in all, with the note entry at position 3.
		home.sendBroadcast(new Intent("teleComFound"));
		ShadowLooper.idleMainLooper();
		assertEquals(6, adapter.getCount());
		assertEquals(HomeTelec.TAG_NOTE, adapter.getItemAtPosition(3).getUrl());
	}

	@Test
	public void theRemoteFillsTheWindowAboveTheSmallPlusOneButton() throws Exception {
		startTv();
		HomeTelec home = startHome();
		View content = home.findViewById(android.R.id.content);
		// The container must take more than half the content height, and the power button must lie
		// fully inside the visible window.
		assertTrue(home.findViewById(R.id.container).getHeight() > content.getHeight() / 2);
		Rect window = new Rect(), power = new Rect();
		content.getGlobalVisibleRect(window);
		assertTrue(home.findViewById(R.id.btPower).getGlobalVisibleRect(power) && window.contains(power));
	}

	@Test
	public void drawerFollowsTheHomeButtonAndMenuKeyAndDefersNavigationUntilClosed() throws Exception {
		HomeTelec home = startHome();
		shadowOf(home).clickMenuItem(android.R.id.home);
		assertTrue(drawerOpen(home));

		pick(home, 1);
		// Right after the pick nothing is under the settings tag; the settings screen is in the
		// container only once drawerOpen has let the slide finish.
		assertNull(home.getSupportFragmentManager().findFragmentByTag(HomeTelec.TAG_REGLAGES));
		assertFalse(drawerOpen(home));
		assertEquals(ReglageFragment.class, fragment(home, R.id.container).getClass());

		home.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(drawerOpen(home));

		// A full back press, down then up, made while the drawer is open, finishes the activity
		// here.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}

	@Test
	public void noteOpensTheRatingPageWhereABrowserResolvesIt() throws Exception {
		HomeTelec home = startHome();
		home.sendBroadcast(new Intent("teleComFound"));
		ShadowLooper.idleMainLooper();
		pick(home, 3);
		// While no app resolves the rating url, picking note starts nothing.
		assertNull(shadowOf(home).getNextStartedActivity());

		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(R.string.note_web_url)));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.browser";
		browser.activityInfo.name = "Browser";
		// Registers a browser for exactly this VIEW intent, so the second pick can resolve it.
		shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, browser);
		pick(home, 3);
		assertEquals(view.getData(), shadowOf(home).getNextStartedActivity().getData());
		// After the page opens, the container still holds the remote screen.
		assertEquals(TeleComFragment.class, fragment(home, R.id.container).getClass());
	}

	@Test
	public void withTheSettingOnResumePostsTheNotificationThatReopensHome() throws Exception {
		NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		startHome();
		// Notification 987 is absent while "notif" is unset, and is posted once it is "1" and home
		// starts again.
		assertNull(shadowOf(notifications).getNotification(987));

		setting("notif", "1");
		startHome();
		Notification notification = shadowOf(notifications).getNotification(987);
		assertEquals(app().getString(R.string.txtNotif), shadowOf(notification).getContentText());
		// The notification's PendingIntent reopens HomeTelec with fromNotif set to true.
		Intent reopen = shadowOf(notification.contentIntent).getSavedIntents()[0];
		assertEquals(HomeTelec.class.getName(), reopen.getComponent().getClassName());
		assertTrue(reopen.getBooleanExtra("fromNotif", false));
	}

	@Test
	public void returnFromBackgroundOrNotificationAsksOneInterstitial() throws Exception {
		ActivityController<HomeTelec> controller = Robolectric.buildActivity(HomeTelec.class).setup();
		HomeTelec home = controller.get();
		// A first launch asks for no interstitial.
		assertNull(home.interstitial);
		controller.pause().stop();
		// Stopping the only activity while it is not finishing puts the app in the background as
		// CustomApp tracks it.
		assertTrue(CustomApp.isInBackground());
		controller.restart().start().resume();
		assertFalse(CustomApp.isInBackground());
		assertTrue(CustomApp.isInterstitialLaunched());
		Object asked = home.interstitial;
		assertNotNull(asked);
		controller.pause().stop().restart().start().resume();
		// While CustomApp still reports a launched interstitial, another round trip keeps the same
		// interstitial object.
		assertSame(asked, home.interstitial);

		// Clearing the flag isolates the next checks; stopping an activity that is finishing must
		// not count as going to the background.
		CustomApp.setInterstitialAsked(false);
		home.finish();
		controller.pause().stop();
		assertFalse(CustomApp.isInBackground());

		Intent fromNotif = new Intent(app(), HomeTelec.class).putExtra("fromNotif", true);
		// A fresh launch that carries fromNotif asks for an interstitial at once.
		assertNotNull(Robolectric.buildActivity(HomeTelec.class, fromNotif).setup().get().interstitial);
	}
}
