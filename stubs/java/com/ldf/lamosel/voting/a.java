// Stand-in for the promotion SDK's rating prompt, which no registry serves: its called members do
// nothing.
package com.ldf.lamosel.voting;

import android.app.Activity;
import android.content.Context;

public class a {

	private static final a instance = new a();

	public static a a() {
		return instance;
	}

	public void b() {
	}

	public void c(Context context) {
	}

	public void d(Activity activity) {
	}

	public void e(Activity activity) {
	}
}
