// Stand-in for Google Play services' Google+ share, which no registry serves: the builder makes a
// plain ACTION_SEND intent with the type and text, and the system's share takes it from there.
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;

public class PlusShare {

	public static class Builder {
		private final Intent intent = new Intent(Intent.ACTION_SEND);

		public Builder(Activity activity) {
		}

		public Builder setType(String type) {
			intent.setType(type);
			return this;
		}

		public Builder setText(CharSequence text) {
			intent.putExtra(Intent.EXTRA_TEXT, text);
			return this;
		}

		public Intent getIntent() {
			return intent;
		}
	}
}
