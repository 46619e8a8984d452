package com.Telnono.Best.Apps.Year.remoteLG.control;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.b.c.e;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.ldf.lamosel.version.a;
import com.mileria.adapter.MenuAdapter;
import com.mileria.dao.ItemMenu;
import com.mileria.fragment.PartageActivity;
import com.mileria.fragment.ReglageFragment;
import com.mileria.fragment.SuggestionFragment;
import com.mileria.fragment.TeleComFragment;
import com.mileria.manager.CustomApp;
import com.mileria.manager.TeleCommandeManager;
import com.mileria.manager.Tracking;
import com.mileria.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeTelec extends ActionBarActivity {

	//TREE FRAGMENT
	public static final String TAG_HOME = "mdpana://Home";
	public static final String TAG_NOTE = "mdpana://Note";
	public static final String TAG_REGLAGES = "mdpana://Reglages";
	public static final String TAG_SUGGESTION = "mdpana://Suggestion";
	public static final String TAG_SHARE = "mdpana://Share";
	public static final String TAG_APP = "mdpana://App";
	
	/**
	 * Navigation queued while the drawer is open; onDrawerClosed runs it, and a direct navigation
	 * clears it.
	 */
	Intent currentIntentToDo;
	/**
	 * Last intent actually navigated to, so that closing the drawer again does not re-run the same
	 * queued intent.
	 */
	Intent currentIntent;

	/**
	 * Keys are the tags that getTagName resolves against, and values are the classes
	 * setSelectedButton instantiates. TAG_NOTE has no entry because the note choice opens a web
	 * page instead of a fragment. Insertion order matters, because getTagName keeps the last
	 * matching key.
	 */
	public static final Map<String, Class<? extends Fragment>> mapFragment = Collections.synchronizedMap(new LinkedHashMap<String, Class<? extends Fragment>>()); //Create Map Fragment
	static{
		mapFragment.put(TAG_HOME, TeleComFragment.class);
		mapFragment.put(TAG_REGLAGES, ReglageFragment.class);
		mapFragment.put(TAG_SUGGESTION, SuggestionFragment.class);
		mapFragment.put(TAG_SHARE, PartageActivity.class);
		mapFragment.put(TAG_APP, e.class);
	}

	MenuAdapter adapter;
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerListView;		
	private Intent defaultMenu;

	InterstitialAd interstitial;

	private Fragment mContent;

	private MenuItem refreshMenuItem;
	private PlusOneButton plusOneButton;

	private static HomeTelec instance;

	/**
	 * Matches actions with contains, and the filter built in onCreate registers exactly these six.
	 * "teleComFound" swaps the drawer to the full menu, adding the Note entry, and "wifiOk" starts
	 * a new scan whose progress comes back through these same actions.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {					
		@Override
		public void onReceive(Context context, Intent intent) 
		{      	      		
			String action=intent.getAction();

			if(action.contains("teleComFound")){
				setPullToRefresh(false);
				setSubTitle(getString(R.string.selectCompatibleBox));					
				if(adapter!=null) adapter.setFullMenu(getFullMenu());
					
			}else if(action.contains("teleComNotFound")){
				setPullToRefresh(false);
				setSubTitle(getString(R.string.noBoxFound));
			}else if(action.contains("wifiKo")){
				setPullToRefresh(true);
				setSubTitle(getString(R.string.wifiIsDisable));
			}else if(action.contains("wifiOk")){
				setPullToRefresh(true);
				TeleCommandeManager.getInstance(HomeTelec.this.getApplicationContext()).scanCompatibleBox();
			}else if(action.contains("wifiLoading")){
				setPullToRefresh(true);
				setSubTitle(getString(R.string.loading_label));
			}else if(action.contains("teleSearch")){
				setPullToRefresh(true);
				setSubTitle(getString(R.string.searchBox));
			}
		}

	};

	/**
	 * Six entries, the light menu plus Note in fourth place; it replaces the light menu once a
	 * compatible box is reported.
	 */
	final List<ItemMenu> getFullMenu(){
		List<ItemMenu> menu= new ArrayList<ItemMenu>();	

	
			menu.add( new ItemMenu(getString(R.string.tele_commande_title), HomeTelec.TAG_HOME, R.drawable.btn_maison));		
			menu.add( new ItemMenu(getString(R.string.reglage_title), HomeTelec.TAG_REGLAGES, R.drawable.btn_settings));
			menu.add( new ItemMenu(getString(R.string.suggestion_title), HomeTelec.TAG_SUGGESTION, R.drawable.btn_lightbulb));
			menu.add( new ItemMenu(getString(R.string.note_title), HomeTelec.TAG_NOTE, R.drawable.btn_star));
			menu.add( new ItemMenu(getString(R.string.share_title), HomeTelec.TAG_SHARE, R.drawable.btn_share));	
			menu.add( new ItemMenu(getString(R.string.app_title), HomeTelec.TAG_APP, R.drawable.btn_app));	
		
		
		
		
		return menu;
	}

	/**
	 * Holds the activity whose onCreate ran last; it is null before any onCreate.
	 */
	public static HomeTelec getInstance(){

		return instance;

	}

	/**
	 * Starting menu installed by initMenu: the same entries as the full menu minus Note.
	 */
	private List<ItemMenu> getLightMenu(){
		List<ItemMenu> lightMenu= new ArrayList<ItemMenu>();	

		lightMenu.add( new ItemMenu(getString(R.string.tele_commande_title), HomeTelec.TAG_HOME, R.drawable.btn_maison));
		lightMenu.add( new ItemMenu(getString(R.string.reglage_title), HomeTelec.TAG_REGLAGES, R.drawable.btn_settings));	
		lightMenu.add( new ItemMenu(getString(R.string.suggestion_title), HomeTelec.TAG_SUGGESTION, R.drawable.btn_lightbulb));
		lightMenu.add( new ItemMenu(getString(R.string.share_title), HomeTelec.TAG_SHARE, R.drawable.btn_share));
		lightMenu.add( new ItemMenu(getString(R.string.app_title), HomeTelec.TAG_APP, R.drawable.btn_app));	

		return lightMenu;
	}

	private void initActionBar(){
		final ActionBar actionBar = getSupportActionBar();

		// Enabling home-as-up makes the icon deliver android.R.id.home to onOptionsItemSelected,
		// which toggles the drawer.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled(true);

		actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_header));

		setSubTitle(getString(R.string.searchBox));		
	}

	private void initDrawer(){

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);		

		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name) {

			@Override
			public void onDrawerClosed(View drawerView) {

				// Runs the queued intent only if it differs from the one already shown, then
				// records it, so an open and close without a new tap does nothing.
				if(currentIntentToDo!=null && (currentIntent==null || !currentIntentToDo.equals(currentIntent))){
					goContent(currentIntentToDo);
					currentIntent=currentIntentToDo;
				}

			}

			@Override
			public void onDrawerOpened(View drawerView) {

			}

		};

		// Drawer events must reach the toggle, otherwise onDrawerClosed never fires and queued
		// navigation is never performed.
		mDrawerLayout.setDrawerListener(mDrawerToggle);

	}

	private void initMenu(){
		mDrawerListView = (ListView) findViewById(R.id.left_drawer);

		adapter = new MenuAdapter(this,getLightMenu());		

		mDrawerListView.setAdapter(adapter);		
		// The default intent is built before goDefaultMenuBis so the first navigation shows the
		// home fragment; getDefaultMenu builds the same intent lazily if it is asked for earlier.
		defaultMenu = new Intent().setData(Uri.parse(HomeTelec.TAG_HOME)).putExtra("title", getString(R.string.tele_commande_title));
		goDefaultMenuBis();

		mDrawerListView.setOnItemClickListener(
				new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						//Voir package "adapter"
						ItemMenu menu = ((MenuAdapter)parent.getAdapter()).getItemAtPosition(position);

						Intent it=new Intent();
						it.setData(Uri.parse(menu.getUrl()));	
						it.putExtra("store", menu.getStore());
						it.putExtra("title", menu.getTitre());

						String url=getString(R.string.note_web_url);						

						// si on a choisi la note
						if(menu.getUrl().equals(HomeTelec.TAG_NOTE)){

							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

							if (intent.resolveActivity(getPackageManager()) != null) {
								startActivity(intent);
							}
							// tracking
							Tracking.trackScreen(getApplicationContext(), "NoteFragment");

						}
						else executeOngletChange(it);	
					}
				}
				);		

		plusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);		
	}

	/**
	 * The ad is shown as soon as it loads. Closing it clears both flags and marks the launch
	 * intent with "fromIntertitial", while a load failure clears only the asked flag, so a later
	 * resume can request again.
	 */
	private void prepareInterstitial(){
		CustomApp.setInterstitialAsked(true);
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId(getString(R.string.ad_interstitial_unit));

		AdRequest adRequest = new AdRequest.Builder().build();		

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstitial.show();
				CustomApp.setInterstitialShown(true);
			}

			@Override
			public void onAdClosed() {		
				CustomApp.setInterstitialShown(false);
				CustomApp.setInterstitialAsked(false);
				HomeTelec.this.getIntent().putExtra("fromIntertitial", true);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				CustomApp.setInterstitialAsked(false);			
			}
		});


		// Load the interstitial ad
		interstitial.loadAd(adRequest);
	}

	/**
	 * Does nothing until setRefreshMenuItem has supplied the item. True replaces the item's view
	 * with a tinted indeterminate progress bar, and false restores the item's normal view.
	 */
	final void setPullToRefresh(boolean refreshing) {		
		if (refreshMenuItem != null) {			
			if (refreshing) {
				ActionBar actionBar = getSupportActionBar();
				LayoutInflater inflater = (LayoutInflater) actionBar.getThemedContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
				View refreshIndeterminateProgressView = inflater.inflate(R.layout.layout_progress_action, null);
				ProgressBar bar = (ProgressBar)refreshIndeterminateProgressView.findViewById(R.id.progressBar);			
				bar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.Action_Bar_Start_Color_Gradient), PorterDuff.Mode.SRC_IN);
				MenuItemCompat.setActionView(refreshMenuItem, refreshIndeterminateProgressView);				
			} 
			else {
				MenuItemCompat.setActionView(refreshMenuItem, null);
			}
		}		
	}

	private synchronized void setSelectedButton(String tag){
		setSelectedButton(tag,true);
	}

	private String currentTag="";
	/**
	 * The fragment lookup uses the raw tag, while the class comes from the normalized currentTag;
	 * for TAG_REGLAGES both are the same and a ReglageFragment is created. If a fragment with that
	 * tag is already attached nothing changes, so re-selecting the shown entry does not rebuild
	 * it. commitAllowingStateLoss lets this run even after the activity state has been saved.
	 */
	private synchronized void setSelectedButton(String tag,boolean addToBackStack){	

		currentTag=getTagName(tag);

		//Si il n'y a pas deja l'appel au fragement

		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragT = fragmentManager.findFragmentByTag(tag);

		if(fragT==null){

			mContent =Fragment.instantiate(HomeTelec.this, mapFragment.get(currentTag).getName(), null);


			FragmentTransaction transaction = fragmentManager.beginTransaction();

			transaction.replace(R.id.container,mContent,tag).commitAllowingStateLoss();

		}

	}

	/**
	 * Cree la notification de l'application.
	 */	
	public void createNotification() {

		// Returns unless the "notif" preference under "telec_pana" is exactly "1"; the
		// literal-first equals also handles a null preference.
		if(!"1".equals(TeleCommandeManager.getInstance(this).getPrefs("telec_pana", "notif")))return;

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
		.setSmallIcon(R.drawable.ic_launcher)		
		.setColor(Color.BLACK)
		.setContentTitle(getString(R.string.app_name))
		.setContentText(getString(R.string.txtNotif));
		// Creates an Intent for the Activity
		Intent notifyIntent = 
				new Intent(this, HomeTelec.class);
		// Marks the Intent as coming from the notification
		notifyIntent.putExtra("fromNotif", true);

		// The task stack lets Back from the notification follow HomeTelec's declared parent chain.
		// FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent, and the fixed id
		// means each call from onResume replaces the same notification instead of adding one.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		
		// Adds the back stack for the Intent (but not the Intent itself)
		stackBuilder.addParentStack(HomeTelec.class);

		// Adds the Intent that starts the Activity to the top of the stack
		stackBuilder.addNextIntent(notifyIntent);
		PendingIntent resultPendingIntent =
				stackBuilder.getPendingIntent(
						0,
						PendingIntent.FLAG_UPDATE_CURRENT
						);
		mBuilder.setContentIntent(resultPendingIntent);
		NotificationManager mNotificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The id 987 allows you to update the notification later on.
		mNotificationManager.notify(987, mBuilder.build());
	}

	public void executeOngletChange(Intent intent){
		executeOngletChange(intent,intent.getStringExtra("title"));
	}

	public void executeOngletChange(Intent intent,String titre){

		// An intent without data skips navigation and only updates the title. With the drawer
		// open, the intent is queued and goContent runs from onDrawerClosed; otherwise it runs
		// now.
		if(intent.getDataString()!=null){						

			if(mDrawerLayout.isDrawerOpen(Gravity.START)){
				setTagTodo(intent);
				mDrawerLayout.closeDrawer(Gravity.START);
			}else{
				setTagTodo(null);
				goContent(intent);
				currentIntent=intent;
			}
		}

		showSelectedContent(titre,intent.getStringExtra("title"));	
	}

	@Override
	public void finish() {
		// Marks the application as finishing only when this activity is the last one in its task.
		if(isTaskRoot())
			CustomApp.setAppFinishing();

		super.finish();
	}

	public Intent getDefaultMenu() {
		if(defaultMenu==null)defaultMenu = new Intent().setData(Uri.parse(HomeTelec.TAG_HOME)).putExtra("title", getString(R.string.tele_commande_title));
		return defaultMenu;
	}

	/**
	 * The adapter's title for the tag wins; defaultTitre is used when there is no adapter or no
	 * matching entry.
	 */
	public String getMenuTitle(String tag,String defaultTitre){
		String t=defaultTitre;
		if(adapter!=null){
			ItemMenu menu=adapter.getItemMenu(tag);
			if(menu!=null)t=menu.getTitre();
		}

		return t;
	}

	public String getTagName(String tag){

		String tagR="";

		// Keeps the last key that contains tag. For example "Share" resolves to TAG_SHARE, and
		// "xyz" matches nothing and falls back to TAG_HOME below.
		for(Map.Entry<String, Class<? extends Fragment>> e : mapFragment.entrySet()){

			tagR=e.getKey().contains(tag)?e.getKey():tagR;

		}

		if("".equals(tagR))tagR=HomeTelec.TAG_HOME;

		return tagR;	

	}

	public void goContent(Intent intent){

		// splits the url without its scheme into segments
		String[] segments = intent.getDataString().replace("mdpana://", "").split("/");

		String segment = "";

		if(!"mdpana".equals(intent.getScheme())){

			// Another scheme is opened as a VIEW action if some activity handles it; otherwise the
			// store page for the "store" extra is opened instead.
			if(isIntentAvailable(intent.getDataString())){
				intent.setAction(Intent.ACTION_VIEW);		
				startActivity(intent);				
			}else{
				Intent iStore = new Intent(Intent.ACTION_VIEW,  Uri.parse("market://details?id="+intent.getStringExtra("store")));
				startActivity(iStore);
			}

			mDrawerLayout.closeDrawers();	

		}
		else{

			if(segments.length>=1){

				segment = segments[0].toLowerCase(Locale.getDefault());

			}

			// Passes the full URI as the tag so the adapter highlights the matching entry and the
			// title comes from the menu when known.
			showSelectedContent(intent.getDataString(),intent.getStringExtra("title"));	

			//Gestion  des differente clique du menu
			if("home".equals(segment)){

				setSelectedButton(HomeTelec.TAG_HOME);

			}else if("reglages".equals(segment)){		

				setSelectedButton(HomeTelec.TAG_REGLAGES);

			}else if("share".equals(segment)){

				setSelectedButton(HomeTelec.TAG_SHARE);

			}else if("note".equals(segment)){

				String url=getString(R.string.note_web_url);

				Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

				if (intent1.resolveActivity(getPackageManager()) != null) 
					startActivity(intent1);

			}else if("suggestion".equals(segment)){

				setSelectedButton(HomeTelec.TAG_SUGGESTION);

			}else if("app".equals(segment)){
				setSelectedButton(HomeTelec.TAG_APP);
			}else if(intent==defaultMenu){

				setSelectedButton(HomeTelec.TAG_HOME);

			}else
				goDefaultMenu();

		}

	}

	public void goDefaultMenu(){
		goContent(defaultMenu);
	}

	public void goDefaultMenuBis(){
		executeOngletChange(getDefaultMenu(), getDefaultMenu().getStringExtra("title"));
	}

	public boolean isApplicationBroughtToBackground(final Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the first returned task is checked. The result is true when its top activity
		// belongs neither to this app nor to the package named in the comparison.
		List<RunningTaskInfo> tasks = activityManager.getRunningTasks(2);		
		if(tasks.isEmpty()) return false;
		RunningTaskInfo last=tasks.get(0);
		return (!last.topActivity.getPackageName().equals("com.android.vending")
				&& !last.topActivity.getPackageName().equals(context.getPackageName()));
	}

	public boolean isIntentAvailable(String uri){
		final PackageManager packageManager = getPackageManager();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		// True when at least one activity resolves a VIEW intent for the URI under
		// MATCH_DEFAULT_ONLY.
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Adjust orientation
		if (Utils.isLarge(this) || Utils.isXLarge(this))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		setContentView(R.layout.activity_home_telec);



		// Enregistrement du receiver.
		IntentFilter intentFilter = new IntentFilter("teleComFound");
		intentFilter.addAction("teleComNotFound");
		intentFilter.addAction("wifiKo");
		intentFilter.addAction("wifiOk");

		intentFilter.addAction("wifiLoading");
		intentFilter.addAction("teleSearch");

		// Registered before the init calls so scan broadcasts sent during startup are not missed.
		registerReceiver(receiver, intentFilter);

		instance=this;
		// initDrawer must precede initMenu, because initMenu's first navigation calls
		// mDrawerLayout.isDrawerOpen.
		initActionBar();
		initDrawer();
		initMenu();
		a.b().a(this, this);
	}

	@Override
	protected void onDestroy() {

		try {
			// unregisterReceiver throws IllegalArgumentException when the receiver is not
			// registered; the exception is caught so destruction continues.
			unregisterReceiver(receiver);

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}

		com.ldf.lamosel.voting.a.a().e(this);

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// MENU toggles the drawer. BACK is consumed on key-down and acted on in onKeyUp.
		boolean res=true;

		switch (keyCode) {

		case KeyEvent.KEYCODE_MENU:

			if(mDrawerLayout.isDrawerOpen(Gravity.START)){
				
				mDrawerLayout.closeDrawer(Gravity.START);
				
			}else mDrawerLayout.openDrawer(Gravity.START);
			
			break;
		case KeyEvent.KEYCODE_BACK:
			break;

		default:
			res= super.onKeyDown(keyCode, event);
			break;
		}	

		return res;		
	}	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean res=true;

		switch (keyCode) {
		// Back finishes the activity whatever the drawer or fragment state.
		case KeyEvent.KEYCODE_BACK:
			finish();	
			break;

		default:
			res= super.onKeyUp(keyCode, event);
			break;
		}

		return res;		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();

		// Only the home icon is consumed; any other item returns false.
		boolean res=false;

		// Toggle drawer
		if (itemId == android.R.id.home) {
			if(mDrawerLayout.isDrawerOpen(Gravity.START))
				mDrawerLayout.closeDrawers();
			else mDrawerLayout.openDrawer(Gravity.START);

			res=true;
		}

		return res;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with setVisible in onResume so the application tracks whether this screen is in
		// front.
		CustomApp.setInvisible();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		// syncState makes the toggle icon match the drawer's state after a restore.
		if (mDrawerToggle != null)
			mDrawerToggle.syncState();
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {		
		super.onResume();
		//Affichage de la notification
		createNotification();

		//Si on revient du background ou de la notification
		if(CustomApp.isInBackground() || getIntent().getBooleanExtra("fromNotif", false)){
			a.b().a(this, this);
			//Demande note pour Wall afficher
			com.ldf.lamosel.voting.a.a().b();

			if(!CustomApp.isInterstitialLaunched()){
				//Demande afficher wall
				CustomApp.setInterstitialAsked(true);
				prepareInterstitial();
				getIntent().putExtra("fromNotif", false);
			}

		}		

		if(plusOneButton!=null){
			plusOneButton.initialize("https://play.google.com/store/apps/details?id=com.Telnono.Best.Apps.Year.remoteLG.control", 111);
		}		

		// Visibility is driven by the isPannaTele boolean resource.
		plusOneButton.setVisibility(!getResources().getBoolean(R.bool.isPannaTele)?View.GONE:View.VISIBLE);

		CustomApp.setVisible(this);
	}	

	@Override
	protected void onStop() {
		super.onStop();
		// Skipped while an interstitial is showing, so that covering the screen with the ad is not
		// treated as leaving the application.
		if(!CustomApp.isInterstitialShown() && CustomApp.checkIfAppJustGoInBackground(this)){
			CustomApp.log("---CHRONO pause");
			com.ldf.lamosel.voting.a.a().d(this);
		}
	}


	public MenuItem getRefreshMenuItem() {
		return refreshMenuItem;
	}

	public void setRefreshMenuItem(final MenuItem menuItem) {
		refreshMenuItem = menuItem;
		// Syncs the spinner with the current scan state as soon as the item exists, because
		// broadcasts received earlier had no item to update.
		setPullToRefresh(TeleCommandeManager.getInstance(this).isScanning());
	}

	public synchronized void setSelectedButtonAdapter(String tag){
		// Only tags the adapter knows change the selection; the raw tag then replaces currentTag,
		// and the list is redrawn.
		if(adapter!=null && adapter.getItemMenu(tag)!=null){
			currentTag=tag;			
			adapter.setSelectedByTag(tag);
			adapter.notifyDataSetChanged();
		}
	}
	
	public void setSubTitle(String msg){
		final ActionBar actionBar = getSupportActionBar();
		if(actionBar!=null)actionBar.setSubtitle(msg);
	}

	/**
	 * Passing null cancels any queued navigation.
	 */
	public void setTagTodo(Intent intent){
		currentIntentToDo=intent;
	}
	
	public void showSelectedContent(String tag,String title){

		// Highlighting happens first; the title is then the menu's title for the tag, or the given
		// title when the menu has none.
		setSelectedButtonAdapter(tag);
		final ActionBar actionBar = getSupportActionBar();

		if(actionBar!=null)actionBar.setTitle(getMenuTitle(tag,title));
	}

}
