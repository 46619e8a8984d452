package com.Telnono.Best.Apps.Year.remoteLG.control;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.IConsumerIrService;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.mileria.manager.PanaMapping;
import com.mileria.manager.TeleCommandeManager;
import com.sun.net.httpserver.HttpServer;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Starts the app from its launcher activity, and plays the TV on 127.0.0.1: a UDP socket that
 * answers "getSystemInfo" and an HTTP server that records the keys posted to it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * Written by the HTTP server's threads and read by the test thread, hence a copy-on-write
	 * list.
	 */
	protected final List<String> keys = new CopyOnWriteArrayList<String>();
	private HttpServer http;
	private DatagramSocket udp;

	protected Application app() {
		return RuntimeEnvironment.getApplication();
	}

	protected void setting(String key, String value) {
		TeleCommandeManager.getInstance(app()).setPrefs(PanaMapping.PREFS, key, value);
	}

	protected HomeTelec startHome() throws InterruptedException {
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		// Runs the splash screen's posted work, up to 10 s of looper time, so that it has started
		// its next activity.
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		HomeTelec home = Robolectric.buildActivity(HomeTelec.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		awaitScan();
		return home;
	}

	protected void awaitScan() throws InterruptedException {
		ShadowLooper.idleMainLooper();
		while (TeleCommandeManager.getInstance(app()).isScanning()) Thread.sleep(20);
		ShadowLooper.idleMainLooper();
	}

	/** Picks the drawer's entry at position. */
	protected void pick(HomeTelec home, int position) {
		((ListView) home.findViewById(R.id.left_drawer)).performItemClick(null, position, position);
		ShadowLooper.idleMainLooper();
	}

	protected Fragment fragment(HomeTelec home, int id) {
		return home.getSupportFragmentManager().findFragmentById(id);
	}

	protected void startTv() throws Exception {
		setting(PanaMapping.PREF_IP, "127.0.0.1");
		// Bound to the port that scanCompatibleBox pings, so the scan finds this TV.
		udp = new DatagramSocket(new InetSocketAddress("127.0.0.1", 9761));
		new Thread(new Runnable() {
			public void run() {
				try {
					while (true) {
						DatagramPacket packet = new DatagramPacket(new byte[64], 64);
						udp.receive(packet);
						// Answers any datagram, not only "getSystemInfo", with two bytes. The loop
						// ends when stopTv closes the socket and receive throws.
						udp.send(new DatagramPacket("TV".getBytes(), 2, packet.getSocketAddress()));
					}
				} catch (Exception closed) {
				}
			}
		}).start();
		// Each request body posted under this path is recorded as one key and answered with status
		// 200 and no body, which is what -1 means.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 55000), 0);
		http.createContext("/nrc/control_0/", exchange -> {
			keys.add(new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		http.start();
	}

	/** Gives the phone an IR emitter, a device played here; it keeps the carrier and pattern sent. */
	protected int[][] supplyIrEmitter() {
		// sent[0] holds the carrier frequency as a one-element array and sent[1] the pattern; each
		// transmit overwrites both.
		final int[][] sent = new int[2][];
		ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, new IConsumerIrService.Stub() {
			public boolean hasIrEmitter() { return true; }
			public void transmit(String packageName, int carrierFrequency, int[] pattern) { sent[0] = new int[] {carrierFrequency}; sent[1] = pattern; }
			public int[] getCarrierFrequencies() { return null; }
		});
		return sent;
	}

	protected void awaitKeys(int count) throws InterruptedException {
		// Polls every 20 ms for at most 250 rounds, about 5 s, and returns without failing; the
		// caller asserts on keys.
		for (int i = 0; i < 250 && keys.size() < count; i++) Thread.sleep(20);
	}

	@After
	public void stopTv() {
		// Both may be null in tests that never call startTv.
		if (udp != null) udp.close();
		if (http != null) http.stop(0);
	}
}
