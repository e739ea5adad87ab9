/*
 * Loads an HTML page from the "link" extra and turns pieces of it into grid items. loadResults
 * sends a GET through HttpRequestHelper with PageParseListener as the callback. parseResults cuts
 * out each text between a start tag and an end tag and stores it in one of five string lists or,
 * for category 0, as a "name" map in itemMaps. When category 0 runs out of matches it fills the
 * grid. reload clears the items and requests the page that pageNumber selects.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

public class MoslslssActivity extends AppCompatActivity {
	
	private LinearLayout layoutTop;
	private LinearLayout layoutBottom;
	private LinearLayout layoutControls;
	private ProgressBar progressLoading;
	private GridView gridItems;
	private ImageView imageBack;
	private TextView textTitle;
	private ImageView imageMenu;
	private LinearLayout layoutHeader;
	private Button buttonRetry;
	private TextView textPage;
	private ListView listItems;
	private Button buttonNext;
	private AlertDialog.Builder dialogBuilder;
	
	private String pageHtml = "";
	private ArrayList<String> listCategory5 = new ArrayList<>();
	private ArrayList<String> listCategory4 = new ArrayList<>();
	ArrayList<String> listCategory3 = new ArrayList<>();
	ArrayList<String> listCategory2 = new ArrayList<>();
	ArrayList<String> listCategory1 = new ArrayList<>();
	private double startIndex = 0;
	private double endIndex = 0;
	private double cursor = 0;
	private ArrayList<HashMap<String, Object>> itemMaps = new ArrayList<>();
	/**
	 * Set to 1 in loadResults; reload appends it to the link and shows it in textPage.
	 */
	double pageNumber = 0;
	private HttpRequestHelper loader;
	private RequestCallback loadCallback;
	Intent launchIntent = new Intent();
	double progressValue = 0;
	double pendingPage = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_moslslss);
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		loadResults();
	}
	
	private void bindViews(Bundle savedInstanceState) {
		layoutTop = findViewById(R.id.layout_player);
		layoutBottom = findViewById(R.id.layout_bottom);
		layoutControls = findViewById(R.id.layout_controls);
		progressLoading = findViewById(R.id.progress_loading);
		gridItems = findViewById(R.id.grid_items);
		imageBack = findViewById(R.id.image_back);
		textTitle = findViewById(R.id.text_title);
		imageMenu = findViewById(R.id.image_share);
		layoutHeader = findViewById(R.id.layout_body);
		buttonRetry = findViewById(R.id.button_retry);
		textPage = findViewById(R.id.text_pagetitle);
		listItems = findViewById(R.id.list_items);
		buttonNext = findViewById(R.id.button_next);
		dialogBuilder = new AlertDialog.Builder(MoslslssActivity.this);
		loader = new HttpRequestHelper(MoslslssActivity.this);
		
		gridItems.setOnItemClickListener(new MatchItemClickListener(this));
		
		imageMenu.setOnClickListener(new FinishActivityClick(this));
		
		buttonRetry.setOnClickListener(new CounterDecrementClick(this));
		
		buttonNext.setOnClickListener(new CounterIncrementClick(this));
		
		loadCallback = new PageParseListener(this);
	}
	
	/**
	 * Both the "link" and "title" extras are required. getStringExtra returns null for a missing
	 * extra, and replace on a null title throws a NullPointerException.
	 */
	private void loadResults() {
		loader.startRequest("GET", getIntent().getStringExtra("link"), "", loadCallback);
		textTitle.setText(getIntent().getStringExtra("title").replace("مشاهدة وتحميل ", ""));
		pageNumber = 1;
		getWindow().getDecorView().setSystemUiVisibility(
		View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
		View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		layoutHeader.setBackground(new ListRoundedDrawable(this).withCornerRadiusAndColor(25, 0xFFFFFFFF));
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	public void setMarqueeText(TextView textView, String input) {
		textView.setText(input);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
	
	// Collects every piece between startTag and endTag into the list picked by categoryIndex
	public void parseResults(String html, double categoryIndex, String startTag, String endTag) {
		// Example: html "<a>xy</a>", startTag "<a>", endTag "<". startIndex is 0 and endIndex is
		// 3. cursor grows from 3 until the window from 3 to 5 reads "xy<", so "xy" is stored. The
		// text up to cursor is then cut away, leaving "/a>". That holds no startTag, so parsing
		// ends.
		pageHtml = html;
		startIndex = html.indexOf(startTag);
		endIndex = (startIndex + startTag.length());
		cursor = endIndex;
		for(int _repeat20 = 0; _repeat20 < html.length(); _repeat20++) {
			// The window runs from the capture start through cursor, so it first contains endTag
			// when cursor reaches endTag's last character. The stored piece stops just before
			// cursor.
			if (html.substring((int)(endIndex), (int)(cursor + 1)).contains(endTag)) {
				if (categoryIndex == 5) {
					listCategory5.add(html.substring((int)(endIndex), (int)(cursor)));
				}
				else {
					if (categoryIndex == 4) {
						listCategory4.add(html.substring((int)(endIndex), (int)(cursor)));
					}
					else {
						if (categoryIndex == 3) {
							listCategory3.add(html.substring((int)(endIndex), (int)(cursor)));
						}
						else {
							if (categoryIndex == 2) {
								listCategory2.add(html.substring((int)(endIndex), (int)(cursor)));
							}
							else {
								if (categoryIndex == 1) {
									listCategory1.add(html.substring((int)(endIndex), (int)(cursor)));
								}
								else {
									HashMap<String, Object> map = new HashMap<String, Object>();
									map.put("name", html.substring((int)(endIndex), (int)(cursor)));
									itemMaps.add(map);
								}
							}
						}
					}
				}
				// Removes the text from startTag up to cursor and keeps the rest. It then recurses
				// on what remains while startTag still occurs, so occurrences are collected in
				// order, one call each.
				pageHtml = pageHtml.substring(0, (int)(cursor)).replace(pageHtml.substring((int)(startIndex), (int)(cursor)), "").concat(pageHtml.substring((int)(cursor), pageHtml.length()));
				if (pageHtml.contains(startTag)) {
					parseResults(pageHtml, categoryIndex, startTag, endTag);
				}
				else {
					if (categoryIndex == 0) {
						// Pads listCategory2 and listCategory4 with empty strings so each holds
						// one entry per grid item. For example, with 5 items and 3 strings in
						// listCategory2, two "" are added.
						if (listCategory2.size() != itemMaps.size()) {
							for(int _repeat140 = listCategory2.size(); _repeat140 < itemMaps.size(); _repeat140++) {
								listCategory2.add("");
							}
						}
						if (listCategory4.size() != itemMaps.size()) {
							for(int _repeat150 = listCategory4.size(); _repeat150 < itemMaps.size(); _repeat150++) {
								listCategory4.add("");
							}
						}
						gridItems.setAdapter(new MatchListAdapter2(MoslslssActivity.this, itemMaps));
						progressLoading.setVisibility(View.GONE);
					}
				}
				break;
			}
			else {
				// Stops without storing anything once fewer than five characters remain past
				// cursor.
				if (html.length() < cursor + 5) {
					break;
				}
			}
			cursor++;
		}
	}
	
	/**
	 * Clears itemMaps and lists 1 to 4 so the next parse starts empty, then requests the link
	 * followed by the page and a slash. pageNumber 2.0 is cast to long, giving "2/" rather than
	 * "2.0/".
	 */
	public void reload(boolean refresh) {
		itemMaps.clear();
		listCategory1.clear();
		listCategory2.clear();
		listCategory3.clear();
		listCategory4.clear();
		loader.startRequest("GET", getIntent().getStringExtra("link").concat(String.valueOf((long)(pageNumber)).concat("/")), "", loadCallback);
		textPage.setText(String.valueOf((long)(pageNumber)));
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
