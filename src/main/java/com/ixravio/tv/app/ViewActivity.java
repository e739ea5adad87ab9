/*
 * Shows the detail screen for one title. It requests the page named by the "url" extra and passes
 * ViewPageLoadListener to HttpRequestHelper as the callback. parseLinks cuts every text between a
 * start and end tag out of that page. Depending on the type number, it sets the description, loads
 * the poster, stores linkValue, or fills the parallel qualityLabels/qualityItems lists behind the
 * server spinner. The content stays hidden behind the progress bar until a type-0 pass ends, and a
 * database child listener stays attached from initViews until onDestroy.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;

public class ViewActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	String linkValue = "";
	
	private ScrollView contentScroll;
	private LinearLayout contentLayout;
	private LinearLayout bottomLayout;
	private LinearLayout topLayout;
	private LinearLayout footerLayout;
	TextView statusText;
	private Button primaryButton;
	private Button secondaryButton;
	private LinearLayout actionLayout;
	private ImageView posterImage;
	private CardView cardView;
	private TextView titleText;
	TextView descriptionText;
	AlertDialog.Builder dialogBuilder;
	private ScrollView listScroll;
	private Spinner serverSpinner;
	
	private HttpRequestHelper requester;
	private RequestCallback callback;
	private ChildEventListener childListener;
	private ProgressBar progressBar;
	/**
	 * Scan positions shared by every parseLinks call, recursive ones included. Each call
	 * overwrites them, and they are doubles cast to int wherever a substring is taken.
	 */
	private double startIndex = 0;
	private double cursor = 0;
	private double endIndex = 0;
	private double scanIndex = 0;
	private double sourceOffset = 0;
	private String sourceText = "";
	private String sourceSnippet = "";
	private String remainingText = "";
	private String remainingHtml = "";
	private String linkHtml = "";
	private String linkAnchor = "";
	private String linkHref = "";
	
	String currentLink = "";
	
	private ArrayList<HashMap<String, Object>> linkItems = new ArrayList<>();
	/**
	 * Spinner labels. Each entry is added together with one entry in qualityItems, so index i of
	 * both lists refers to the same link.
	 */
	private ArrayList<String> qualityLabels = new ArrayList<>();
	/**
	 * One map per accepted quality link, holding the link address under the "name" key.
	 */
	ArrayList<HashMap<String, Object>> qualityItems = new ArrayList<>();
	
	/**
	 * Database node watched by FirebaseChildListener. The reference is built from the default
	 * database instance when the activity object is constructed.
	 */
	DatabaseReference linkReference = database.getReference("link_forzaplayer");
	ArrayList<HashMap<String, Object>> unusedItems = new ArrayList<>();
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view);
		initializeLogic(savedInstanceState);
	}
	
	private void initializeLogic(Bundle savedInstanceState) {
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupScreen();
	}
	
	private void initViews(Bundle savedInstanceState) {
		
		contentScroll = findViewById(R.id.contentScroll);
		contentLayout = findViewById(R.id.contentLayout);
		topLayout = findViewById(R.id.topLayout);
		bottomLayout = findViewById(R.id.bottomLayout);
		footerLayout = findViewById(R.id.footerLayout);
		statusText = findViewById(R.id.statusText);
		listScroll = findViewById(R.id.listScroll);
		serverSpinner = findViewById(R.id.serverSpinner);
		primaryButton = findViewById(R.id.primaryButton);
		secondaryButton = findViewById(R.id.secondaryButton);
		actionLayout = findViewById(R.id.actionLayout);
		progressBar = findViewById(R.id.progressBar);
		cardView = findViewById(R.id.cardView);
		posterImage = findViewById(R.id.posterImage);
		titleText = findViewById(R.id.titleText);
		descriptionText = findViewById(R.id.descriptionText);
		// The requester and callback must exist before setupScreen runs, because it starts the
		// first request with both.
		requester = new HttpRequestHelper(this);
		dialogBuilder = new AlertDialog.Builder(this);
		
		serverSpinner.setOnItemSelectedListener(new SourceSpinnerListener(this));
		
		primaryButton.setOnClickListener(new ViewWatchClickListener(this));
		
		secondaryButton.setOnClickListener(new PlayerAppClickListener(this));
		
		callback = new ViewPageLoadListener(this);
		
		childListener = new FirebaseChildListener(this);
		// Attached here and removed in onDestroy. The listener receives this activity so its
		// events can reach the fields above.
		linkReference.addChildEventListener(childListener);
	}
	
	private void setupScreen() {
		onReady();
		contentLayout.setVisibility(View.GONE);
		// Starts the page request, and contentLayout stays GONE until a type-0 parseLinks pass
		// shows it. A missing "url" extra passes null as the address.
		requester.startRequest("GET", getIntent().getStringExtra("url"), "", callback);
		// Both buttons get the same colors and sizes.
		styleButton(secondaryButton, "#FFC107", "#263238", "#FFB300", 20, 7, 5);
		styleButton(primaryButton, "#FFC107", "#263238", "#FFB300", 20, 7, 5);
		Window window = getWindow();
		// Clears the translucent status flag so the status bar no longer overlays the layout, then
		// sets the navigation bar color.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	public void onReady(){
		
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// The dialog theme is the default: only an explicit false for "dialogTheme" keeps the
		// normal window. The no-title feature has to be requested before super.setContentView
		// installs the content.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setTheme(R.style.Theme_Dialog);
			this.setFinishOnTouchOutside(true);
			// Makes the dialog-styled window translucent through hidden Activity methods
			try{
				Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
				getActivityOptions.setAccessible(true);
				Object activityOptions = getActivityOptions.invoke(this);
				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class translucentConversionListenerClazz = null;
				for (Class clazz : classes) {
					if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				Method translucentConversion = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				translucentConversion.setAccessible(true);
				translucentConversion.invoke(this, null, activityOptions);
			} catch (Throwable t) {}
		}
		super.setContentView(layoutResID);
	}
	
	/**
	 * strokeColor is passed for both color arguments of the drawable, and the touch listener
	 * receives the raw double sizes.
	 */
	public void styleButton(View view, String backgroundColor, String strokeColor, String rippleColor, double strokeWidth, double radius, double rippleRadius) {
		view.setBackground(new ViewGradientDrawable(this).applyStyle( (int) strokeWidth, (int) radius , Color.parseColor(strokeColor),Color.parseColor(strokeColor)));
		view.setOnTouchListener(new TouchHighlightListener2(this, view, strokeWidth, rippleRadius, backgroundColor, strokeColor, radius));
	}
	
	// Handles each text between startTag and endTag by type, removing it and recursing on the rest
	public void parseLinks(String html, double type, String startTag, String endTag) {
		// html must contain startTag, and the extracted value begins right after its first
		// occurrence.
		startIndex = html.indexOf(startTag);
		cursor = startIndex + startTag.length();
		endIndex = cursor;
		
		// Widens the window [cursor, endIndex] by one character per step until it contains endTag,
		// then takes html[cursor, endIndex). For a longer endTag, the value keeps all but the last
		// character of that tag. Example: in x src="p.jpg" y, with startTag src=" and endTag ",
		// cursor is 7 and the match comes at endIndex 12, giving p.jpg.
		for (int i = 0; i < html.length(); i++) {
			if (html.substring((int) cursor, (int) (endIndex + 1)).contains(endTag)) {
				
				// Type 3 rebuilds the fragment as an anchor and rewrites each icon marker into
				// quality label text before Jsoup reads the href.
				if (type == 3) {
					linkHtml = "<a class=\"hoverable activable\" target=\"_blank\" href=\"".concat(
					html.substring((int) cursor, (int) endIndex)
						.replace("ion ion-md-tv\"></i>", "1080p Full HD\"")
						.replace("ion ion-md-laptop\"></i>", "720p HD\"")
						.replace("ion ion-md-tablet-portrait\"></i>", "480p SD\"")
						.replace("ion ion-md-phone-portrait\"></i>", "240p Low\""));
					linkAnchor = linkHtml;
					linkHref = Jsoup.parse(linkHtml).getElementsByTag("a").attr("href");
					// Each check is independent. An href containing several of these numbers adds
					// one entry per match, and one containing none adds nothing, but both lists
					// always grow together.
					if (linkHref.contains("1080")) {
						HashMap<String, Object> itemMap = new HashMap<>();
						itemMap.put("name", linkHref);
						qualityItems.add(itemMap);
						qualityLabels.add("1080p Full HD");
					}
					if (linkHref.contains("720")) {
						HashMap<String, Object> itemMap = new HashMap<>();
						itemMap.put("name", linkHref);
						qualityItems.add(itemMap);
						qualityLabels.add("720p HD");
					}
					if (linkHref.contains("480")) {
						HashMap<String, Object> itemMap = new HashMap<>();
						itemMap.put("name", linkHref);
						qualityItems.add(itemMap);
						qualityLabels.add("480p SD");
					}
					if (linkHref.contains("360")) {
						HashMap<String, Object> itemMap = new HashMap<>();
						itemMap.put("name", linkHref);
						qualityItems.add(itemMap);
						qualityLabels.add("360p SD");
					}
					if (linkHref.contains("240")) {
						HashMap<String, Object> itemMap = new HashMap<>();
						itemMap.put("name", linkHref);
						qualityItems.add(itemMap);
						qualityLabels.add("240p Low");
					}
				} else {
					// Each match overwrites linkValue, and for type 1 the description, so the last
					// match found is the one that remains.
					if (type == 2) {
						linkValue = html.substring((int) cursor, (int) endIndex);
					} else {
						if (type == 1) {
							descriptionText.setText(html.substring((int) cursor, (int) endIndex));
						} else {
							// Any other type, including 0, treats the value as an image address
							// for the poster.
							Glide.with(getApplicationContext()).load(Uri.parse(html.substring((int) cursor, (int) endIndex))).into(posterImage);
						}
					}
				}
				// Removes every occurrence of start tag plus value, not only the first, so
				// identical repeats are consumed in one step before recursing on the rest.
				remainingHtml = html.replace(html.substring((int) startIndex, (int) endIndex), "");
				if (remainingHtml.contains(startTag)) {
					parseLinks(remainingHtml, type, startTag, endTag);
				} else {
					// Only the last step of a type-0 run finishes the screen. It replaces the
					// poster with the "img" extra and builds the spinner from qualityLabels, so
					// any type-3 pass must run before this for the spinner to have entries.
					if (type == 0) {
						Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("img"))).into(posterImage);
						titleText.setText(getIntent().getStringExtra("title"));
						serverSpinner.setAdapter(new ArrayAdapter<>(getBaseContext(), android.R.layout.simple_spinner_dropdown_item, qualityLabels));
						contentLayout.setVisibility(View.VISIBLE);
						progressBar.setVisibility(View.GONE);
					}
				}
				// Ends the scan after the first match, because the recursive call handles the
				// remaining values.
				break;
			}
			endIndex += 1;
		}
	}
	
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the database listener so its events no longer act on this destroyed activity.
		linkReference.removeEventListener(childListener);
	}
}
