// Stand-in for Google Play services' +1 button, which no registry serves: a small button that
// layouts can hold, one solid shape with the word "+1" for its missing art, with the one member
// that the app calls.
package com.google.android.gms.plus;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("+1");
		setTextColor(Color.WHITE);
		setBackgroundColor(0xFFDD4B39);
	}

	/**
	 * This does nothing here. In Play services, initialize ties the button to the URL and the
	 * request code.
	 */
	public void initialize(String url, int activityRequestCode) {
	}
}
