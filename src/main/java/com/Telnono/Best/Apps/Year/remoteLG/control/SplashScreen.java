/*
 * Shows the splash layout while an interstitial ad loads, then opens HomeTelec once. That happens
 * when the ad loads (and is then shown), when loading fails, or after ten seconds if the ad has
 * not loaded. isFinish is the shared guard that keeps the launch to a single run and lets the back
 * key close the splash without a later launch.
 */
package com.Telnono.Best.Apps.Year.remoteLG.control;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ldf.lamosel.voting.a;
import com.mileria.manager.CustomApp;

@SuppressLint("HandlerLeak") 
public class SplashScreen extends FragmentActivity {

	/**
	 * Set by launchApp or by the back key; once it is true, the timeout and listener no longer
	 * launch anything.
	 */
	boolean isFinish;
	InterstitialAd interstitial;

	 private void prepareInterstitial(){
	        interstitial = new InterstitialAd(this);
	        interstitial.setAdUnitId(getString(R.string.AdMobSplashScreen));
	        
	        AdRequest ar = new AdRequest.Builder().build();
	        interstitial.loadAd(ar);
	        interstitial.setAdListener(new AdListener() {
	            @Override
	            public void onAdClosed() {
	            	CustomApp.setInterstitialShown(false);
          		    CustomApp.setInterstitialAsked(false);
	            }
	            @Override
	            public void onAdFailedToLoad(int errorCode) {
	                    launchApp(false);
	            }
	            @Override
	            public void onAdLoaded() {
	                    CustomApp.setInterstitialShown(true);
	            		launchApp(true);
	            }
	         });
	        
	        new Handler().postDelayed(new Runnable() {
	        	public void run() {
	              // Removing the listener means a load that arrives after the timeout neither sets
	              // the shown flag nor shows the ad.
	              if(!isFinish && !interstitial.isLoaded()){
	            	  interstitial.setAdListener(null);
	            	  launchApp(false);
	              }
	        	}
	        }, 10000);
	 }

	
	 protected void launchApp(boolean withInterstitial){
		 if(!isFinish){
			 isFinish = true;
			 Intent mainIntent = new Intent(getApplicationContext(), HomeTelec.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 startActivity(mainIntent);
			 finish();
			 // The ad is shown only after the home activity has been started and the splash
			 // finished.
			 if(withInterstitial)interstitial.show();
		 }
	 }
	 
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_splash_screen);
	        prepareInterstitial();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Consuming the key-down stops the default back handling, so onKeyUp alone closes the
			// screen.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Closes the splash screen when the back key is released. isFinish is set so that the
	 * pending timeout or ad listener no longer opens the home screen.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isFinish = true;
			finish();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	
	@Override
	protected void onResume() {
		a.a().c(getApplicationContext());
		super.onResume();
	}
}
