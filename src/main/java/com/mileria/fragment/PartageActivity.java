/*
 * Fragment with four share buttons (mail, Twitter, Facebook and Google+), each building its own
 * intent or dialog from string resources. Facebook sharing goes through a UiLifecycleHelper
 * created in onViewCreated. onResume, onPause, onSaveInstanceState and onDestroy all forward to
 * that helper, so it must exist before any of them runs. When the Twitter or Facebook path fails,
 * the same alert appears, with the service name filled into the message's __APP__ placeholder, and
 * its button opens that service's website.
 */
package com.mileria.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.google.android.gms.plus.PlusShare;
import com.mileria.manager.MasterFragment;

import java.util.List;

public class PartageActivity extends MasterFragment {
	
	private UiLifecycleHelper uiHelper;
	
	final void shareFacebook() {
		try {
			// The store link and picture URL are fixed. present() returns the pending call, and
			// tracking it lets uiHelper deliver the dialog's result later.
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(getActivity())
				    .setLink("https://play.google.com/store/apps/details?id=com.Telnono.Best.Apps.Year.remoteLG.control")
				    .setPicture("http://www.apps-artwork.example/com.Telnono.Best.Apps.Year.remoteLG.control/artwork.png")
				    .build();
			uiHelper.trackPendingDialogCall(shareDialog.present());
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception from building or presenting the share dialog lands here and shows the
			// alert instead.
			new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.share_no_app_title))
				.setMessage(getString(R.string.share_no_app_content).replace("__APP__", "Facebook"))
				.setPositiveButton(getString(R.string.share_no_app_button), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com"));
						startActivity(i);
					}
				}).setIcon(R.drawable.ic_action_warning).show();
		}
	}
	
	final void shareTwitter() {
	    try {
	        // Plain-text share intent
	        Intent shareIntent = new Intent(Intent.ACTION_SEND);
	        shareIntent.setType("text/plain");

	        String sharedBody = getString(R.string.share_content);
	        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedBody);

	        // Find an installed Twitter app that handles the intent
	        PackageManager pm = getActivity().getPackageManager();
	        // MATCH_DEFAULT_ONLY limits the list to activities that accept implicit intents in the
	        // default category.
	        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

	        boolean twitterAppNotFound = true;
	        for (ResolveInfo ri : resInfo) {
	            // The first package whose name starts with "com.twitter" wins. setClassName makes
	            // the intent explicit, so no chooser is shown.
	            if (ri.activityInfo.packageName.startsWith("com.twitter")) {
	                shareIntent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
	                twitterAppNotFound = false;
	                break;
	            }
	        }

	        if (!twitterAppNotFound) {
	            startActivity(shareIntent);
	        }
	        else {
	            new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.share_no_app_title))
				.setMessage(getString(R.string.share_no_app_content).replace("__APP__", "Twitter"))
				.setPositiveButton(getString(R.string.share_no_app_button), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/"));
						startActivity(i);
					}
				}).setIcon(R.drawable.ic_action_warning).show();
	        }
	    } catch (android.content.ActivityNotFoundException ex) {
	    	// Reached if the matched activity cannot be started; it gives the same alert as when
	    	// no Twitter app matched.
	    	new AlertDialog.Builder(getActivity()).setTitle(getString(R.string.share_no_app_title))
			.setMessage(getString(R.string.share_no_app_content).replace("__APP__", "Twitter"))
			.setPositiveButton(getString(R.string.share_no_app_button), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/"));
					startActivity(i);
				}
			}).setIcon(R.drawable.ic_action_warning).show();
	    }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_partage, container, false);
	}
	
	@Override
	public void onDestroy() {
		uiHelper.onDestroy();
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		uiHelper.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	    uiHelper.onResume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    uiHelper.onSaveInstanceState(outState);
	}
	
	@Override
	public void onViewCreated(View v, Bundle bundle) {
		super.onViewCreated(v, bundle);
		setHasOptionsMenu(true);
		
		// Built here from the saved bundle, so the helper can restore a pending dialog call. The
		// lifecycle overrides use it without a null check.
		uiHelper = new UiLifecycleHelper(getActivity(), callback);
	    uiHelper.onCreate(bundle);
		
		getView().findViewById(R.id.share_mail).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { shareMail(); }
		});
		
		getView().findViewById(R.id.share_twitter).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { shareTwitter(); }
		});
		
		getView().findViewById(R.id.share_facebook).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { shareFacebook(); }
		});
		
		getView().findViewById(R.id.share_google).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { shareGoogle(); }
		});		
	}
	
	public void shareGoogle() {
		// PlusShare builds the Google+ share intent, with the HTML string resource rendered as
		// styled text; it is started with request code 0.
		Intent shareIntent = new PlusShare.Builder(getActivity())
	        .setType("text/plain")
	        .setText(Html.fromHtml(getString(R.string.share_content_html_html)))
	        .getIntent();
	    startActivityForResult(shareIntent, 0);
	}

	public void shareMail() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_no_app_title));
		// The body is HTML rendered through Html.fromHtml and sent as text/html. The chooser lets
		// the user pick any app that accepts a send intent.
		emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(getString(R.string.share_content_html_html)));
		emailIntent.setType("text/html");
		
		startActivity(Intent.createChooser(emailIntent, getString(R.string.share_menu_air)));
	}
	
	/**
	 * UiLifecycleHelper needs a session callback. This one does nothing, so session state changes
	 * have no effect in this fragment.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
	    @Override
	    public void call(Session session, SessionState state, Exception exception) {
	    }
	};
}
