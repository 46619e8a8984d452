package com.mileria.manager;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.ConsumerIrManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Telnono.Best.Apps.Year.remoteLG.control.HomeTelec;
import com.Telnono.Best.Apps.Year.remoteLG.control.R;

import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * One per application: the settings, Wi-Fi, the search for the TV and the means to reach it.
 * Wi-Fi state changes are broadcast as "wifiLoading", "wifiOk" and "wifiKo", and a search as
 * "teleSearch", then "teleComFound" or "teleComNotFound".
 */
public class TeleCommandeManager {

	/**
	 * The search pings this UDP port; AppTestBase's socket binds the same port to answer.
	 */
	private static final int UDP_PORT = 9761;
	/**
	 * Two seconds without an answer counts as no TV found.
	 */
	private static final int UDP_TIMEOUT_MS = 2000;

	private static TeleCommandeManager instance;
	private static PanaMapping savedMap;

	private final Context context;
	private volatile boolean scanning;

	/**
	 * Other states, disabling and unknown among them, broadcast nothing.
	 */
	private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent intent) {
			switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
			case WifiManager.WIFI_STATE_ENABLING:
				context.sendBroadcast(new Intent("wifiLoading"));
				break;
			case WifiManager.WIFI_STATE_ENABLED:
				context.sendBroadcast(new Intent("wifiOk"));
				break;
			case WifiManager.WIFI_STATE_DISABLED:
				context.sendBroadcast(new Intent("wifiKo"));
				break;
			}
		}
	};

	private TeleCommandeManager(Context context) {
		this.context = context;
		// Static so getSavedMap works without an instance; rebuilt with each manager, and init
		// reads the current settings.
		savedMap = new PanaMapping();
		savedMap.init(context);
		// WIFI_STATE_CHANGED_ACTION is sticky, so registering delivers the current Wi-Fi state at
		// once and one of the three broadcasts follows creation.
		context.registerReceiver(wifiReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
	}

	public static synchronized TeleCommandeManager getInstance(Context context) {
		Context application = context.getApplicationContext();
		// A manager is kept only for the same application context; a new application gets a fresh
		// one instead of one holding the old context.
		if (instance == null || instance.context != application) {
			instance = new TeleCommandeManager(application);
		}
		return instance;
	}

	public static PanaMapping getSavedMap() {
		return savedMap;
	}

	public String getPrefs(String category, String key) {
		return context.getSharedPreferences(category, Context.MODE_PRIVATE).getString(key, null);
	}

	/**
	 * Keeps value under key; the key mapping follows a changed mode or TV address at once.
	 */
	public void setPrefs(String category, String key, String value) {
		context.getSharedPreferences(category, Context.MODE_PRIVATE).edit().putString(key, value).apply();
		// apply updates the in-memory preferences at once, so init sees the new value even before
		// it reaches disk; init rereads mode and address together, not only this key.
		savedMap.init(context);
	}

	public WifiManager getWm() {
		return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * Offers, over the home screen, to turn Wi-Fi on.
	 */
	public void openWifiDialog() {
		HomeTelec home = HomeTelec.getInstance();
		// Nothing is shown without a live home screen to attach the dialog to.
		if (home == null || home.isFinishing()) return;
		new AlertDialog.Builder(home).setTitle(R.string.wifiIsDisable).setMessage(R.string.wifi_on_question)
				.setIcon(R.drawable.ic_action_warning)
				.setPositiveButton(R.string.wifi_on, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						getWm().setWifiEnabled(true);
					}
				}).setNegativeButton(R.string.cancel, null).show();
	}

	public boolean isScanning() {
		return scanning;
	}

	/**
	 * Looks for the TV off the UI thread, with the mode and address of the settings: in infrared
	 * mode the phone needs an IR emitter, in network mode the TV must answer a UDP "getSystemInfo".
	 */
	public synchronized void scanCompatibleBox() {
		// Checked in infrared mode too: with Wi-Fi off only "wifiKo" is sent, never "teleSearch".
		if (!getWm().isWifiEnabled()) {
			context.sendBroadcast(new Intent("wifiKo"));
			return;
		}
		// A search already running is left alone, and no second "teleSearch" is sent.
		if (scanning) return;
		// Set under the lock before the thread starts, so two calls cannot both start a search.
		scanning = true;
		context.sendBroadcast(new Intent("teleSearch"));
		new Thread(new Runnable() {
			public void run() {
				boolean found;
				if (savedMap.isIRMode()) {
					found = hasIrEmitter();
				} else {
					String url = savedMap.getCommandeUrl();
					found = url != null && sendUDPPing(url.replace("http://", ""), UDP_PORT, "getSystemInfo", true);
				}
				// Broadcast before scanning is cleared, so whoever waits for isScanning to turn
				// false finds the result already sent.
				context.sendBroadcast(new Intent(found ? "teleComFound" : "teleComNotFound"));
				scanning = false;
			}
		}).start();
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private boolean hasIrEmitter() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			ConsumerIrManager cir = getmCIR();
			return cir != null && cir.hasIrEmitter();
		}
		// Before KitKat, an emitter counts as present where the irda service offers write_irsend.
		return getIrWrite() != null;
	}

	/**
	 * Sends one datagram; with waitAnswer, tells whether an answer came back in time.
	 */
	public boolean sendUDPPing(String host, int port, String message, boolean waitAnswer) {
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			byte[] data = message.getBytes("UTF-8");
			socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
			// Without waitAnswer, a send that did not throw counts as success; UDP gives no sign
			// the datagram arrived.
			if (!waitAnswer) return true;
			socket.setSoTimeout(UDP_TIMEOUT_MS);
			DatagramPacket answer = new DatagramPacket(new byte[1024], 1024);
			// Any answer counts, whatever it holds; a timeout throws and ends in false. Bytes past
			// 1024 in an answer are dropped.
			socket.receive(answer);
			return true;
		} catch (Exception e) {
			CustomApp.log("UDP " + host + ":" + port + " " + e);
			return false;
		} finally {
			// Closed on every path, answer, timeout or early return.
			if (socket != null) socket.close();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public ConsumerIrManager getmCIR() {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return null;
		return (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
	}

	/**
	 * The "irda" system service of the phones that had infrared before KitKat, null elsewhere.
	 */
	public Object getIrdaService() {
		return context.getSystemService("irda");
	}

	public Method getIrWrite() {
		Object irda = getIrdaService();
		try {
			// The service's class is only known at run time, so write_irsend(String) is looked up
			// by name; a service without it gives null.
			return irda == null ? null : irda.getClass().getMethod("write_irsend", String.class);
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	/**
	 * A fragment showing the page at url, null for no url.
	 */
	public Fragment recuperePage(String url) {
		if (url == null) return null;
		Bundle args = new Bundle();
		args.putString("url", url);
		Fragment page = new PageFragment();
		page.setArguments(args);
		return page;
	}

	public static class PageFragment extends MasterFragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			WebView web = new WebView(getActivity());
			// A plain WebViewClient keeps followed links inside this WebView instead of handing
			// them to a browser.
			web.setWebViewClient(new WebViewClient());
			// The "url" argument is the one recuperePage stored.
			web.loadUrl(getArguments().getString("url"));
			return web;
		}
	}
}
