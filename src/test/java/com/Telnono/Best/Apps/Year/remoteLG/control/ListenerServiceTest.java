/*
 * Drives ListenerService with watch message paths and checks where each path leads. One path
 * starts HomeTelec as a new task. Others become key names that the TV end receives in order. In
 * infrared mode the key becomes a carrier and a pattern handed to the IR emitter.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mileria.manager.PanaMapping;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListenerServiceTest extends AppTestBase {

	private void message(final String path) {
		// Builds and creates a fresh service for every message and hands it a lambda as the
		// MessageEvent, whose only member is getPath.
		Robolectric.buildService(ListenerService.class).create().get().onMessageReceived(() -> path);
	}

	@Test
	public void startPathStartsHomeAndKeysReachTheTv() throws Exception {
		message("/start-activity");
		Intent start = shadowOf(app()).getNextStartedActivity();
		assertEquals(HomeTelec.class.getName(), start.getComponent().getClassName());
		assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		startTv();
		message("/vol-plus");
		awaitKeys(1);
		message("/prog-moins");
		awaitKeys(2);
		assertEquals(Arrays.asList("NRC_VOLUP-ONOFF", "NRC_CH_DOWN-ONOFF"), keys);
	}

	@Test
	public void inInfraredModeTheKeyIsTransmitted() throws Exception {
		int[][] sent = supplyIrEmitter();
		setting(PanaMapping.PREF_MODE, PanaMapping.MODE_IR);
		message("/vol-moins");
		// 0x71 is 113, and 113 * 0.241246 = 27.2608; 1000000 / 27.2608 truncates to 36682, the
		// carrier the emitter must get in sent[0][0].
		assertEquals((int) (1000000 / (0x71 * 0.241246)), sent[0][0]);
		assertEquals(100, sent[1].length);
		assertEquals(0x80 * 1000000 / sent[0][0], sent[1][0]); // 0x80 cycles, in microseconds
	}
}
