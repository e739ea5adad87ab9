/*
 * Shows one match's details, taken from intent extras (team names and images, time, status text
 * and a page URL), and keeps them current. Setup checks for a VPN transport, requests the page
 * through HttpRequestHelper with TeamScoreParser as the callback, loads both team images with
 * Glide, styles the status badge from the status word, and attaches three Firebase child
 * listeners. Every lifecycle callback schedules a batch of one-shot tasks on the single shared
 * Timer at staggered delays. parseMatch pulls text out of repeated HTML fragments into firstText,
 * secondText and thirdText.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.jsoup.Jsoup;

public class HinActivity extends AppCompatActivity {
	
	/**
	 * One java.util.Timer runs every task from every lifecycle callback on one background thread,
	 * in due-time order. Its tasks are off the UI thread, so any view change they make has to be
	 * posted to it.
	 */
	Timer timer = new Timer();
	/**
	 * Reassigned on each schedule call, so it only ever refers to the most recently scheduled
	 * task.
	 */
	TimerTask currentTask;
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private LinearLayout infoLayout;
	private LinearLayout sectionLayout;
	private LinearLayout cardLayout;
	private LinearLayout secondLayout;
	private LinearLayout centerLayout;
	private LinearLayout rightPanel;
	private LinearLayout leftPanel;
	private LinearLayout scoreLayout;
	private LinearLayout rightLayout;
	private LinearLayout leftLayout;
	private LinearLayout bottomLayout;
	private LinearLayout sideLayout;
	LinearLayout statusLayout;
	TextView wayText;
	ListView matchList;
	private ChildEventListener matchListener1;
	private DatabaseReference matchReference1 = database.getReference("MoviBall_match1");
	private ChildEventListener matchListener2;
	private DatabaseReference matchReference2 = database.getReference("MoviBall_match2");
	private ImageView img1View;
	private ImageView img2View;
	DatabaseReference playerReference = database.getReference("link_player");
	private ChildEventListener playerListener;
	AlertDialog.Builder dialogBuilder;
	TextView statusText;
	private TextView hintText;
	private TextView name1Text;
	private TextView name2Text;
	private TextView timeText;
	private TextView bodyText;
	private TextView resultText;
	private TextView headerText;
	private TextView subtitleText;
	private TextView labelText;
	private RequestCallback pageCallback;
	private HttpRequestHelper httpHelper;
	
	/**
	 * Held as doubles and cast to int before each substring call in parseMatch.
	 */
	private double startIndex = 0;
	private double fromIndex = 0;
	private double toIndex = 0;
	private String extracted = "";
	private String remainder = "";
	private String thirdText = "";
	private String firstText = "";
	private String secondText = "";
	private double delta = 0;
	private String text5 = "";
	private String text6 = "";
	private String text7 = "";
	String links = "";
	private String text9 = "";
	private String text10 = "";
	private String text11 = "";
	private String text12 = "";
	private String text13 = "";
	private String text14 = "";
	private String text15 = "";
	private String text16 = "";
	private String text17 = "";
	private String text18 = "";
	
	/**
	 * Assigned only when the capability check completes, so a failed check keeps the previous
	 * result.
	 */
	private boolean vpnActive = false;
	
	private ArrayList<String> stringList = new ArrayList<>();
	private ArrayList<String> nameList = new ArrayList<>();
	
	ArrayList<HashMap<String, Object>> channelData = new ArrayList<>();
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> urlList = new ArrayList<>();
	Intent intent = new Intent();
	
	private void bindViews(Bundle savedInstanceState) {
		

		headerText = findViewById(R.id.headerText);

		leftLayout = findViewById(R.id.leftLayout);
		rightLayout = findViewById(R.id.rightLayout);
		subtitleText = findViewById(R.id.subtitleText);

		bottomLayout = findViewById(R.id.bottomLayout);

		resultText = findViewById(R.id.resultText);

		statusLayout = findViewById(R.id.statusLayout);

		timeText = findViewById(R.id.timeText);

		statusText = findViewById(R.id.statusText);

		matchList = findViewById(R.id.matchList);

		sideLayout = findViewById(R.id.sideLayout);

		secondLayout = findViewById(R.id.secondLayout);

		sectionLayout = findViewById(R.id.sectionLayout);

		scoreLayout = findViewById(R.id.scoreLayout);

		img1View = findViewById(R.id.img1View);
		cardLayout = findViewById(R.id.cardLayout);
		labelText = findViewById(R.id.labelText);
		hintText = findViewById(R.id.hintText);
		centerLayout = findViewById(R.id.centerLayout);
		leftPanel = findViewById(R.id.leftPanel);
		rightPanel = findViewById(R.id.rightPanel);
		infoLayout = findViewById(R.id.infoLayout);
		name1Text = findViewById(R.id.name1Text);
		bodyText = findViewById(R.id.bodyText);
		name2Text = findViewById(R.id.name2Text);
		img2View = findViewById(R.id.img2View);
		wayText = findViewById(R.id.wayText);
		// Created here because setupDetails starts its request with it, so bindViews has to run
		// first.
		httpHelper = new HttpRequestHelper(this);
		dialogBuilder = new AlertDialog.Builder(this);
		
		matchList.setOnItemClickListener(new ChannelClickListener2(this));
		
		// Receives the response to the GET request that setupDetails issues for the "url" extra.
		pageCallback = new TeamScoreParser(this);
		
		matchListener1 = new MatchChildListener1(this);
		matchReference1.addChildEventListener(matchListener1);
		
		matchListener2 = new MatchChildListener2(this);
		matchReference2.addChildEventListener(matchListener2);
		
		playerListener = new UrlLoader(this);
		playerReference.addChildEventListener(playerListener);
	}
	
	private void setupDetails() {
		reset();
		// Hides the navigation bar; with IMMERSIVE_STICKY a swipe reveals it only briefly before
		// it hides again.
		this.getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		this.getWindow().setNavigationBarColor(Color.parseColor("#263238"));
		wayText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		wayText.setMarqueeRepeatLimit(-1);
		wayText.setSingleLine(true);
		wayText.setSelected(true);
		name1Text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		name1Text.setMarqueeRepeatLimit(-1);
		name1Text.setSingleLine(true);
		name1Text.setSelected(true);
		name2Text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		name2Text.setMarqueeRepeatLimit(-1);
		name2Text.setSingleLine(true);
		name2Text.setSelected(true);
		bodyText.setBackground(new ActivityRoundedDrawable(this).withRadiusAndColor(90, 0xFFD50000));
		// Open VpnActivity when the active network uses a VPN transport
		try {
			// getActiveNetwork or getNetworkCapabilities can yield null when no network is up; the
			// resulting exception is swallowed and vpnActive keeps its prior value.
			ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); Network net = mgr.getActiveNetwork(); NetworkCapabilities cap = mgr.getNetworkCapabilities(net); vpnActive = cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		}
		catch(Exception e) {
			
		}
		// Launching VpnActivity does not end this method, so the request, images and tasks below
		// are still set up.
		if (vpnActive) {
			intent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(intent);
		}
		// A GET with an empty body; the reply goes to pageCallback.
		httpHelper.startRequest("GET", getIntent().getStringExtra("url"), "", pageCallback);
		wayText.setText(getIntent().getStringExtra("way"));
		timeText.setText(getIntent().getStringExtra("time"));
		name2Text.setText(getIntent().getStringExtra("name2"));
		name1Text.setText(getIntent().getStringExtra("name1"));
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("img1"))).into(img1View);
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("img2"))).into(img2View);
		// The status words are tested in this order and the first match wins. Only the first one
		// schedules a repeating task, first after 1 ms and then every 1000 ms. The other three
		// swap in their own badge colour and reset wayText to the exact word. Text matching none
		// of them leaves the default badge and the raw extra as shown.
		if (getIntent().getStringExtra("way").contains("جارية")) {
			currentTask = new ActivityDelayTask(this);
			timer.scheduleAtFixedRate(currentTask, 1, 1000);
		}
		else {
			if (getIntent().getStringExtra("way").contains("انتهت")) {
				statusLayout.setBackground(new ActivityRoundedDrawableB(this).withRadiusAndColor(90, 0xFF000000));
				wayText.setText("انتهت");
				wayText.setTextColor(0xFFFFFFFF);
			}
			else {
				if (getIntent().getStringExtra("way").contains("لم تبدأ")) {
					statusLayout.setBackground(new ActivityRoundedDrawableC(this).withRadiusAndColor(90, 0xFF1A237E));
					wayText.setText("لم تبدأ");
					wayText.setTextColor(0xFFFFFFFF);
				}
				else {
					if (getIntent().getStringExtra("way").contains("استراحة")) {
						statusLayout.setBackground(new HinRoundedDrawable(this).cornerAndColor(90, 0xFFEF6C00));
						wayText.setText("استراحة");
						wayText.setTextColor(0xFFFFFFFF);
					}
				}
			}
		}
		// Eight one-shot tasks at 0, 5, 10, 15, 20, 25, 35 and 45 ms; the shared Timer thread runs
		// them in that order, one at a time.
		currentTask = new HttpCanaryPollTask(this);
		timer.schedule(currentTask, 0);
		currentTask = new HinUiTimerTask(this);
		timer.schedule(currentTask, 5);
		currentTask = new SnifferPollTask(this);
		timer.schedule(currentTask, 10);
		currentTask = new SslCapturePollTask(this);
		timer.schedule(currentTask, 15);
		currentTask = new NetworkCapturePollTask(this);
		timer.schedule(currentTask, 20);
		currentTask = new MatchTickTask(this);
		timer.schedule(currentTask, 25);
		currentTask = new HttpCanaryScreenHost(this);
		timer.schedule(currentTask, 35);
		currentTask = new HinDelayedTask(this);
		timer.schedule(currentTask, 45);
	}
	
	
	public void reset() {
	}


	// Extracts the text between _start and _end markers in _body, repeating for every occurrence
	public void parseMatch(final String _body, final double _position, final String _start, final String _end) {
		// Rescanning from index 0 on each call is correct because every processed fragment is
		// removed before recursing.
		startIndex = _body.indexOf(_start);
		toIndex = (fromIndex = (startIndex + (_start.length())));
		// The window body[fromIndex, toIndex+1) grows one character per pass until it contains
		// _end. Example: body "[<span>7</span>]", start "[", end "]": fromIndex is 1, and the
		// window first holds "]" at toIndex 15, so extracted is body[1,15) = "<span>7</span>". For
		// an n-character end marker, extracted keeps the first n−1 characters of it.
		for(int _repeat45 = 0; _repeat45 < _body.length() - fromIndex; _repeat45++) {
			if (_body.substring((int)((fromIndex)), (int)((toIndex + 1))).contains(_end)) {
				// _position selects the target: 2 fills firstText, 1 fills secondText, and any
				// other value fills thirdText. The first two read the first span and the last
				// reads the first anchor, so the fragment is expected to contain one.
				if (_position == 2) {
					extracted = _body.substring((int)(fromIndex), (int)(toIndex));
					firstText = Jsoup.parse(extracted).getElementsByTag("span").first().text();
				}
				else {
					if (_position == 1) {
						extracted = _body.substring((int)(fromIndex), (int)(toIndex));
						secondText = Jsoup.parse(extracted).getElementsByTag("span").first().text();
					}
					else {
						extracted = _body.substring((int)(fromIndex), (int)(toIndex));
						thirdText = Jsoup.parse(extracted).getElementsByTag("a").first().text();
					}
				}
				// String.replace removes every occurrence of the start-through-fragment text, not
				// just the first, so matching fragments repeated later in the body disappear too.
				remainder = _body.replace(_body.substring((int)(startIndex), (int)(toIndex)), "");
				// Recursion keeps overwriting the same field, so the text of the last remaining
				// occurrence is what stays.
				if (remainder.contains(_start)) {
					parseMatch(remainder, _position, _start, _end);
				}
				else {
					// Only the final, non-recursing call with position 0 touches resultText, and
					// setText requires the caller to be on the UI thread.
					if (_position == 0) {
						resultText.setText(thirdText);
						if (firstText.equals("")) {
							
						}
						else {
							if (secondText.equals("")) {
								
							}
							else {
								
							}
						}
					}
				}
				// Ends the scan after the first fragment; the recursive call has already handled
				// any later ones.
				break;
			}
			toIndex++;
		}
	}
	
	
	public void closeAll() {
		// Finishes this activity and every activity below it in the task that shares its affinity.
		finishAffinity();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Goes through the override below, so the dialog theme and window feature are applied
		// before the layout is inflated.
		setContentView(R.layout.hin);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Runs after bindViews because it uses the bound views, httpHelper and pageCallback.
		setupDetails();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each reference detaches the exact listener instance attached in bindViews.
		matchReference1.removeEventListener(matchListener1);
		matchReference2.removeEventListener(matchListener2);
		playerReference.removeEventListener(playerListener);
		// The same staggered pattern as in setupDetails: eight tasks run in order between 0 and 45
		// ms on the Timer thread.
		currentTask = new DestroyTask1(this);
		timer.schedule(currentTask, 0);
		currentTask = new DestroyTask2(this);
		timer.schedule(currentTask, 5);
		currentTask = new DestroyTask3(this);
		timer.schedule(currentTask, 10);
		currentTask = new DestroyTask4(this);
		timer.schedule(currentTask, 15);
		currentTask = new DestroyTask5(this);
		timer.schedule(currentTask, 20);
		currentTask = new DestroyTask6(this);
		timer.schedule(currentTask, 25);
		currentTask = new DestroyTask7(this);
		timer.schedule(currentTask, 35);
		currentTask = new NetworkCaptureDialogDelayTask(this);
		timer.schedule(currentTask, 45);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		currentTask = new PauseTask1(this);
		timer.schedule(currentTask, 0);
		currentTask = new PauseTask2(this);
		timer.schedule(currentTask, 5);
		currentTask = new PauseTask3(this);
		timer.schedule(currentTask, 10);
		currentTask = new PauseTask4(this);
		timer.schedule(currentTask, 15);
		currentTask = new PauseTask5(this);
		timer.schedule(currentTask, 20);
		currentTask = new PauseTask6(this);
		timer.schedule(currentTask, 25);
		currentTask = new PauseTask7(this);
		timer.schedule(currentTask, 35);
		currentTask = new PauseTask8(this);
		timer.schedule(currentTask, 45);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		try {
			// Repeated on every resume so that a VPN switched on while the activity was in the
			// background is detected.
			ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); Network net = mgr.getActiveNetwork(); NetworkCapabilities cap = mgr.getNetworkCapabilities(net); vpnActive = cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
		}
		catch(Exception e) {
			
		}
		if (vpnActive) {
			intent.setClass(getApplicationContext(), VpnActivity.class);
			startActivity(intent);
		}
		currentTask = new ResumeTask1(this);
		timer.schedule(currentTask, 0);
		currentTask = new ResumeTask2(this);
		timer.schedule(currentTask, 5);
		currentTask = new ResumeTask3(this);
		timer.schedule(currentTask, 10);
		currentTask = new ResumeTask4(this);
		timer.schedule(currentTask, 15);
		currentTask = new ResumeTask5(this);
		timer.schedule(currentTask, 20);
		currentTask = new ResumeTask6(this);
		timer.schedule(currentTask, 25);
		currentTask = new ResumeTask7(this);
		timer.schedule(currentTask, 35);
		currentTask = new ResumeTask8(this);
		timer.schedule(currentTask, 45);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		currentTask = new HinRefreshTask(this);
		timer.schedule(currentTask, 0);
		currentTask = new HinPollTimerTask(this);
		timer.schedule(currentTask, 5);
		currentTask = new HinTimerTask(this);
		timer.schedule(currentTask, 10);
		currentTask = new StartTask1(this);
		timer.schedule(currentTask, 15);
		currentTask = new StartTask2(this);
		timer.schedule(currentTask, 20);
		currentTask = new StartTask3(this);
		timer.schedule(currentTask, 25);
		currentTask = new StartTask4(this);
		timer.schedule(currentTask, 35);
		currentTask = new StartTask5(this);
		timer.schedule(currentTask, 45);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		currentTask = new StopTask1(this);
		timer.schedule(currentTask, 0);
		currentTask = new StopTask2(this);
		timer.schedule(currentTask, 5);
		currentTask = new StopTask3(this);
		timer.schedule(currentTask, 10);
		currentTask = new StopTask4(this);
		timer.schedule(currentTask, 15);
		currentTask = new StopTask5(this);
		timer.schedule(currentTask, 20);
		currentTask = new StopTask6(this);
		timer.schedule(currentTask, 25);
		currentTask = new StopTask7(this);
		timer.schedule(currentTask, 35);
		currentTask = new StopTask8(this);
		timer.schedule(currentTask, 45);
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// The dialog styling is on by default and is skipped only when the "dialogTheme" extra is
		// explicitly false.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			// Window features must be requested before content is set, and the theme must be set
			// before the layout is inflated, which is why this override does both before calling
			// super.
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.DialogTheme);
			setFinishOnTouchOutside(true);
			// Make the dialog-themed window translucent through hidden Activity methods
			try {
				// Uses reflection to reach Activity's declared getActivityOptions method and a
				// nested class whose simple name contains TranslucentConversionListener. It then
				// invokes convertToTranslucent with a null listener and those options. Any
				// failure, such as a missing or blocked method, is swallowed and the window stays
				// as it was.
				java.lang.reflect.Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
				getActivityOptions.setAccessible(true);
				Object options = getActivityOptions.invoke(this);
				Class<?> listenerClass = null;
				for (Class<?> c : Activity.class.getDeclaredClasses()) {
					if (c.getSimpleName().contains("TranslucentConversionListener")) {
						listenerClass = c;
					}
				}
				// If no nested class matched, listenerClass stays null and this lookup throws,
				// which the catch below absorbs.
				Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass, ActivityOptions.class);
				convertToTranslucent.setAccessible(true);
				convertToTranslucent.invoke(this, null, options);
			} catch (Throwable t) {
			}
		}
		super.setContentView(layoutResID);
	}

}
