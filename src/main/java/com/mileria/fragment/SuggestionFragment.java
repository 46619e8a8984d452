/*
 * Sends a suggestion by e-mail. On a tap of send, the trimmed text is checked. If it is not empty,
 * it goes into a mailto intent whose subject is built from the app name, and the intent is offered
 * through a chooser.
 */
package com.mileria.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;
import com.mileria.manager.MasterFragment;

/**
 * A suggestion, handed to an e-mail app; an empty one is refused with a message.
 */
public class SuggestionFragment extends MasterFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_suggestion, container, false);
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.buttonSend).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The field is looked up at click time from the final view, so the current text is
				// read. Trimming makes an entry of only spaces count as empty.
				String text = ((EditText) view.findViewById(R.id.editTextSuggestion)).getText().toString().trim();
				if (text.length() == 0) {
					Toast.makeText(getActivity(), R.string.suggestion_empty, Toast.LENGTH_SHORT).show();
					return;
				}
				// ACTION_SENDTO with a mailto: uri addresses apps that handle mail links, and the
				// recipient comes from a string resource.
				Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.suggestion_mail)));
				mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + getString(R.string.suggestion_title));
				mail.putExtra(Intent.EXTRA_TEXT, text);
				startActivity(Intent.createChooser(mail, getString(R.string.suggestion_send)));
			}
		});
	}
}
