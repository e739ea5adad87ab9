/*
 * Lists channels in a grid fed by child events on the "channel" node of a Firebase Realtime
 * Database, under a title taken from the launching intent's "title" extra. initViews binds the
 * views, creates the helper objects and attaches the child listener. initUi then sets the title,
 * starts two repeating timer tasks and styles the window. Both tasks share one Timer, which
 * onDestroy cancels while also removing the database listener. Several fields are package-private,
 * so classes in this package that receive the activity, such as its listeners and tasks, can read
 * them.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ListChannelViewActivity extends AppCompatActivity {

	private Timer timer = new Timer();
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private TimerTask refreshTask;
	private TimerTask pollTask;
	
	private AlertDialog.Builder dialogBuilder;
	AlertDialog dialog;
	
	private HashMap<String, Object> currentItem = new HashMap<>();
	
	boolean isRefreshing = false;
	
	String currentTitle = "";
	
	ArrayList<HashMap<String, Object>> channelList = new ArrayList<>();
	
	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	
	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	private ImageView backButton;
	TextView titleView;
	
	Intent intent = new Intent();
	
	private DatabaseReference channelReference = database.getReference("channel");
	private ChildEventListener childListener;
	RequestCallback listAdapter;
	HttpRequestHelper itemAdapter;
	GridView channelGrid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_focus);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initUi();
	}
	
	private void initUi(){
		// getStringExtra returns null when no "title" extra was passed, and TextView.setText
		// treats null as empty text.
		titleView.setText(getIntent().getStringExtra("title"));
		startTimers();
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	private void initViews(Bundle savedInstanceState){
		headerLayout = findViewById(R.id.header);
		footerLayout = findViewById(R.id.content);
		titleView = findViewById(R.id.title_view);
		backButton = findViewById(R.id.close_button);
		channelGrid = findViewById(R.id.channelGrid);
		itemAdapter = new HttpRequestHelper(this);
		dialogBuilder = new AlertDialog.Builder(this);

		backButton.setOnClickListener(new ChannelListCloseListener(this));

		channelGrid.setOnItemClickListener(new ChannelListItemClickListener(this));

		childListener = new ChannelListChildEventListener(this);
		// The listener is attached here and removed in onDestroy, so childListener must keep
		// referring to this same instance.
		channelReference.addChildEventListener(childListener);
		listAdapter = new ChannelResponseCallback(this);
	}
	
	@Override
	public void onBackPressed() {
		// Closes this screen directly rather than using the default back handling.
		finish();
	}
	
	/**
	 * Builds a rounded GradientDrawable filled with color and outlined in baseColor, then wraps it
	 * in a RippleDrawable. The "#" is stripped and added back, so "263238" and "#263238" parse to
	 * the same color. The ColorStateList has a single empty state set, which matches every state,
	 * so rippleColor is used for every touch.
	 */
	public void applyRippleStyle(View view, String color, String rippleColor, double radius, double strokeSize, String baseColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius((float)radius);
        gd.setStroke((int)strokeSize, Color.parseColor("#" + baseColor.replace("#", "")));
        ColorStateList clrs = new ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor(rippleColor)});
        RippleDrawable ripdr = new RippleDrawable(clrs,gd,null);
        view.setBackground(ripdr);
    }
	
	public void setMarqueeText(TextView tv, String txt) {
		tv.setText(txt);
		tv.setSingleLine(true);
		tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		tv.setSelected(true);
	}

	@Deprecated
	public void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	@Deprecated
	public float dpToPx(int dp) { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()); }

	/**
	 * Both tasks start immediately (delay 0) and repeat every 100 ms at a fixed rate. A
	 * java.util.Timer runs its tasks on one background thread, so these tasks run one after the
	 * other, never in parallel, and never on the UI thread.
	 */
	public void startTimers(){
		refreshTask = new PeriodicRequestTask(this);
		timer.scheduleAtFixedRate(refreshTask, 0, 100);
		pollTask = new NetworkCheckTask(this);
		timer.scheduleAtFixedRate(pollTask, 0, 100);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops database events and all timer tasks together, so neither outlives the activity.
		channelReference.removeEventListener(childListener);
		timer.cancel();
	}
}
