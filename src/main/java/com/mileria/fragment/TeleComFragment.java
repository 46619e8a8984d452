/*
 * Drives a remote-control screen whose buttons send key codes to a TV, either as infrared bursts
 * or as HTTP posts, depending on the PanaMapping. A broadcast receiver, registered in onCreateView
 * and unregistered in onDestroyView, tracks Wi-Fi and TV detection and toggles isReady, the
 * command panel and the coloured status dots. onResume binds each button's tag to a code from
 * PanaMapping and starts a scan through TeleCommandeManager. A click then flows through
 * clickButton to sendCommand, which goes to sendIRCommand or sendAPICommand only once isReady is
 * true. IR data in hex is first turned by hex2dec into the comma-separated form that irSend4Kitkat
 * expects.
 */
package com.mileria.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Telnono.Best.Apps.Year.remoteLG.control.R;
import com.Telnono.Best.Apps.Year.remoteLG.control.HomeTelec;
import com.mileria.dialog.DialogNoCommunication;
import com.mileria.dialog.DialogNoDetection;
import com.mileria.manager.ApiManager;
import com.mileria.manager.MasterFragment;
import com.mileria.manager.PanaMapping;
import com.mileria.manager.RepeatingOnClickTouchListener;
import com.mileria.manager.TeleCommandeManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The view must exist before setMapping or the click and animation listeners run, because they all
 * call getView() without a null check.
 */
public class TeleComFragment extends MasterFragment {
	/**
	 * Written only by the receiver and read by sendCommand; it starts false, so commands are
	 * refused until a "teleComFound" broadcast arrives.
	 */
	boolean isReady = false;
	/**
	 * Created lazily on the first setMapping call and then kept, so later resumes reuse the same
	 * mapping.
	 */
	PanaMapping map;
	/**
	 * Each action sets the same two indicators, croix and chiffre: green when the TV is found, red
	 * when it is not found or Wi-Fi fails, and orange while Wi-Fi loads or a scan has just
	 * started.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if ("teleComFound".equals(intent.getAction())) {
				// The isAdded and getView checks skip the update when the fragment is detached or
				// has no view, since every branch calls findViewById on that view.
				if (isAdded() && getView() != null) {
					// This logs the value before the assignment below, so it shows the previous
					// state.
					Log.d("log","state : "+isReady);
					isReady = true;	
				
					getView().findViewById(R.id.commande).setVisibility(LinearLayout.VISIBLE);
				
					ImageView indicator = (ImageView) getView().findViewById(R.id.croix);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_vert);
					}
					
					indicator = (ImageView) getView().findViewById(R.id.chiffre);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_vert);
					}
				}

			
			} else if ("teleComNotFound".equals(intent.getAction())) {
				if (isAdded() && getView() != null) {
					isReady = false;
					// Hiding the command panel and clearing isReady together keeps the buttons
					// from sending to a TV that is no longer detected.
					getView().findViewById(R.id.commande).setVisibility(LinearLayout.GONE);
					ImageView indicator = (ImageView) getView().findViewById(R.id.croix);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_rouge);
					}
					
					indicator = (ImageView) getView().findViewById(R.id.chiffre);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_rouge);
					}
				}
					
			} else if ("wifiKo".equals(intent.getAction())) {
				if (isAdded() && getView() != null) {
					isReady = false;
					getView().findViewById(R.id.commande).setVisibility(LinearLayout.GONE);
					
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
					// The soft keyboard is closed using the window token of the default-URL field,
					// so the no-communication dialog is not covered by the keyboard.
					imm.hideSoftInputFromWindow(((EditText) getView().findViewById(R.id.etdefaultUrl)).getWindowToken(), 0);
	
					// The refresh item is the one stored by onCreateOptionsMenu; clearing its
					// action view removes the progress spinner that "wifiLoading" set.
					MenuItem refresh = HomeTelec.getInstance().getRefreshMenuItem();
					if (refresh != null) {
						refresh.setActionView(null);
					}

					ImageView indicator = (ImageView) getView().findViewById(R.id.croix);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_rouge);
					}
					
					indicator = (ImageView) getView().findViewById(R.id.chiffre);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_rouge);
					}
					
					// showDialogNoCom checks for an existing dialog, so repeated "wifiKo"
					// broadcasts do not stack dialogs.
					showDialogNoCom();					
			
				}

			} else if ("wifiLoading".equals(intent.getAction())) {
				if (isAdded() && getView() != null) {
				
					
					MenuItem refresh = HomeTelec.getInstance().getRefreshMenuItem();
					if (refresh != null) {
						refresh.setActionView(R.layout.actionbar_indeterminate_progress);
					}

					ImageView indicator = (ImageView) getView().findViewById(R.id.chiffre);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_orange);
					}
					
					indicator = (ImageView) getView().findViewById(R.id.croix);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_orange);
					}
				}
			} else if ("wifiOk".equals(intent.getAction())) {
				if (isAdded() && getView() != null) {
				
					
					MenuItem refresh = HomeTelec.getInstance().getRefreshMenuItem();
					if (refresh != null) {
						refresh.setActionView(null);
					}
				
					// A scan starts as soon as Wi-Fi is back; the dots stay orange until a found
					// or not-found broadcast settles them.
					TeleCommandeManager.getInstance(getActivity()).scanCompatibleBox();
					
					ImageView indicator = (ImageView) getView().findViewById(R.id.croix);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_orange);
					}
					
					indicator = (ImageView) getView().findViewById(R.id.chiffre);
					if (indicator != null) {
						indicator.setImageResource(R.drawable.point_orange);
					}
				}
			} 
		}

	};

	

	/**
	 * Pre-KitKat path: a service object and a Method are both taken from TeleCommandeManager, and
	 * the method is invoked reflectively with the whole comma-separated string. Reflection
	 * failures are printed and the command is dropped; a null string sends nothing.
	 */
	private void irSend4JellyBean(String mIrData) {

		try {
			if (mIrData != null) {
				Object mIrdaService = TeleCommandeManager.getInstance(getActivity()).getIrdaService();
				TeleCommandeManager.getInstance(getActivity()).getIrWrite().invoke(mIrdaService, mIrData);
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void irSend4Kitkat(String mIrData) {

		String[] irData;
		if (mIrData != null) {
			irData = mIrData.split(",");
			// Element 0 is the carrier frequency and the rest are the on/off durations in carrier
			// cycles, so the pattern has one entry fewer than the split; a non-numeric entry throws
			// NumberFormatException here, outside the try block. transmit takes microseconds, so
			// each cycle count is turned into its duration at the carrier frequency.
			int[] pattern = new int[irData.length - 1];
			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = (int) (Integer.parseInt(irData[i + 1]) * 1000000L / Integer.parseInt(irData[0]));
			}
			// The transmit call is inside the try, so a null manager's NullPointerException is
			// also caught and only printed.
			ConsumerIrManager cir = TeleCommandeManager.getInstance(getActivity()).getmCIR();
			try {
				cir.transmit(Integer.parseInt(irData[0]), pattern);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Called from every onResume, so listeners and tags are reassigned each time; only the
	 * default-URL button is null-checked, and any other missing button id throws a
	 * NullPointerException at setTag.
	 */
	final void setMapping() {
		if (map == null) map = new PanaMapping();

		ImageButton setDefaultButton = (ImageButton) getView().findViewById(R.id.btdefaultUrl);
		if (setDefaultButton != null) {
			setDefaultButton.setOnClickListener(clickButtonSwitch);
		}

		// Mapping
		// boutton
		ImageButton bt = (ImageButton) getView().findViewById(R.id.btPower);
		// Each tag holds the key code that clickButton later turns into a string with
		// view.getTag() + "" and passes to sendCommand.
		bt.setTag(map.getPower());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btTV);
		bt.setTag(map.getInfo());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btASPECT);
		bt.setTag(map.getOptions());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btExit);
		bt.setTag(map.getReturn());
		bt.setOnClickListener(clickButton);

		// Croix
		bt = (ImageButton) getView().findViewById(R.id.btArrowUp);
		bt.setTag(map.getArrowUp());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btArrowLeft);
		bt.setTag(map.getArrowLeft());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btOk);
		bt.setTag(map.getArrowOk());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btArrowRight);
		bt.setTag(map.getArrowRight());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btArrowDown);
		bt.setTag(map.getArrowDown());
		bt.setOnClickListener(clickButton);

		// RVJB
		bt = (ImageButton) getView().findViewById(R.id.btR);
		bt.setTag(map.getrButton());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btV);
		bt.setTag(map.getgButton());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btJ);
		bt.setTag(map.getyButton());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btB);
		bt.setTag(map.getbButton());
		bt.setOnClickListener(clickButton);

		// Canal
		bt = (ImageButton) getView().findViewById(R.id.btCPlus);
		bt.setTag(map.getChainePlus());
		bt.setOnClickListener(clickButton);
		// Channel and volume buttons also get a RepeatingOnClickTouchListener, given 350 for
		// channel and 200 for volume, alongside the plain click listener.
		bt.setOnTouchListener(new RepeatingOnClickTouchListener(350));

		bt = (ImageButton) getView().findViewById(R.id.btCMoins);
		bt.setTag(map.getChaineMoins());
		bt.setOnClickListener(clickButton);
		bt.setOnTouchListener(new RepeatingOnClickTouchListener(350));

		// Volume
		bt = (ImageButton) getView().findViewById(R.id.btVPlus);
		bt.setTag(map.getVolumePlus());
		bt.setOnClickListener(clickButton);
		bt.setOnTouchListener(new RepeatingOnClickTouchListener(200));

		bt = (ImageButton) getView().findViewById(R.id.btVMoins);
		bt.setTag(map.getVolumeMoins());
		bt.setOnClickListener(clickButton);
		bt.setOnTouchListener(new RepeatingOnClickTouchListener(200));

		bt = (ImageButton) getView().findViewById(R.id.btmute);
		bt.setTag(map.getVolumeMute());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btMenu);
		bt.setTag(map.getMenu());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btSource);
		bt.setTag(map.getSource());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btHome);
		bt.setTag(map.getHome());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btRec);
		bt.setTag(map.getRecord());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btPlay);
		bt.setTag(map.getPlay());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.bBpause);
		bt.setTag(map.getPause());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btStop);
		bt.setTag(map.getStop());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btOff);
		bt.setTag(map.getOff());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btBackward);
		bt.setTag(map.getBackward());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btForward);
		bt.setTag(map.getForward());
		bt.setOnClickListener(clickButton);

		// Chiffre
		bt = (ImageButton) getView().findViewById(R.id.btChiffre1);
		bt.setTag(map.getPad1());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre2);
		bt.setTag(map.getPad2());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre3);
		bt.setTag(map.getPad3());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre4);
		bt.setTag(map.getPad4());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre5);
		bt.setTag(map.getPad5());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre6);
		bt.setTag(map.getPad6());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre7);
		bt.setTag(map.getPad7());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre8);
		bt.setTag(map.getPad8());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre9);
		bt.setTag(map.getPad9());
		bt.setOnClickListener(clickButton);

		bt = (ImageButton) getView().findViewById(R.id.btChiffre0);
		bt.setTag(map.getPad0());
		bt.setOnClickListener(clickButton);

	}

	/**
	 * Holds the most recently shown dialog, either the no-communication or the no-detection one;
	 * it is reassigned on every show.
	 */
	private DialogFragment newFragment;

	final void showDialogNoCom() {

		// The dialog is looked up by tag first so that a second call while it is still showing
		// does nothing.
		Fragment dialog = getActivity().getSupportFragmentManager().findFragmentByTag("dialogNoCom");
		if (dialog == null) {

			// Create and show the dialog.
			newFragment = DialogNoCommunication.newInstance();
			newFragment.show(getActivity().getSupportFragmentManager(), "dialogNoCom");
		}
	}

	// Converts a hex IR code into a comma-separated decimal pattern, carrier frequency first
	protected String hex2dec(String irCode) {

		// Words are split on single spaces and parsed as hex; fewer than four words makes remove
		// throw IndexOutOfBoundsException, and a non-hex word throws NumberFormatException.
		List<String> ir = new ArrayList<String>(Arrays.asList(irCode.split(" ")));

		ir.remove(0);
		// The first word is dropped, the second becomes fre, and the third and fourth are dropped,
		// so only the words after the fourth are converted.
		int fre = Integer.parseInt(ir.remove(0), 16);
		ir.remove(0);
		ir.remove(0);
		for (int i = 0; i < ir.size(); i++) {
			ir.set(i, Integer.toString(Integer.parseInt(ir.get(i), 16)));
		}

		List<String> irFinal = new ArrayList<String>();

		for (String ele : ir) {
			// Example: fre = 0x006D = 109 gives (int)(1000000 / 26.2958) = 38028; a word 0x0015 =
			// 21 gives ceil(21 * 26.2727) = 552, then (int)(38028 * 552) / 1000000 = 20.
			irFinal.add(Integer.toString((int) (((int) (1000000 / (0.241246 * fre))) * Math.ceil(Double.valueOf(ele) * 26.27272727272727)) / 1000000));
		}
		// The same frequency value, 38028 in the example, is put first so that irSend4Kitkat reads
		// it as element 0.
		irFinal.add(0, Integer.toString((int) (1000000 / (0.241246 * fre))));
		String nString = "";
		for (String ele : irFinal) {
			// The result ends with a trailing comma; String.split drops the trailing empty entry,
			// so irSend4Kitkat is not affected. In the example irSend4Kitkat then gets 20 *
			// 1000000 / 38028 = 525 microseconds.
			nString += ele + ",";
		}

		return nString;
	}

	/**
	 * Ends the flip that hides the arrow pad by removing it from the layout once the animation
	 * finishes.
	 */
	Animation.AnimationListener hideCroix = new AnimationListener() {
		@Override
		public void onAnimationEnd(Animation animation) {
			getView().findViewById(R.id.croix).setVisibility(LinearLayout.GONE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationStart(Animation animation) {

		}
	};

	/**
	 * Ends the flip that hides the number pad, then flips the arrow pad in again so the arrow pad
	 * is what remains visible.
	 */
	Animation.AnimationListener hideChiffre = new AnimationListener() {
		@Override
		public void onAnimationEnd(Animation endedAnimation) {

			getView().findViewById(R.id.scrollChiffre).setVisibility(LinearLayout.GONE);

			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.flip);
			animation.setAnimationListener(null);
			getView().findViewById(R.id.croix).startAnimation(animation);
			getView().findViewById(R.id.croix).setVisibility(LinearLayout.VISIBLE);
		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationStart(Animation animation) {

		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The receiver is registered for all five actions here and unregistered in onDestroyView,
		// so it lives exactly as long as the fragment's view.
		IntentFilter filter = new IntentFilter("teleComFound");
		filter.addAction("teleComNotFound");
		filter.addAction("wifiKo");
		filter.addAction("wifiOk");
		filter.addAction("wifiLoading");
		
		getActivity().registerReceiver(receiver, filter);
		return inflater.inflate(R.layout.fragment_telecom, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onDestroyView() {
		try {
			// IllegalArgumentException is caught because unregisterReceiver throws it when the
			// receiver is not registered.
			if (getActivity() != null) getActivity().unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		super.onDestroyView();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.main, menu);
		// The first item of the inflated menu is handed to HomeTelec, where the receiver reads it
		// back to show or clear the progress spinner.
		HomeTelec.getInstance().setRefreshMenuItem(menu.getItem(0));
		super.onCreateOptionsMenu(menu, inflater);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the refresh item is handled here; every other item returns false without calling
		// super.
		boolean retour = false;

		if (item.getItemId() == R.id.menu_refresh) {
			TeleCommandeManager.getInstance(getActivity()).scanCompatibleBox();
			retour = true;
		}
		
		return retour;
	}
	
	@Override
	public void onResume() {	
		super.onResume();
		// Buttons are bound before the scan starts, but they send nothing until a "teleComFound"
		// broadcast sets isReady.
		setMapping();
		
		TeleCommandeManager.getInstance(getActivity()).scanCompatibleBox();
	}

	

	@Override
	public void onSaveInstanceState(Bundle outState) {
		
		
	}

	/**
	 * The lock covers only building and starting the thread, not the post itself, so posts from
	 * quick taps can run at the same time.
	 */
	public synchronized void sendAPICommand(final String... params) {
		
		Runnable task = new Runnable() {
			@Override
			public void run() {
				// params[0] is the command URL template and params[1] is the key; the key replaces
				// the placeholder "newkeyiphone", and the key is posted to the TV's control path
				// on port 55000, as ListenerService does.
				String url = params[0];
				
				if (url != null) {
				
					// If the template lacks the placeholder, replace leaves it unchanged and the
					// key is still sent as the post body.
					String commandUrl = url.replace("newkeyiphone", params[1]);
					
					try {
						// Any failure of the post is only printed; the caller gets no result and
						// no retry happens.
						ApiManager.callAPIPost(commandUrl + ":55000/nrc/control_0/", params[1]);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		};

		// The post runs on a new thread so network I/O stays off the UI thread.
		new Thread(task).start();
	}

	public void sendCommand(String cmd) {
		
		// The getActivity null check comes after getInstance(getActivity()) has already been
		// called, so it guards only the vibrator lookup.
		if ("1".equals(TeleCommandeManager.getInstance(getActivity()).getPrefs("telec_pana", "vibe")) && getActivity() != null) {
			Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			if (vibrator != null) {
				vibrator.vibrate(50);
			}
		}
		
		
		FragmentManager fm = getActivity().getSupportFragmentManager();
		Fragment fragment = fm.findFragmentByTag("dialogConf");
		
		// When not ready, the no-detection dialog is shown only if no "dialogConf" dialog is
		// already showing; otherwise the command is dropped without feedback.
		if(!isReady && fragment == null){
		
			// Create and show the dialog.
			newFragment = DialogNoDetection.newInstance();
			newFragment.show(getActivity().getSupportFragmentManager(), "dialogConf");
		}else if(isReady){
			
		
			// isIRMode decides the transport: IR sends the tag string as IR data, while API mode
			// posts it as the key for the mapping's command URL.
			if (map.isIRMode()) {
				sendIRCommand(cmd);
			} else {
				sendAPICommand(map.getCommandeUrl(), cmd);
			}
		}
	}

	/**
	 * Toggles between the arrow pad (croix) and the number pad (scrollChiffre) by checking which
	 * one is visible.
	 */
	private View.OnClickListener clickButtonSwitch = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			// Arrow pad showing: the number pad flips in with flip_reverse, and the arrow pad
			// flips out with hideCroix on its animation.
			if (getView().findViewById(R.id.croix).getVisibility() == LinearLayout.VISIBLE) {
				Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.flip_reverse);
				animation.setAnimationListener(null);
				getView().findViewById(R.id.scrollChiffre).startAnimation(animation);
				getView().findViewById(R.id.scrollChiffre).setVisibility(LinearLayout.VISIBLE);

				animation = AnimationUtils.loadAnimation(getActivity(), R.anim.flip_reverse);
				animation.setAnimationListener(hideCroix);
				getView().findViewById(R.id.croix).startAnimation(animation);
				getView().findViewById(R.id.croix).setVisibility(LinearLayout.GONE);
			} else {
				// Number pad showing: the arrow pad flips in with flip, and the number pad flips
				// out with hideChiffre, which flips the arrow pad in once more at the end.
				Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.flip);
				animation.setAnimationListener(null);
				getView().findViewById(R.id.croix).startAnimation(animation);
				getView().findViewById(R.id.croix).setVisibility(LinearLayout.VISIBLE);

				animation = AnimationUtils.loadAnimation(getActivity(), R.anim.flip);
				animation.setAnimationListener(hideChiffre);
				getView().findViewById(R.id.scrollChiffre).startAnimation(animation);
				getView().findViewById(R.id.scrollChiffre).setVisibility(LinearLayout.GONE);
			}
		}
	};

	private View.OnClickListener clickButton = new View.OnClickListener() {
		@Override
		public void onClick(View view) {

			
			
			// With Wi-Fi off, only the Wi-Fi dialog opens and no command is sent for this click.
			if(!TeleCommandeManager.getInstance(getActivity()).getWm().isWifiEnabled()){
				TeleCommandeManager.getInstance(getActivity()).openWifiDialog();
			}else {
				
				if ("1".equals(TeleCommandeManager.getInstance(getActivity()).getPrefs("telec_pana", "vibe")) && getActivity() != null) {
					Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
					if (vibrator != null) {
						vibrator.vibrate(50);
					}
				}
				
				// A null tag becomes the string "null" through the concatenation.
				sendCommand(view.getTag() + "");
	
				if (map.getCommandeUrl() != null) {
					// After sending, TeleCommandeManager may map the command URL with this key to
					// a fragment; when it returns one, that fragment replaces whatever is in
					// apptv_container.
					Fragment fragment = TeleCommandeManager.getInstance(getActivity()).recuperePage( map.getCommandeUrl().replace("newkeyiphone", view.getTag() + ""));
					if (fragment != null && getActivity() != null) {
						FragmentManager fm = getActivity().getSupportFragmentManager();
						fm.beginTransaction().replace(R.id.apptv_container, fragment).commit();
					}
				}
				
			}

		
		}
	};

	// Emit infrared
	public synchronized void sendIRCommand(String irData) {

		if (irData != null) {
			// Data without a comma is taken as hex words and converted; comma-separated data is
			// passed on unchanged.
			if (!irData.contains(",")) {
				irData = hex2dec(irData);
			}
		}

		// ConsumerIrManager exists from KitKat onward, so older releases use the reflective path;
		// a null irData reaches either method and sends nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			irSend4Kitkat(irData);
		} else {
			irSend4JellyBean(irData);
		}
	}
}
