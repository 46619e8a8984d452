/*
 * Shows a one-button warning that Wi-Fi is disabled; newInstance builds a fresh fragment each
 * time, and OK only closes the dialog.
 */
package com.mileria.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;

/**
 * Wi-Fi is off, so the phone cannot talk to the TV.
 */
public class DialogNoCommunication extends DialogFragment {

	public static DialogNoCommunication newInstance() {
		return new DialogNoCommunication();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A null listener on the positive button just dismisses the dialog.
		return new AlertDialog.Builder(getActivity()).setTitle(R.string.wifiIsDisable)
				.setMessage(R.string.no_communication).setIcon(R.drawable.ic_action_warning)
				.setPositiveButton(R.string.ok, null).create();
	}
}
