package com.Telnono.Best.Apps.Year.remoteLG.control;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;

import com.mileria.manager.PanaMapping;
import com.mileria.manager.TeleCommandeManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app on its host here, Robolectric, as the launcher would: not a test, and kept out of
 * the default run. The TV address comes from -Dtv.address and is kept where the settings screen
 * keeps it. Run it with: mvn test -Dtest=StartApp -Dtv.address=127.0.0.1
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws InterruptedException {
		TeleCommandeManager.getInstance(RuntimeEnvironment.getApplication())
				.setPrefs(PanaMapping.PREFS, PanaMapping.PREF_IP, System.getProperty("tv.address", "127.0.0.1"));
		SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		HomeTelec home = Robolectric.buildActivity(HomeTelec.class, next).setup().get();
		while (TeleCommandeManager.getInstance(home).isScanning()) Thread.sleep(50);
		ShadowLooper.idleMainLooper();
		ActionBar bar = home.getSupportActionBar();
		System.out.println(home.getClass().getSimpleName() + ": " + bar.getTitle() + " / " + bar.getSubtitle());
	}
}
