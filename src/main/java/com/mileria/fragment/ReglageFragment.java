/*
 * Binds the settings screen to the "telec_pana" preferences through TeleCommandeManager. Each
 * control is first set from the stored value and then given a listener that writes back on every
 * change. Because setPrefs also reruns PanaMapping.init, a new mode or address reaches the key
 * mapping at once.
 */
package com.mileria.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;
import com.mileria.manager.MasterFragment;
import com.mileria.manager.PanaMapping;
import com.mileria.manager.TeleCommandeManager;

/**
 * Settings, kept in the "telec_pana" preferences: vibration and notification ("1" or "0"), the
 * mode (infrared or network) and the TV address.
 */
public class ReglageFragment extends MasterFragment {

	private TeleCommandeManager manager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_reglage, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fetched before any binding, since bindCheckBox and every listener read and write through
		// it.
		manager = TeleCommandeManager.getInstance(getActivity());

		bindCheckBox((CheckBox) view.findViewById(R.id.checkBoxVibe), "vibe");
		bindCheckBox((CheckBox) view.findViewById(R.id.checkBoxNotif), "notif");

		RadioGroup mode = (RadioGroup) view.findViewById(R.id.radioConnexion);
		// Any stored mode other than "ir", including none at all, checks the Wi-Fi button.
		mode.check(PanaMapping.MODE_IR.equals(manager.getPrefs(PanaMapping.PREFS, PanaMapping.PREF_MODE)) ? R.id.radioButtonIr : R.id.radioButtonWifi);
		// The listener is attached after the initial check, so restoring the stored state writes
		// nothing back.
		mode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				manager.setPrefs(PanaMapping.PREFS, PanaMapping.PREF_MODE, checkedId == R.id.radioButtonIr ? PanaMapping.MODE_IR : PanaMapping.MODE_WIFI);
			}
		});

		EditText ip = (EditText) view.findViewById(R.id.editTextIp);
		ip.setText(manager.getPrefs(PanaMapping.PREFS, PanaMapping.PREF_IP));
		ip.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				// Runs on every keystroke, so each partial entry is stored in turn. Clearing the
				// field stores an empty string, which getCommandeUrl treats as no address.
				manager.setPrefs(PanaMapping.PREFS, PanaMapping.PREF_IP, s.toString().trim());
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
	}

	private void bindCheckBox(CheckBox box, final String key) {
		// Only the exact string "1" checks the box; a missing key gives null and leaves it
		// unchecked.
		box.setChecked("1".equals(manager.getPrefs(PanaMapping.PREFS, key)));
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				manager.setPrefs(PanaMapping.PREFS, key, checked ? "1" : "0");
			}
		});
	}
}
