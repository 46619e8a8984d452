package com.mileria.manager;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * While the view is held, clicks it again every intervalMs. It returns false, so the view's click
 * listener still takes the single press.
 */
public class RepeatingOnClickTouchListener implements View.OnTouchListener {

	private final int intervalMs;
	private final Handler handler = new Handler();
	private View heldView;

	private final Runnable repeat = new Runnable() {
		@Override
		public void run() {
			heldView.performClick();
			handler.postDelayed(this, intervalMs);
		}
	};

	public RepeatingOnClickTouchListener(int intervalMs) {
		this.intervalMs = intervalMs;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			heldView = view;
			// Clears the repeat of an earlier press so two never run at once; the first repeat
			// comes one interval after the press, not at once.
			handler.removeCallbacks(repeat);
			handler.postDelayed(repeat, intervalMs);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Without this, the runnable would keep reposting itself after the finger lifts.
			handler.removeCallbacks(repeat);
			break;
		}
		return false;
	}
}
