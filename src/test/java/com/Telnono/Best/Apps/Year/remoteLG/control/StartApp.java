package com.Telnono.Best.Apps.Year.remoteLG.control;

import android.support.v7.app.ActionBar;

import com.mileria.manager.PanaMapping;

import org.junit.Test;

/**
 * Starts the app on its host here, Robolectric, as the launcher would: not a test, and kept out of
 * the default run. The TV address comes from -Dtv.address and is kept where the settings screen
 * keeps it. Run it with: mvn test -Dtest=StartApp -Dtv.address=127.0.0.1
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() throws InterruptedException {
		setting(PanaMapping.PREF_IP, System.getProperty("tv.address", "127.0.0.1"));
		HomeTelec home = startHome();
		ActionBar bar = home.getSupportActionBar();
		System.out.println(home.getClass().getSimpleName() + ": " + bar.getTitle() + " / " + bar.getSubtitle());
	}
}
