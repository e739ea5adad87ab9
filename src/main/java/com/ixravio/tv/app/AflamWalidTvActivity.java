/*
 * Shows one page of a paginated web listing in a grid. setupWindow reads the base URL, search text
 * and title from the launching Intent and then calls loadPage. loadPage asks pageLoader to GET
 * baseUrl/page/N/ and passes pageCallback to receive the result. parseResults cuts item snippets
 * out of HTML, reads each with Jsoup into three index-aligned lists, and binds the grid when its
 * index argument is 0. The button and image click listeners live in separate classes that receive
 * this activity, and several fields are package-private, so those classes can reach pageNumber,
 * searchQuery and the lists.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AflamWalidTvActivity extends AppCompatActivity {
	
	
	private Timer timer = new Timer();
	
	private LinearLayout layoutTop;
	private LinearLayout layoutSearch;
	private LinearLayout layoutFooter;
	private ImageView imageBack;
	private TextView textTitle;
	private ImageView imageSearch;
	EditText searchInput;
	LinearLayout layoutResults;
	private Button buttonPrimary;
	private ImageView imageMenu;
	private ListView listResults;
	private Button buttonSecondary;
	private TextView textPage;
	private ImageView imageNext;
	HttpRequestHelper pageLoader;
	private Button buttonTertiary;
	RequestCallback pageCallback;
	LinearLayout layoutProgress;
	private ProgressBar progressBar;
	private GridView gridResults;
	
	private double scoreA = 0;
	private double scoreB = 0;
	private double scoreC = 0;
	private String lastTitle = "";
	private String lastLink = "";
	private String lastSpan = "";
	private String lastAnchorTitle = "";
	private String lastAnchorHref = "";
	private String pageHtml = "";
	private String baseUrl = "";
	double pageNumber = 0;
	boolean hasMore = false;
	double startIndex = 0;
	double endIndex = 0;
	double lastBoundPosition = 0;
	String searchQuery = "";
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	ArrayList<String> titleList = new ArrayList<>();
	ArrayList<String> urlList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> itemListPrivate = new ArrayList<>();
	private ArrayList<String> titleListPrivate = new ArrayList<>();
	
	Intent intent = new Intent();
	
	/**
	 * Must run after bindViews, because it calls loadPage (which needs pageLoader, pageCallback
	 * and textPage) and styles bound views. The Intent must carry "url" and "title" extras. A
	 * missing "title" makes replace run on null and throw NullPointerException, and a missing
	 * "url" makes the concat in loadPage throw.
	 */
	private void setupWindow() {
		getWindow().getDecorView().setSystemUiVisibility(
		android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.setNavigationBarColor(Color.parseColor("#263238"));
		// Page numbering starts at 1, and this first request is sent before any styling below.
		pageNumber = 1;
		baseUrl = getIntent().getStringExtra("url");
		searchQuery = getIntent().getStringExtra("search");
		loadPage(true);
		layoutProgress.setVisibility(View.GONE);
		layoutProgress.setBackground(new RoundedBackgroundDrawable(this).setRoundedColor(30, -1));
		layoutResults.setBackground(new RoundedSelectedDrawable(this).setRoundedColor(30, -1));
		buttonSecondary.setBackground(new RoundedTextDrawable(this).setRoundedColor(30, -14273992));
		buttonTertiary.setBackground(new RoundedFillDrawable(this).setRoundedColor(30, -14273992));
		buttonPrimary.setBackground(new RoundedColorDrawable(this).setRoundedColor(30, -14273992));
		// All three buttons use the same touch styling: a 20-pixel pressed stroke, a 7-pixel
		// normal stroke and a 5-pixel radius.
		applyTouchBackground(buttonSecondary, "#FFC107", "#263238", "#FFB300", 20, 7, 5);
		applyTouchBackground(buttonTertiary, "#FFC107", "#263238", "#FFB300", 20, 7, 5);
		applyTouchBackground(buttonPrimary, "#FFC107", "#263238", "#FFB300", 20, 7, 5);
		// Only the exact Arabic prefix, including its trailing space, is removed from the title;
		// any other title is shown unchanged.
		textTitle.setText(getIntent().getStringExtra("title").replace("مشاهدة وتحميل ", ""));
	}
	
	private void bindViews(Bundle Bundle) {
		layoutTop = findViewById(R.id.layout_top);
		layoutSearch = findViewById(R.id.layout_search);
		layoutFooter = findViewById(R.id.layout_bottom);
		progressBar = findViewById(R.id.progress_bar);
		gridResults = findViewById(R.id.grid_results);
		imageBack = findViewById(R.id.image_back);
		textTitle = findViewById(R.id.text_title);
		imageSearch = findViewById(R.id.image_search);
		layoutProgress = findViewById(R.id.layout_progress);
		layoutResults = findViewById(R.id.layout_results);
		searchInput = findViewById(R.id.search_input);
		buttonPrimary = findViewById(R.id.button_primary);
		imageMenu = findViewById(R.id.image_menu);
		buttonSecondary = findViewById(R.id.button_secondary);
		textPage = findViewById(R.id.text_page);
		listResults = findViewById(R.id.list_results);
		imageNext = findViewById(R.id.image_next);
		buttonTertiary = findViewById(R.id.button_tertiary);
		// pageLoader and pageCallback are created here, so both exist before setupWindow calls
		// loadPage.
		pageLoader = new HttpRequestHelper(this);
		imageSearch.setOnClickListener(new ImageBackClickListener(this));
		buttonPrimary.setOnClickListener(new SearchClickListener(this));
		imageMenu.setOnClickListener(new PanelSwitchClickListener(this));
		buttonSecondary.setOnClickListener(new DecrementClickListener(this));
		imageNext.setOnClickListener(new PanelSwitchBackClickListener(this));
		buttonTertiary.setOnClickListener(new IncrementClickListener(this));
		pageCallback = new PageLoadCallback(this);
	}
	
	
	public void applyRippleBackground(final View _view, final String _fillColor, final String _rippleColor, final double _radius, final double _strokeWidth, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setColor(Color.parseColor(_fillColor));
		gd.setCornerRadius((float)_radius);
		gd.setStroke((int)_strokeWidth,
		             Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable ripple =
		    new android.graphics.drawable.RippleDrawable(
		        new android.content.res.ColorStateList(
		            new int[][]{ new int[]{} },
		            new int[]{ Color.parseColor(_rippleColor) }
		        ),
		        gd,
		        null
		    );
		_view.setBackground(ripple);
	}
	
	/**
	 * Sets an initial StrokedRectDrawable that uses _focusColor for both of its color arguments
	 * and the two widths cast to int. It then hands every styling value to
	 * TouchBackgroundListener, which receives the view, so that restyling on touch happens in that
	 * class.
	 */
	public void applyTouchBackground(final View _view, final String _strokeColor, final String _focusColor, final String _pressColor, final double _pressWidth, final double _normalWidth, final double _radius) {
		_view.setBackground(new StrokedRectDrawable(this).styleWithStroke((int)_pressWidth, (int)_normalWidth, Color.parseColor(_focusColor), Color.parseColor(_focusColor)));
		_view.setOnTouchListener(new TouchBackgroundListener(this, _view, _pressWidth, _radius, _strokeColor, _focusColor, _normalWidth));
	}
	
	
	// Cuts each grid item out of the page between the start and end markers; index 1 only strips them.
	public void parseResults(final String _html, final double _index, final String _start, final String _end) {
		// scoreA is where the first _start begins, and scoreB and scoreC both begin just after it.
		// For "xxSTARTabcEND" with _start "START", scoreA is 2 and scoreB and scoreC are 7. If
		// _start is absent, indexOf returns -1 and the cut begins at _start.length() - 1.
		scoreC = (scoreA = _html.indexOf(_start)) + _start.length();
		scoreB = scoreC;
		for (int _repeat11 = 0; _repeat11 < _html.length(); _repeat11++) {
			// The window [scoreB, scoreC+1) grows by one character per pass until it contains
			// _end. With _end "END" in the example, that happens when scoreC is 12, so the item
			// text is substring(7, 12) = "abcEN". The final character of _end is dropped, and a
			// '>' is appended in its place.
			if (_html.substring((int)(scoreB), (int)(scoreC + 1)).contains(_end)) {
				if (_index != 1) {
					// The snippet is wrapped in an opening anchor tag so that its leading href
					// value becomes an attribute. Two fixed Arabic phrases and the lazy-style
					// image wrapper are stripped from it.
					lastLink = "<div class=\"Thumb--GridItem\"><a href=\"".concat(_html.substring((int)(scoreB), (int)(scoreC)).concat(">").replace(" مترجم", "").replace("مشاهدة فيلم ", "")).replace("BG--GridItem\" data-lazy-style=\"--image:url(", "").replace(");", "");
					lastTitle = lastLink;
					// Elements.attr returns the value from the first matching element that has
					// that attribute, or "" if none does, so a snippet with no anchor adds empty
					// strings rather than failing.
					Document doc = Jsoup.parse(lastTitle);
					lastAnchorTitle = doc.getElementsByTag("a").attr("title");
					lastSpan = doc.getElementsByTag("span").attr("class");
					lastAnchorHref = doc.getElementsByTag("a").attr("href");
					// Position i in titleList, itemList and urlList describes the same item. Note
					// that the map's "name" key holds the span's class, not the anchor title.
					titleList.add(lastAnchorTitle);
					HashMap<String, Object> itemMap = new HashMap<>();
					itemMap.put( "name", lastSpan );
					itemList.add(itemMap);
					urlList.add(lastAnchorHref);
				}
				// String.replace removes every occurrence of the consumed text from scoreA to
				// scoreC, not just the first. The recursion then starts from the next remaining
				// _start, so each call handles one item.
				pageHtml = _html.replace(_html.substring((int)(scoreA), (int)(scoreC)), "");
				if (pageHtml.contains(_start)) {
					parseResults(pageHtml, _index, _start, _end);
				}
				else {
					// Only the deepest call, the one that finds no further _start, binds the grid
					// and hides the progress bar. Any index other than 0 collects items but never
					// binds.
					if (_index == 0) {
						gridResults.setAdapter(new ItemListAdapter(this, itemList));
						progressBar.setVisibility(View.GONE);
					}
				}
				// Ends this call's loop whether or not it recursed, because the deeper calls have
				// already handled the rest of the page.
				break;
			}
			else {
				scoreC++;
			}
		}
	}
	
	/**
	 * Clears the three lists first so the new page's items replace the old ones rather than being
	 * appended. The _first argument is not read. With pageNumber 3.0, the (long) cast produces
	 * "base/page/3/" rather than "3.0", and the same text is shown in textPage.
	 */
	public void loadPage(final boolean _first) {
		titleList.clear();
		itemList.clear();
		urlList.clear();
		pageLoader.startRequest("GET", baseUrl.concat("/page/").concat(String.valueOf((long)(pageNumber)).concat("/")), "", pageCallback);
		textPage.setText(String.valueOf((long)(pageNumber)));
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aflam_walid_tv);
		bindViews(savedInstanceState);
		com.google.firebase.FirebaseApp.initializeApp(this);
		setupWindow();
	}
	
	/**
	 * The Timer's thread is cancelled here because it was started at field initialisation and is
	 * not otherwise stopped.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
		getWindow().getDecorView().setSystemUiVisibility(
		        android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	/**
	 * Each of the lifecycle callbacks below reapplies the same immersive-sticky, hidden-navigation
	 * flags, because the system can clear them when the window loses focus or the activity changes
	 * state.
	 */
	@Override
	public void onPause() {
		super.onPause();
		getWindow().getDecorView().setSystemUiVisibility(
		android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getWindow().getDecorView().setSystemUiVisibility(
		android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		getWindow().getDecorView().setSystemUiVisibility(
		android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		getWindow().getDecorView().setSystemUiVisibility(
		android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	
}
