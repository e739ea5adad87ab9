/*
 * Shows the channels of one group in a grid. The grid is first filled from a Gson-encoded JSON
 * list cached in the app_admin preferences, and Firebase child listeners then follow the channel,
 * most and link_player data. onCreate binds views and attaches the listeners to fixed root
 * references. initializeLogic then detaches the channel and most listeners and reattaches them
 * under paths built from the code_app preference and the uid_group extra. One Timer runs a fixed
 * series of task objects from 0 to 50 ms apart. Each lifecycle callback re-checks for a VPN
 * transport and opens VpnActivity when one is found.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listener, callback, click and timer-task objects are all built with this activity, and the
 * fields left package-private can be read by those classes in the same package.
 */
public class ChApp_3Activity extends AppCompatActivity {
	private LinearLayout topBar;
	private LinearLayout bottomBar;
	private LinearLayout sideBar;
	GridView channelGrid;
	private ImageView backButton;
	private TextView titleText;
	private ImageView menuButton;
	AlertDialog.Builder dialogBuilder;
	SharedPreferences adminPrefs;
	private HttpRequestHelper networkHelper;
	private SharedPreferences channelPrefs;
	TimerTask pendingTask;
	/**
	 * One Timer serves the whole lifetime of the activity. Its tasks run one at a time on the
	 * Timer's own thread, not the UI thread, in order of delay. It is cancelled in onDestroy, and
	 * after that it accepts no new tasks.
	 */
	Timer scheduler = new Timer();
	private RequestCallback networkCallback;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();	
	/**
	 * Holds only the task scheduled last. Earlier tasks stay queued in the scheduler after this
	 * field is overwritten.
	 */
	private TimerTask currentTask;

	/**
	 * Built in initializeLogic as code_app + "/MoviBall_app/most/" and used to repoint mostRef.
	 */
	private String mostPath = "";
	/**
	 * Built in initializeLogic as code_app + "/MoviBall_app/channel/" + uid_group + "/" and used
	 * to repoint channelRef.
	 */
	private String channelPath = "";

	String groupName = "";
	private double screenRatio = 0;
	String linkUrl = "";
	String linkTitle = "";
	private String uidGroup = "";
	private String nameGroup = "";
	/**
	 * Keeps the last successful VPN result. A check that throws leaves the previous value in
	 * place, so a true value stays until a later check succeeds with false.
	 */
	private boolean vpnActive = false;

	ArrayList<HashMap<String, Object>> channelList = new ArrayList<>();
	ArrayList<String> channelNames = new ArrayList<>();
	private ArrayList<String> mostNames = new ArrayList<>();
	ArrayList<String> linkNames = new ArrayList<>();
	ArrayList<HashMap<String, Object>> mostItems = new ArrayList<>();

	Intent vpnIntent = new Intent();

	/**
	 * Root references used only until initializeLogic runs. channelRef and mostRef are then
	 * replaced by per-app paths, while linkRef keeps watching this node until onDestroy.
	 */
	DatabaseReference channelRef = database.getReference("fdb_tv_channel");
	DatabaseReference mostRef = database.getReference("fdb_tv_most");
	DatabaseReference linkRef = database.getReference("link_player");

	
	private ChildEventListener channelListener;
	private ChildEventListener mostListener;
	private ChildEventListener linkListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ch_app_3);
		// initialize must run first, because initializeLogic reads the views, preferences,
		// callback and listeners that it creates.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle savedInstanceState) {
		topBar = findViewById(R.id.topBar);
		bottomBar = findViewById(R.id.h);
		sideBar = findViewById(R.id.g);
		channelGrid = findViewById(R.id.Grid);
		backButton = findViewById(R.id.back);
		titleText = findViewById(R.id.name);
		menuButton = findViewById(R.id.menu_btn);
		adminPrefs = getSharedPreferences("app_admin", Activity.MODE_PRIVATE);
		networkHelper = new HttpRequestHelper(ChApp_3Activity.this);
		channelPrefs = getSharedPreferences("channel", Activity.MODE_PRIVATE);

		dialogBuilder = new AlertDialog.Builder(ChApp_3Activity.this);
		channelGrid.setOnItemClickListener(new ChannelItemClickListener(this));
		channelGrid.setOnItemLongClickListener(new ChannelLongClick(this));
		backButton.setOnClickListener(new BackClick(this));

		//channel data value listener attach
		channelListener = new ChannelDataListener(this);
		// Attached here to the root node, then detached and moved to the per-app path in
		// initializeLogic.
		channelRef.addChildEventListener(channelListener);

		//most data value listener attach
		mostListener = new MostDataListener(this);
		mostRef.addChildEventListener(mostListener);

		// Must exist before initializeLogic calls checkConnection, which passes it to the request.
		networkCallback = new ChannelPageCallback(this);
		linkListener = new LinkDataListener(this);
		linkRef.addChildEventListener(linkListener);
	}	
	
	private void initializeLogic() {
		// If the running package name differs, finishAffinity closes the activities of this task.
		if (!getApplicationContext().getPackageName().equals("com.ixravio.tv.app")) {
			finishAffinity();
		}
		checkConnection();
		// Check if VPN is active
		try {
			ConnectivityManager connectivityManager;
			NetworkCapabilities capabilities;
			// Asks the active network for its capabilities. Any exception in this lookup is
			// swallowed, and vpnActive keeps its prior value.
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			//Checks if VPN is active using the NetworkCapabilities.TRANSPORT_VPN flag to returns true if vpn is active.
			vpnActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		} catch (Exception e) {
		}
		// A detected VPN starts VpnActivity on top of this screen; this activity itself is not
		// finished here.
		if (vpnActive) {
			vpnIntent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(vpnIntent);
		}
		setMarqueeText(titleText, getIntent().getStringExtra("name_group"));
		channelGrid.setVerticalScrollBarEnabled(false);
		// Sticky immersive mode hides the navigation bar, which only reappears briefly when the
		// user swipes.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.setNavigationBarColor(Color.parseColor("#263238"));
		groupName = getIntent().getStringExtra("name_group");
		// Stores the hash of the code_app string as decimal text. String.hashCode gives an int,
		// which is widened to long with its sign kept, so a hash of -42 is saved as "-42".
		channelPrefs.edit().putString("uid_group_most", String.valueOf((long)(adminPrefs.getString("code_app", "").hashCode()))).commit();
		// The intent must carry name_group. "ALL" reads the cache key channel_tv_normalALL, and
		// any other group reads the key ending in the uid_group extra.
		if (getIntent().getStringExtra("name_group").equals("ALL")) {
			try {
				// Cache hit: Gson parses the stored JSON into a list of string-keyed maps, and the
				// grid shows it at once, before Firebase delivers anything.
				if (!adminPrefs.getString("channel_tv_normal".concat("ALL"), "").equals("")) {
					{
						channelList = new Gson().fromJson(adminPrefs.getString("channel_tv_normal".concat("ALL"), ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
						channelGrid.setAdapter(new ChannelListAdapter(ChApp_3Activity.this, channelList));
					}
				}
				else {
					// Empty cache: the key is rewritten as empty and the list cleared, and no
					// adapter is set here.
					adminPrefs.edit().putString("channel_tv_normal".concat("ALL"), "").commit();
					channelList.clear();
				}
			} catch (Exception e) {
				// Bad JSON, or any other failure, resets the cached value to empty, so the next
				// launch takes the empty branch instead of parsing it again.
				adminPrefs.edit().putString("channel_tv_normal".concat("ALL"), "").commit();
				channelList.clear();
			}
		}
		else {
			try {
				if (!adminPrefs.getString("channel_tv_normal".concat(getIntent().getStringExtra("uid_group")), "").equals("")) {
					{
						channelList = new Gson().fromJson(adminPrefs.getString("channel_tv_normal".concat(getIntent().getStringExtra("uid_group")), ""), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
						channelGrid.setAdapter(new ChannelListAdapter(ChApp_3Activity.this, channelList));
					}
				}
				else {
					adminPrefs.edit().putString("channel_tv_normal".concat(getIntent().getStringExtra("uid_group")), "").commit();
					channelList.clear();
				}
			} catch (Exception e) {
				adminPrefs.edit().putString("channel_tv_normal".concat(getIntent().getStringExtra("uid_group")), "").commit();
				channelList.clear();
			}
		}
		// The listeners must come off the root references before the fields are reassigned.
		// Removing them afterwards would target the new references and leave the old attachments
		// active.
		channelRef.removeEventListener(channelListener);
		mostRef.removeEventListener(mostListener);
		// Example: code_app "abc" and uid_group "g1" give "abc/MoviBall_app/channel/g1/".
		// uid_group is needed here even for the ALL group, since a null value cannot be
		// concatenated.
		channelPath = adminPrefs.getString("code_app", "").concat("/".concat("MoviBall_app".concat("/".concat("channel".concat("/".concat(getIntent().getStringExtra("uid_group").concat("/")))))));
		// With the same app code this gives "abc/MoviBall_app/most/".
		mostPath = adminPrefs.getString("code_app", "").concat("/".concat("MoviBall_app".concat("/".concat("most".concat("/")))));
		channelRef = database.getReference(channelPath);
		mostRef = database.getReference(mostPath);
		channelRef.addChildEventListener(channelListener);
		mostRef.addChildEventListener(mostListener);
		// Queues the task series at delays of 0, 5, 10, 15, 20, 25, 35, 45 and 50 ms. They run in
		// that order on the Timer thread.
		currentTask = new DelayedUiTask(this);
		scheduler.schedule(currentTask, 0);
		currentTask = new DelayedWarningTask(this);
		scheduler.schedule(currentTask, 5);
		currentTask = new ChApp3UiTimerTask(this);
		scheduler.schedule(currentTask, 10);
		currentTask = new StartupTask15(this);
		scheduler.schedule(currentTask, 15);
		currentTask = new StartupTask20(this);
		scheduler.schedule(currentTask, 20);
		currentTask = new StartupTask25(this);
		scheduler.schedule(currentTask, 25);
		currentTask = new StartupTask35(this);
		scheduler.schedule(currentTask, 35);
		currentTask = new StartupTask45(this);
		scheduler.schedule(currentTask, 45);
		currentTask = new StartupTask50(this);
		scheduler.schedule(currentTask, 50);
	}


	public void checkConnection() {
		// Starts a GET request tagged "A" and returns without waiting; the result is delivered to
		// networkCallback.
		networkHelper.startRequest("GET", "https://google.com", "A", networkCallback);
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// Sets slide-in-left and slide-out-right as the pending transition animations.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		if (activeNetwork != null) {
			if (activeNetwork.getType() != ConnectivityManager.TYPE_WIFI) {
				activeNetwork.getType();
			}
		}
	}


	/**
	 * Marquee scrolling works only on single-line text in a selected view, which is why
	 * setSingleLine and setSelected(true) are both needed.
	 */
	public void setMarqueeText(TextView _textView, String _text) {
		_textView.setText(_text);
		_textView.setSingleLine(true);
		_textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textView.setSelected(true);
	}
	/**
	 * Finishes this activity and the ones below it in the current task that share its affinity.
	 */
	public void exitApp() {
		finishAffinity();
	}


	@Override
	public void onBackPressed() {
		// Finishes directly instead of calling super.
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// By now channelRef and mostRef point at the per-app paths, which is where initializeLogic
		// last attached these listeners, so the removal matches.
		channelRef.removeEventListener(channelListener);
		mostRef.removeEventListener(mostListener);
		linkRef.removeEventListener(linkListener);
		// Drops the queued tasks; a task that is already running still completes.
		scheduler.cancel();
		// Check if VPN is active
		try {
			// The VPN check still runs while the activity is being destroyed, and a detected VPN
			// still starts VpnActivity.
			ConnectivityManager connectivityManager;
			NetworkCapabilities capabilities;
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			//Checks if VPN is active using the NetworkCapabilities.TRANSPORT_VPN flag to returns true if vpn is active.
			vpnActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		} catch (Exception e) {
		}
		if (vpnActive) {
			vpnIntent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(vpnIntent);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Check if VPN is active
		try {
			// Same VPN check as in initializeLogic; it is repeated in onStart, onResume, onPause,
			// onStop and onDestroy.
			ConnectivityManager connectivityManager;
			NetworkCapabilities capabilities;
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			//Checks if VPN is active using the NetworkCapabilities.TRANSPORT_VPN flag to returns true if vpn is active.
			vpnActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		} catch (Exception e) {
		}
		if (vpnActive) {
			vpnIntent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(vpnIntent);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Check if VPN is active
		try {
			ConnectivityManager connectivityManager;
			NetworkCapabilities capabilities;
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			//Checks if VPN is active using the NetworkCapabilities.TRANSPORT_VPN flag to returns true if vpn is active.
			vpnActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		} catch (Exception e) {
		}
		if (vpnActive) {
			vpnIntent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(vpnIntent);
		}
		// This also runs right after onCreate on first launch, so the first resume queues a second
		// copy of each task, and every later resume queues another set.
		currentTask = new DelayedUiTask(this);
		scheduler.schedule(currentTask, 0);
		currentTask = new DelayedWarningTask(this);
		scheduler.schedule(currentTask, 5);
		currentTask = new ChApp3UiTimerTask(this);
		scheduler.schedule(currentTask, 10);
		currentTask = new StartupTask15(this);
		scheduler.schedule(currentTask, 15);
		currentTask = new StartupTask20(this);
		scheduler.schedule(currentTask, 20);
		currentTask = new StartupTask25(this);
		scheduler.schedule(currentTask, 25);
		currentTask = new StartupTask35(this);
		scheduler.schedule(currentTask, 35);
		currentTask = new StartupTask45(this);
		scheduler.schedule(currentTask, 45);
		currentTask = new StartupTask50(this);
		scheduler.schedule(currentTask, 50);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Check if VPN is active
		try {
			ConnectivityManager connectivityManager;
			NetworkCapabilities capabilities;
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			//Checks if VPN is active using the NetworkCapabilities.TRANSPORT_VPN flag to returns true if vpn is active.
			vpnActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		} catch (Exception e) {
		}
		if (vpnActive) {
			vpnIntent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(vpnIntent);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Check if VPN is active
		try {
			ConnectivityManager connectivityManager;
			NetworkCapabilities capabilities;
			connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			//Checks if VPN is active using the NetworkCapabilities.TRANSPORT_VPN flag to returns true if vpn is active.
			vpnActive = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		} catch (Exception e) {
		}
		if (vpnActive) {
			vpnIntent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(vpnIntent);
		}
	}
}
