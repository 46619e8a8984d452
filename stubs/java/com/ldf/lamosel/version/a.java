// Stand-in for the promotion SDK's version check, which no registry serves: its called members
// do nothing.
package com.ldf.lamosel.version;

import android.app.Activity;
import android.content.Context;

public class a {

	private static final a instance = new a();

	public static a b() {
		return instance;
	}

	public void a(Context context, Activity activity) {
	}
}
