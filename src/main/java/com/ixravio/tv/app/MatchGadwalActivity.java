/*
 * Loads a match-center web page over HTTP and turns its HTML into a list of matches. In onCreate,
 * initViews binds the views and creates the request helper and MatchHtmlCallback, and then
 * loadMatchPage sends a GET request with that callback. parseMatchHtml cuts the HTML into blocks
 * between a start marker and an end marker. Depending on mode, it fills the link list, the
 * image/alt/span lists, or matchItems with its parallel image and class lists. Mode 0 ends by
 * rebinding matchItems to the list view and hiding the progress bar. The fields starting at
 * startIndex hold one parse's state and are shared by its recursive calls.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MatchGadwalActivity extends AppCompatActivity {

	/**
	 * These are string positions stored as doubles and cast to int at every substring call. Each
	 * parseMatchHtml call, recursive ones included, rewrites them.
	 */
	private double startIndex = 0;
	private double markerEnd = 0;
	private double cursor = 0;
	
	private String htmlChunk = "";
	private String linkHref = "";
	private String altText = "";
	private String imageUrl = "";
	private String spanText = "";
	private String classAttr = "";
	private String remainingHtml = "";
	
	double pendingOffset = 0;
	double pendingLimit = 0;
	
	private double extraWeight = 0;
	private double extraScale = 0;
	
	String requestUrl = "";
	String fallbackText = "";
	
	private AlertDialog.Builder dialogBuilder;
	
	private String statusMessage = "";
	private String defaultTitle = "";
	
	private String teamName = "";
	private String scoreText = "";
	private String timeText = "";
	private String venueText = "";
	private double rowHeight = 0;
	private double columnWidth = 0;
	private String dateText = "";
	private String statusLabel = "";
	private String channelName = "";
	private String leagueName = "";
	
	ArrayList<String> linkList = new ArrayList<>();
	ArrayList<String> altTextList = new ArrayList<>();
	ArrayList<String> imageList = new ArrayList<>();
	ArrayList<String> spanTextList = new ArrayList<>();
	/**
	 * Rows shown by MatchListAdapter, each holding a "name" key. imageUrls and classList grow in
	 * the same order, so index i in all three refers to the same block.
	 */
	ArrayList<HashMap<String, Object>> matchItems = new ArrayList<>();
	ArrayList<String> imageUrls = new ArrayList<>();
	ArrayList<String> classList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> parsedMatches = new ArrayList<>();
	
	private ArrayList<String> tempNames = new ArrayList<>();
	private ArrayList<String> tempStrings = new ArrayList<>();
	private ArrayList<String> tempTexts = new ArrayList<>();
	
	Intent intent = new Intent();
	
	private HttpRequestHelper requestHelper;
	private RequestCallback responseCallback;
	
	private LinearLayout topLayout;
	LinearLayout headerLayout;
	LinearLayout sideLayout;
	private LinearLayout filterLayout;
	private ImageView iconView;
	private LinearLayout bottomLayout;
	
	private ImageView logoView;
	private TextView titleView;
	private ImageView backButton;
	ListView matchList;
	
	ProgressBar progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match_gadwal);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		loadMatchPage();
	}
	
	private void loadMatchPage() {
		// The response goes to responseCallback, so initViews must have created it before this
		// call. The window is styled only after the request has been started.
		requestHelper.startRequest("GET", "https://www.yallakora.com/match-center/%d9%85%d8%b1%d9%83%d8%b2-%d8%a7%d9%84%d9%85%d8%a8%d8%a7%d8%b1%d9%8a%d8%a7%d8%aa", "", responseCallback);
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	private void initViews(Bundle savedInstanceState) {
		topLayout = findViewById(R.id.content);
		headerLayout = findViewById(R.id.header);
		sideLayout = findViewById(R.id.side);
		filterLayout = findViewById(R.id.nav);
		bottomLayout = findViewById(R.id.footer);
		iconView = findViewById(R.id.menu_button);
		titleView = findViewById(R.id.title_view);
		backButton = findViewById(R.id.back_button);
		progressBar = findViewById(R.id.progressBar);
		matchList = findViewById(R.id.matchList);
		logoView = findViewById(R.id.logo_view);
		requestHelper = new HttpRequestHelper(this);
		dialogBuilder = new AlertDialog.Builder(this);
		
		backButton.setOnClickListener(new FinishClickListener(this));
		
		matchList.setOnScrollListener(new EmptyScrollListener(this));
		
		matchList.setOnItemClickListener(new EmptyItemClickListener(this));
		// MatchHtmlCallback notifies this adapter when the page has no matches.
		matchList.setAdapter(new MatchListAdapter(this, matchItems));
		
		responseCallback = new MatchHtmlCallback(this);
	}
	
	public void applyRippleStyle(View view, String color, String rippleColor, double radius, double strokeSize, String baseColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(color));
        gd.setCornerRadius((float)radius);
        gd.setStroke((int)strokeSize, Color.parseColor("#" + baseColor.replace("#", "")));
        ColorStateList clrs = new ColorStateList(new int[][]{new int[]{}},new int[]{Color.parseColor(rippleColor)});
        RippleDrawable ripdr = new RippleDrawable(clrs,gd,null);
        view.setBackground(ripdr);
    }

	/**
	 * Finds the first startTag and sets markerEnd just past it. cursor then moves forward one
	 * character at a time until input from markerEnd to cursor+1 contains endTag, and the text
	 * from markerEnd to cursor becomes the chunk. Example: startTag "<li>" at index 10 gives
	 * markerEnd 14. With a one-character endTag "#" at index 30, the test first passes at cursor
	 * 30 and the chunk is substring(14, 30). With a longer endTag, the chunk keeps every character
	 * of it except the last.
	 */
	public void parseMatchHtml(String input, double mode, String startTag, String endTag) {
		startIndex = input.indexOf(startTag);
		markerEnd = startIndex + (double)startTag.length();
		cursor = markerEnd;
		for (int i = 0; i < input.length(); i++) {
			if (input.substring((int)(markerEnd), (int)(cursor + 1)).contains(endTag)) {
				// Mode 2 gathers links. Elements.attr returns the href of the first anchor that
				// has one, or "" if none does, so a chunk without a link adds just the site
				// origin. A relative "/x" becomes origin + "/x".
				if (mode == 2) { 
					htmlChunk = input.substring((int)(markerEnd), (int)(cursor));
					Document doc = Jsoup.parse(htmlChunk);
					linkHref = doc.getElementsByTag("a").attr("href");
					linkList.add("https://www.yallakora.com".concat(linkHref));
				} else { 
					// Mode 1 fills three parallel lists with the img src, the img alt and the
					// first span's text, so index i refers to the same block in each list.
					if (mode == 1) {
						htmlChunk = input.substring((int)(markerEnd), (int)(cursor));
						Document doc = Jsoup.parse(htmlChunk);
						imageUrl = doc.getElementsByTag("img").attr("src");
						
						altText = doc.getElementsByTag("img").attr("alt");
						
						spanText = doc.getElementsByTag("span").first().text();
						altTextList.add(altText);
						imageList.add(imageUrl);
						spanTextList.add(spanText);
					} else { 
						// Any mode other than 1 or 2 adds a row to matchItems, with "name" set to
						// the img alt text. The same step appends the img src to imageUrls and the
						// class value to classList at the same index.
						htmlChunk = input.substring((int)(markerEnd), (int)(cursor));
						Document doc = Jsoup.parse(htmlChunk);
						imageUrl = doc.getElementsByTag("img").attr("src");
						altText = doc.getElementsByTag("img").attr("alt");
						classAttr = doc.getElementsByTag("spam").attr("class");
						HashMap<String, Object> temp = new HashMap<>();
						temp.put("name", altText);
						
						matchItems.add(temp);
						imageUrls.add(imageUrl);
						classList.add(classAttr);
					}
				}
				// Removes the consumed block from startIndex to cursor. String.replace removes
				// every occurrence of that text, so identical blocks later in the page are removed
				// along with it. The shorter string is then parsed recursively while startTag
				// still appears in it.
				remainingHtml = input.replace(input.substring((int)(startIndex), (int)(cursor)), "");
				if (remainingHtml.contains(startTag)) {
					parseMatchHtml(remainingHtml, mode, startTag, endTag);
				} else {
					if (mode == 0) { 
						// Round-trips matchItems through Gson JSON, so parsedMatches gets new map
						// objects of the type MatchListTypeToken gives. Later changes to
						// matchItems do not affect it.
						parsedMatches = new Gson().fromJson(new Gson().toJson(matchItems), new MatchListTypeToken(this).getType());
						// Only the final block in mode 0 replaces the adapter and hides the
						// progress bar; modes 1 and 2 only fill their lists.
						matchList.setAdapter(new MatchListAdapter(this, matchItems));
						((BaseAdapter)matchList.getAdapter()).notifyDataSetChanged();
						progressBar.setVisibility(View.GONE);
					}
				}
				// Each call handles at most one block and leaves the loop after it; any later
				// blocks are handled by the recursive call above.
				break;
			} else {
				// The end marker has not been reached yet, so the window is widened by one
				// character.
				cursor++;
			}
		}
	}
}
