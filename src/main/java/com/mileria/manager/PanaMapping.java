/*
 * Turns a key name into the string to send. The string comes from one of two property tables,
 * loaded once from raw resources, and from the mode and address cached from the "telec_pana"
 * preferences. All of this state is static, so init on any instance refreshes every instance;
 * TeleCommandeManager calls init at creation and after each setting change. In infrared mode each
 * getter returns the key's IR code, otherwise its network name, and a key missing from the active
 * table yields null.
 */
package com.mileria.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The TV's keys: res/raw/pana1 holds each key's infrared code in Pronto hex and res/raw/pana2 its
 * network key name. The loaded state is shared, so a mapping made without a Context reads what
 * init loaded: the codes, and the mode and TV address of the "telec_pana" settings.
 */
public class PanaMapping {

	public static final String PREFS = "telec_pana";
	public static final String PREF_MODE = "mode";
	public static final String PREF_IP = "ip";
	public static final String MODE_IR = "ir";
	public static final String MODE_WIFI = "wifi";

	/**
	 * Filled by the first successful init and then kept for the life of the process.
	 */
	private static final Properties irCodes = new Properties();
	private static final Properties networkKeys = new Properties();
	/**
	 * Cached copies of the settings; they change only when init runs again.
	 */
	private static boolean irMode;
	private static String address;

	public void init(Context context) {
		// The IR table's emptiness guards both loads, so a later init only rereads the
		// preferences; while that table stays empty, every init tries both loads again.
		if (irCodes.isEmpty()) {
			load(context, R.raw.pana1, irCodes);
			load(context, R.raw.pana2, networkKeys);
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// Only the exact value "ir" selects infrared; an unset mode means network.
		irMode = MODE_IR.equals(prefs.getString(PREF_MODE, null));
		address = prefs.getString(PREF_IP, null);
	}

	/**
	 * A read failure is printed and swallowed, so callers later see missing keys as null rather
	 * than an exception.
	 */
	private static void load(Context context, int raw, Properties into) {
		try {
			InputStream in = context.getResources().openRawResource(raw);
			into.load(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean isIRMode() {
		return irMode;
	}

	/**
	 * "http://" and the TV address in network mode, null in infrared mode or with no address.
	 */
	public String getCommandeUrl() {
		// An address of only spaces counts as none; otherwise the address is trimmed and prefixed,
		// with no port or path added.
		return !irMode && address != null && address.trim().length() > 0 ? "http://" + address.trim() : null;
	}

	private String key(String name) {
		// The table is chosen on each call from irMode, so a mode change made by init switches
		// every getter below without reloading anything.
		return (irMode ? irCodes : networkKeys).getProperty(name);
	}

	public String getPower() { return key("power"); }
	public String getReturn() { return key("return"); }
	public String getInfo() { return key("info"); }
	public String getOptions() { return key("options"); }
	public String getArrowUp() { return key("arrowUp"); }
	public String getArrowLeft() { return key("arrowLeft"); }
	public String getArrowOk() { return key("arrowOk"); }
	public String getArrowRight() { return key("arrowRight"); }
	public String getArrowDown() { return key("arrowDown"); }
	public String getrButton() { return key("rButton"); }
	public String getgButton() { return key("gButton"); }
	public String getyButton() { return key("yButton"); }
	public String getbButton() { return key("bButton"); }
	public String getChainePlus() { return key("chainePlus"); }
	public String getChaineMoins() { return key("chaineMoins"); }
	public String getVolumePlus() { return key("volumePlus"); }
	public String getVolumeMoins() { return key("volumeMoins"); }
	public String getVolumeMute() { return key("volumeMute"); }
	public String getMenu() { return key("menu"); }
	public String getSource() { return key("source"); }
	public String getHome() { return key("home"); }
	public String getRecord() { return key("record"); }
	public String getPlay() { return key("play"); }
	public String getPause() { return key("pause"); }
	public String getStop() { return key("stop"); }
	public String getOff() { return key("off"); }
	public String getBackward() { return key("backward"); }
	public String getForward() { return key("forward"); }
	public String getPad0() { return key("pad0"); }
	public String getPad1() { return key("pad1"); }
	public String getPad2() { return key("pad2"); }
	public String getPad3() { return key("pad3"); }
	public String getPad4() { return key("pad4"); }
	public String getPad5() { return key("pad5"); }
	public String getPad6() { return key("pad6"); }
	public String getPad7() { return key("pad7"); }
	public String getPad8() { return key("pad8"); }
	public String getPad9() { return key("pad9"); }
}
