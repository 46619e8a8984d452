package com.mileria.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;

/**
 * No TV was detected: it should be on, and its address right in the settings.
 */
public class DialogNoDetection extends DialogFragment {

	public static DialogNoDetection newInstance() {
		return new DialogNoDetection();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Only an OK button that dismisses; with no arguments, a fragment recreated through its
		// empty constructor rebuilds the same dialog.
		return new AlertDialog.Builder(getActivity()).setTitle(R.string.noBoxFound)
				.setMessage(R.string.no_detection).setIcon(R.drawable.ic_action_warning)
				.setPositiveButton(R.string.ok, null).create();
	}
}
