// Stand-in for Google Play services' Wear listener service, which no registry serves: a Service
// whose onMessageReceived does nothing. A watch's message is played by whoever builds the service
// and calls onMessageReceived.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void onMessageReceived(MessageEvent messageEvent) {
	}
}
