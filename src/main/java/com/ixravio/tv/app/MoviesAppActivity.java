/*
 * Hosts a category menu for films or series and picks which section to show from the launching
 * intent's "type" extra. initViews binds the views, gives each category tile its own listener
 * object built with this activity, and subscribes to the Firebase "wecima_search" node; onDestroy
 * removes that subscription and cancels the timer. The extract methods scan strings for text
 * between two tags. They keep their scan position in shared fields and write results into
 * currentItem or the movieItems, titles and urls lists, so each call overwrites the state left by
 * the one before.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.regex.Pattern;

public class MoviesAppActivity extends AppCompatActivity {
	
	/**
	 * The timer is created together with the activity object, and onDestroy cancels it so its
	 * worker thread does not outlive the screen.
	 */
	private Timer _timer = new Timer();
	private FirebaseDatabase _db = FirebaseDatabase.getInstance();
	
	private LinearLayout layout01;
	private LinearLayout layout02;
	private LinearLayout layout03;
	private LinearLayout layout04;
	private ImageView imageView01;
	private TextView titleText;
	private LinearLayout filmLayout;
	private ImageView backImage;
	private LinearLayout layout09;
	private LinearLayout seriesLayout;
	private LinearLayout layout11;
	private LinearLayout layout12;
	private LinearLayout layout13;
	LinearLayout layout14;
	LinearLayout layout16;
	LinearLayout layout15;
	private CircleImageView circle01;
	TextView text01;
	private CircleImageView circle02;
	private CircleImageView circle03;
	TextView text02;
	TextView text03;
	LinearLayout layout23;
	LinearLayout layout24;
	LinearLayout layout25;
	private CircleImageView circle04;
	TextView text04;
	TextView text07;
	private LinearLayout layout32;
	TextView text05;
	private CircleImageView circle05;
	private CircleImageView circle06;
	TextView text06;
	private LinearLayout layout33;
	private LinearLayout layout35;
	LinearLayout layout36;
	LinearLayout layout38;
	LinearLayout layout37;
	private CircleImageView circle07;
	private LinearLayout layout34;
	TextView text08;
	private CircleImageView circle08;
	private CircleImageView circle09;
	TextView text09;
	private LinearLayout layout45;
	LinearLayout layout46;
	LinearLayout layout47;
	LinearLayout layout48;
	LinearLayout layout49;
	LinearLayout layout50;
	LinearLayout layout51;
	private CircleImageView circle10;
	TextView text10;
	private CircleImageView circle11;
	TextView text11;
	private CircleImageView circle12;
	TextView text12;
	private CircleImageView circle13;
	TextView text13;
	private CircleImageView circle14;
	TextView text14;
	private CircleImageView circle15;
	TextView text15;
	LinearLayout layout64;
	LinearLayout layout65;
	LinearLayout layoutMisc;
	private CircleImageView circle22;
	TextView text16;
	private CircleImageView circle17;
	TextView text17;
	private CircleImageView circle18;
	TextView text18;
	LinearLayout layout73;
	LinearLayout layout74;
	LinearLayout layout75;
	private CircleImageView circle19;
	TextView text19;
	private CircleImageView circle20;
	TextView text20;
	private CircleImageView circle21;
	TextView text21;
	private HttpRequestHelper httpHelper1;
	private RequestCallback pageCallback1;
	private AlertDialog.Builder dialogBuilder;
	private HttpRequestHelper httpHelper2;
	private RequestCallback pageCallback2;
	private ChildEventListener searchListener;
	
	private ScrollView scrollView;
	
	/**
	 * Resolved from _db when the activity is constructed. searchListener is added and later
	 * removed through this same reference.
	 */
	private DatabaseReference searchReference = _db.getReference("wecima_search");
	
	/**
	 * Must run after setContentView, because every findViewById here depends on the inflated
	 * movies_app layout. The Firebase listener is attached only as the last step, after every view
	 * field and helper has been assigned.
	 */
	private void initViews(Bundle _savedInstanceState) {
		layout01 = findViewById(R.id.layout01);
		layout02 = findViewById(R.id.layout02);
		scrollView = findViewById(R.id.scrollView);
		layout04 = findViewById(R.id.layout04);
		layout03 = findViewById(R.id.layout03);
		imageView01 = findViewById(R.id.imageView01);
		titleText = findViewById(R.id.titleText);
		backImage = findViewById(R.id.backImage);
		layout09 = findViewById(R.id.layout09);
		filmLayout = findViewById(R.id.film_layout);
		seriesLayout = findViewById(R.id.series_layout);
		layout12 = findViewById(R.id.layout12);
		layout11 = findViewById(R.id.layout11);
		layout13 = findViewById(R.id.layout13);
		layout14 = findViewById(R.id.layout14);
		layout15 = findViewById(R.id.layout15);
		layout16 = findViewById(R.id.layout16);
		circle01 = findViewById(R.id.circle01);
		text01 = findViewById(R.id.text01);
		circle02 = findViewById(R.id.circle02);
		text02 = findViewById(R.id.text02);
		circle03 = findViewById(R.id.circle03);
		text03 = findViewById(R.id.text03);
		layout23 = findViewById(R.id.layout23);
		layout24 = findViewById(R.id.layout24);
		layout25 = findViewById(R.id.layout25);
		circle04 = findViewById(R.id.circle04);
		text04 = findViewById(R.id.text04);
		circle05 = findViewById(R.id.circle05);
		text05 = findViewById(R.id.text05);
		circle06 = findViewById(R.id.circle06);
		text06 = findViewById(R.id.text06);
		layout32 = findViewById(R.id.layout32);
		layout33 = findViewById(R.id.layout33);
		layout34 = findViewById(R.id.layout34);
		layout35 = findViewById(R.id.layout35);
		layout36 = findViewById(R.id.layout36);
		layout37 = findViewById(R.id.layout37);
		layout38 = findViewById(R.id.layout38);
		circle07 = findViewById(R.id.circle07);
		text07 = findViewById(R.id.text07);
		circle08 = findViewById(R.id.circle08);
		text08 = findViewById(R.id.text08);
		circle09 = findViewById(R.id.circle09);
		text09 = findViewById(R.id.text09);
		layout45 = findViewById(R.id.layout45);
		layout46 = findViewById(R.id.layout46);
		layout47 = findViewById(R.id.layout47);
		layout48 = findViewById(R.id.layout48);
		layout49 = findViewById(R.id.layout49);
		layout50 = findViewById(R.id.layout50);
		layout51 = findViewById(R.id.layout51);
		circle10 = findViewById(R.id.circle10);
		text10 = findViewById(R.id.text10);
		circle11 = findViewById(R.id.circle11);
		text11 = findViewById(R.id.text11);
		circle12 = findViewById(R.id.circle12);
		text12 = findViewById(R.id.text12);
		circle13 = findViewById(R.id.circle13);
		text13 = findViewById(R.id.text13);
		circle14 = findViewById(R.id.circle14);
		text14 = findViewById(R.id.text14);
		circle15 = findViewById(R.id.circle15);
		text15 = findViewById(R.id.text15);
		layout64 = findViewById(R.id.layout64);
		layout65 = findViewById(R.id.layout65);
		layoutMisc = findViewById(R.id.layoutMics);
		circle22 = findViewById(R.id.circle22);
		text16 = findViewById(R.id.text16);
		circle17 = findViewById(R.id.circle17);
		text17 = findViewById(R.id.text17);
		circle18 = findViewById(R.id.circle18);
		text18 = findViewById(R.id.text18);
		layout73 = findViewById(R.id.layout73);
		layout74 = findViewById(R.id.layout74);
		layout75 = findViewById(R.id.layout75);
		circle19 = findViewById(R.id.circle19);
		text19 = findViewById(R.id.text19);
		circle20 = findViewById(R.id.circle20);
		text20 = findViewById(R.id.text20);
		circle21 = findViewById(R.id.circle21);
		text21 = findViewById(R.id.text21);
		httpHelper1 = new HttpRequestHelper(this);
		dialogBuilder = new AlertDialog.Builder(this);
		httpHelper2 = new HttpRequestHelper(this);
		
		backImage.setOnClickListener(new ClosePageClick(this));
		layout14.setOnClickListener(new EnglishMoviesClickListener(this));
		layout15.setOnClickListener(new MoviesCategoryClickListener(this));
		layout16.setOnClickListener(new ArabicMoviesClickListener(this));
		layout23.setOnClickListener(new TurkishMoviesClickListener(this));
		layout24.setOnClickListener(new AsianMoviesClickListener(this));
		layout25.setOnClickListener(new CartoonMoviesClickListener(this));
		layout36.setOnClickListener(new DocumentaryMoviesClickListener(this));
		layout37.setOnClickListener(new AnimeMoviesClickListener(this));
		layout38.setOnClickListener(new DubbedMoviesClickListener(this));
		layout46.setOnClickListener(new ArabicSeriesClickListener(this));
		layout47.setOnClickListener(new EnglishSeriesClickListener(this));
		layout48.setOnClickListener(new CategoryMenuListener(this));
		layout49.setOnClickListener(new Ramadan2025SeriesClickListener(this));
		layout50.setOnClickListener(new CartoonSeriesClickListener(this));
		layout51.setOnClickListener(new AnimeSeriesClickListener(this));
		layout64.setOnClickListener(new Ramadan2022SeriesClickListener(this));
		layout65.setOnClickListener(new Ramadan2021SeriesClickListener(this));
		layoutMisc.setOnClickListener(new WrestlingClickListener(this));
		layout73.setOnClickListener(new TurkishSeriesClickListener(this));
		layout74.setOnClickListener(new AsianSeriesClickListener(this));
		layout75.setOnClickListener(new WrestlingShowsClickListener(this));
		pageCallback1 = new ShowPageParser(this);
		pageCallback2 = new ShowUrlParser(this);
		searchListener = new SearchSettingsListener(this);
		
		// The subscription stays active until onDestroy removes it. Firebase first delivers one
		// child-added event per existing child, then one for each later change, all
		// asynchronously.
		searchReference.addChildEventListener(searchListener);
	}
	
	/**
	 * Depends on initViews having assigned the tiles and the two section layouts. The "type" extra
	 * must be present, since equals is called on it directly.
	 */
	private void setupHeader() {
		applyButtonStyles();
		titleText.setText(getIntent().getStringExtra("title"));
		
		// The check is case-sensitive: only exactly "film" shows the film section, and any other
		// value, such as "series", shows the series section.
		if (getIntent().getStringExtra("type").equals("film")) {
			filmLayout.setVisibility(View.VISIBLE);
			seriesLayout.setVisibility(View.GONE);
		} else {
			filmLayout.setVisibility(View.GONE);
			seriesLayout.setVisibility(View.VISIBLE);
		}
		
		// Clear the translucent status bar and color the navigation bar
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	/**
	 * Gives all 21 category tiles the same look: a white fill, a 12 px corner radius, a zero-width
	 * stroke and a translucent grey ripple. The three color fields are assigned here and nowhere
	 * else in this class.
	 */
	public void applyButtonStyles() {
		// Define color scheme
		accentColor = "#798cf9";
		primaryColor = "#5f75ff";
		lightColor = "#c5cae9";
		
		// Apply styles to various category buttons
		applyStyle(layout16, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout14, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout15, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout24, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout23, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout25, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layoutMisc, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout37, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout36, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout38, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout46, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout47, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout49, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout65, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout50, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout51, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout48, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout64, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout73, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout74, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
		applyStyle(layout75, "#FFFFFFFF", "#9E9E9E9E", 12d, 0d, "#FFFFFFFF");
	}
	
	/**
	 * Builds a new GradientDrawable for each call, so every view gets its own background rather
	 * than a shared one. The radius and stroke width are in pixels, and the stroke width is
	 * truncated to an int.
	 */
	public void applyStyle(final View view, final String bgColor, final String rippleColor, final double radius, final double strokeWidth, final String strokeColor) {
		// Create background drawable
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor(bgColor));
		bg.setCornerRadius((float)radius);
		// Removing any '#' and then adding one back makes both "FFFFFFFF" and "#FFFFFFFF" parse. A
		// width of 0 draws no visible border.
		bg.setStroke((int)strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		
		// Create RippleDrawable
		RippleDrawable ripple = new RippleDrawable(new ColorStateList(
				new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}
		), bg, null);
		
		// Apply to view
		view.setBackground(ripple);
	}
	
	// Finds the text between startTag and endTag (kept in currentItem for mode 0) and repeats on the rest
	public void extractText(final String sourceString, final double mode, final String startTag, final String endTag) {
		// Scanning starts just past the first startTag, and endIndex marks where the captured text
		// begins. An endTag must follow that startTag, because cursor + 1 is used as a substring
		// bound and the scan never stops at the string's end.
		matchStart = sourceString.indexOf(startTag);
		endIndex = matchStart + startTag.length();
		cursor = endIndex;
		for(int _repeat19 = 0; _repeat19 < sourceString.length(); _repeat19++) {
			// The window from endIndex to cursor inclusive grows by one character each pass until
			// it contains endTag, and the text before cursor is then taken. Example: source
			// href="abc" with startTag href=" and endTag ": endIndex is 6, and the window first
			// holds the quote at cursor 9, so currentItem becomes "abc".
			if (sourceString.substring((int)(endIndex), (int)(cursor + 1)).contains(endTag)) {
				if (mode == 0) {
					currentItem = sourceString.substring((int)(endIndex), (int)(cursor));
				}
				// Removes every copy of startTag plus the captured text (href="abc in the
				// example). The next indexOf then finds a later startTag. Each recursive call
				// overwrites currentItem, so after the outer call returns it holds the last match.
				replacedText = sourceString.replace(sourceString.substring((int)(matchStart), (int)(cursor)), "");
				if (replacedText.contains(startTag)) {
					extractText(replacedText, mode, startTag, endTag);
				}
				break;
			}
			cursor++;
		}
	}
	
	// Collects every text between startTag and endTag: mode 0 into movieItems, mode 1 into titles, otherwise into urls
	public void extractItems(final String source, final double mode, final String startTag, final String endTag, final boolean returnOnlyOne) {
		// textContent is a field, so the recursive call below continues on the reduced text rather
		// than on the caller's source.
		textContent = source;
		
		startIndex = source.indexOf(startTag);
		cursor = source.indexOf(startTag) + startTag.length();
		endIndex = cursor;
		for(int _repeat13 = 0; _repeat13 < source.length(); _repeat13++) {
			// Uses the same growing-window test as extractText. Example in mode 1: source
			// title="A" title="B" with startTag title=" and endTag ": the first pass captures A at
			// cursor 8.
			if (textContent.substring((int)(endIndex), (int)(cursor + 1)).contains(endTag)) {
				currentTitle = textContent.substring((int)(endIndex), (int)(cursor));
				if (mode == 0) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("title", currentTitle);
					movieItems.add(map);
					// Pattern.quote makes the tag text literal, so regex characters in the HTML
					// are harmless. Only the first occurrence is swapped for the "(Got)" marker,
					// which removes that startTag so the next scan moves on. In the example, the
					// text becomes (Got)" title="B" and the next pass captures B.
					textContent = textContent.replaceFirst(Pattern.quote(textContent.substring((int)(startIndex), (int)(cursor))), "(Got)");
				}
				else {
					if (mode == 1) {
						titles.add(currentTitle);
						textContent = textContent.replaceFirst(Pattern.quote(textContent.substring((int)(startIndex), (int)(cursor))), "(Got)");
					}
					else {
						urls.add(currentTitle);
						// Mode 2 drops everything before cursor instead of marking it. The
						// remaining text starts at the end tag's character, and the next indexOf
						// looks past it.
						textContent = textContent.substring((int)(cursor), textContent.length());
					}
				}
				break;
			}
			cursor++;
		}
		// Recursion goes one level per match, so very long pages with many matches make the call
		// stack deep.
		if (textContent.contains(startTag)) {
			extractItems(textContent, mode, startTag, endTag, returnOnlyOne);
		}
		else {
			// When mode 2 finishes, the last entry of movieItems is dropped, even though mode 2
			// itself only adds to urls. movieItems must hold at least one entry by then.
			if (mode == 2) {
				movieItems.remove(movieItems.size() - 1);
			}
		}
	}
	
	/**
	 * Shared scan state for extractText and extractItems. The positions are doubles and are cast
	 * to int at every substring call. Both methods reuse cursor and endIndex, so one must return
	 * before the other starts.
	 */
	String textContent = "";
	private double startIndex = 0;
	private double endIndex = 0;
	double cursor = 0;
	private String currentTitle = "";
	private double pendingValue = 0;
	private String accentColor = "";
	private String primaryColor = "";
	private String lightColor = "";
	private double offsetValue = 0;
	private String placeholderA = "";
	private String placeholderB = "";
	private double matchStart = 0;
	String currentItem = "";
	private String replacedText = "";
	private String stateA = "";
	private String stateB = "";
	private String stateC = "";
	private boolean flagActive = false;
	private String stateD = "";
	private String stateE = "";
	String siteHost = "";
	double contentStart = 0;
	String pageHtml = "";
	
	/**
	 * extractItems only appends to these lists (apart from the single removal in mode 2), so
	 * results from successive calls build up.
	 */
	private ArrayList<HashMap<String, Object>> movieItems = new ArrayList<>();
	private ArrayList<String> titles = new ArrayList<>();
	private ArrayList<String> urls = new ArrayList<>();
	private ArrayList<String> ids = new ArrayList<>();
	private ArrayList<String> names = new ArrayList<>();
	Intent intent = new Intent();
	private Intent intentB = new Intent();
	
	/**
	 * setupHeader must come after initViews, because it reads the views and tile fields that
	 * initViews assigns.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.movies_app);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupHeader();
	}
	
	/**
	 * Scales the view from 90% to full size over 300 ms, pivoting at its horizontal center and 70%
	 * of its height. setFillAfter keeps the final full-size frame once the animation ends.
	 */
	public void _clickAnimation (final View _view) {
		ScaleAnimation sa = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .7f);
		sa.setDuration(300);
		sa.setFillAfter(true);
		_view.startAnimation(sa);
	}

	/**
	 * Removing the listener stops Firebase callbacks from reaching a destroyed activity. Once
	 * cancelled, the timer cannot schedule any new task.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		searchReference.removeEventListener(searchListener);
		_timer.cancel();
	}
}
