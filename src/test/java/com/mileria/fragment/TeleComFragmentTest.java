package com.mileria.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.Telnono.Best.Apps.Year.remoteLG.control.AppTestBase;
import com.Telnono.Best.Apps.Year.remoteLG.control.HomeTelec;
import com.Telnono.Best.Apps.Year.remoteLG.control.R;
import com.mileria.manager.PanaMapping;
import com.mileria.manager.TeleCommandeManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class TeleComFragmentTest extends AppTestBase {

	private TeleComFragment remote(HomeTelec home) {
		return (TeleComFragment) home.getSupportFragmentManager().findFragmentByTag(HomeTelec.TAG_HOME);
	}

	/**
	 * Clicks a remote button and runs the main looper, so posted work such as a dialog exists
	 * before the test asserts.
	 */
	private void press(HomeTelec home, int id) {
		remote(home).getView().findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void foundTvTakesKeysOverTheNetworkAndRepeatsVolumeWhileHeld() throws Exception {
		startTv();
		HomeTelec home = startHome();
		View view = remote(home).getView();
		assertEquals(home.getString(R.string.selectCompatibleBox), home.getSupportActionBar().getSubtitle());
		assertEquals(View.VISIBLE, view.findViewById(R.id.commande).getVisibility());
		// With a TV found, the command pad is visible and the cross shows point_vert.
		assertEquals(R.drawable.point_vert, shadowOf(((android.widget.ImageView) view.findViewById(R.id.croix)).getDrawable()).getCreatedFromResId());

		press(home, R.id.btPower);
		awaitKeys(1);
		assertEquals(Arrays.asList("NRC_POWER-ONOFF"), keys);
		// No vibration setting is made here, so a press vibrates for 0 ms.
		assertEquals(0, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		WebView page = (WebView) fragment(home, R.id.apptv_container).getView();
		// The web view in apptv_container must load the TV address as an http URL.
		assertEquals("http://127.0.0.1", shadowOf(page).getLastLoadedUrl());

		View volume = view.findViewById(R.id.btVPlus);
		volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Volume is held for 450 ms of looper time and then cancelled. The TV must get VOLUP
		// exactly twice, the press and one repeat, so one repeat falls inside those 450 ms. The
		// extra second after cancel shows no further repeat arrives.
		ShadowLooper.idleMainLooper(450, TimeUnit.MILLISECONDS);
		volume.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		awaitKeys(3);
		assertEquals(Arrays.asList("NRC_POWER-ONOFF", "NRC_VOLUP-ONOFF", "NRC_VOLUP-ONOFF"), keys);
	}

	@Test
	public void withoutTvAKeyShowsTheNoDetectionDialog() throws Exception {
		HomeTelec home = startHome();
		assertEquals(home.getString(R.string.noBoxFound), home.getSupportActionBar().getSubtitle());
		assertEquals(View.GONE, remote(home).getView().findViewById(R.id.commande).getVisibility());

		// The address is set after start, and refresh must begin a scan; with no TV running, the
		// subtitle stays noBoxFound.
		setting(PanaMapping.PREF_IP, "127.0.0.1");
		shadowOf(home).clickMenuItem(R.id.menu_refresh);
		assertTrue(TeleCommandeManager.getInstance(home).isScanning());
		awaitScan();
		assertEquals(home.getString(R.string.noBoxFound), home.getSupportActionBar().getSubtitle());

		press(home, R.id.btPower);
		// A key with no TV found shows the "dialogConf" fragment and sends nothing.
		assertNotNull(home.getSupportFragmentManager().findFragmentByTag("dialogConf"));
		assertTrue(keys.isEmpty());
	}

	@Test
	public void wifiOffShowsItsDialogsAndTurningItOnScansAgain() throws Exception {
		HomeTelec home = startHome();
		WifiManager wifi = TeleCommandeManager.getInstance(home).getWm();
		// With Wi-Fi off, a scan sets the wifiIsDisable subtitle and shows "dialogNoCom".
		wifi.setWifiEnabled(false);
		TeleCommandeManager.getInstance(home).scanCompatibleBox();
		ShadowLooper.idleMainLooper();
		assertEquals(home.getString(R.string.wifiIsDisable), home.getSupportActionBar().getSubtitle());
		assertNotNull(home.getSupportFragmentManager().findFragmentByTag("dialogNoCom"));

		press(home, R.id.btPower);
		// The positive button of the latest alert dialog must turn Wi-Fi back on.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(wifi.isWifiEnabled());
		// The broadcasts replay Wi-Fi's states. ENABLING must set loading_label. ENABLED must
		// start a scan that, with no TV, ends at noBoxFound.
		home.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLING));
		ShadowLooper.idleMainLooper();
		assertEquals(home.getString(R.string.loading_label), home.getSupportActionBar().getSubtitle());
		home.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
		awaitScan();
		assertEquals(home.getString(R.string.noBoxFound), home.getSupportActionBar().getSubtitle());
	}

	@Test
	public void infraredKeysGoToTheIrEmitterAsHex2decPatterns() throws Exception {
		int[][] sent = supplyIrEmitter();
		setting(PanaMapping.PREF_MODE, PanaMapping.MODE_IR);
		HomeTelec home = startHome();
		assertEquals(home.getString(R.string.selectCompatibleBox), home.getSupportActionBar().getSubtitle());

		press(home, R.id.btPower);
		String code = new PanaMapping().getPower();
		assertTrue(code.startsWith("0000 0071 0000 0032 0080 0040"));
		// hex2dec's output split on commas is the carrier first, then one entry per duration, so
		// the emitter's pattern has one entry fewer than the split.
		String[] expected = remote(home).hex2dec(code).split(",");
		assertEquals(Integer.parseInt(expected[0]), sent[0][0]);
		assertEquals(expected.length - 1, sent[1].length);
		// The pattern goes out in microseconds: hex2dec's cycles at the carrier frequency.
		assertEquals(Integer.parseInt(expected[1]) * 1000000 / sent[0][0], sent[1][0]);
	}

	@Test
	public void hex2decGivesTheCarrierThenTheScaledDurations() {
		TeleComFragment remote = new TeleComFragment();
		// 0x6D is 109, and 1000000 / (109 * 0.241246) truncates to 38028; the two durations must
		// come out as 16 and 31. The trailing comma yields no empty entry when split, since
		// String.split drops trailing empty strings.
		assertEquals("38028,16,31,", remote.hex2dec("0000 006D 0000 0001 0010 0020"));
	}

	@Test
	public void theCrossAndNumberPadsFlip() throws Exception {
		HomeTelec home = startHome();
		View view = remote(home).getView();
		// The same button toggles both ways: the first press shows the number pad and hides the
		// cross, and the second press reverses that.
		press(home, R.id.btdefaultUrl);
		assertEquals(View.VISIBLE, view.findViewById(R.id.scrollChiffre).getVisibility());
		assertEquals(View.GONE, view.findViewById(R.id.croix).getVisibility());
		press(home, R.id.btdefaultUrl);
		assertEquals(View.VISIBLE, view.findViewById(R.id.croix).getVisibility());
		assertEquals(View.GONE, view.findViewById(R.id.scrollChiffre).getVisibility());
	}
}
