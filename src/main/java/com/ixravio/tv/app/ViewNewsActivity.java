/*
 * Shows one news article. The backdrop and headline come from the "img" and "title" extras, and
 * the page at the "news" extra is requested with NewsPageListener as the callback. parseNews
 * extracts each text between a start and end tag and, by mode, records card details from span
 * elements, paragraph text, or url entries. It recurses until the start tag no longer occurs. A
 * final mode-0 pass puts summaryText in the body, so a mode-1 pass must run before it for the body
 * to have text.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ViewNewsActivity extends AppCompatActivity {
	
	
	private LinearLayout topBar;
	private ScrollView scrollView;
	private LinearLayout contentLayout;
	private ImageView posterImage;
	private ImageView backdropImage;
	private LinearLayout bottomLayout;
	private TextView bodyText;
	private LinearLayout footerLayout;
	private TextView titleText;
	private TextView dateText;
	
	private HttpRequestHelper requester;
	private RequestCallback callback;
	
	private String newsUrl = "";
	private double startIndex = 0;
	private double sourceStart = 0;
	private double cursor = 0;
	private double endIndex = 0;
	private double scanIndex = 0;
	private String sourceOffset = "";
	private String sourceText = "";
	private String sourceSnippet = "";
	private String remainingText = "";
	private String remainingHtml = "";
	private String articleHtml = "";
	private String linkText = "";
	private String summaryText = "";
	
	private ArrayList<String> imageUrls = new ArrayList<>();
	private ArrayList<String> paragraphs = new ArrayList<>();
	private ArrayList<String> titles = new ArrayList<>();
	private ArrayList<String> authors = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> linkItems = new ArrayList<>();
	private ArrayList<String> captionList = new ArrayList<>();
	private ArrayList<String> subtitleList = new ArrayList<>();
	private ArrayList<String> imageList = new ArrayList<>();
	private ArrayList<String> headerList = new ArrayList<>();
	private ArrayList<String> footerList = new ArrayList<>();
	private ArrayList<String> dateList = new ArrayList<>();
	private ArrayList<String> infoList = new ArrayList<>();
	private ArrayList<String> bodyList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> mediaItems = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_news);
		initializeLogic(savedInstanceState);
	}
	
	private void initializeLogic(Bundle savedInstanceState) {
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		loadNews();
	}
	
	private void loadNews() {
		// Starts the request before the header is filled. A missing extra passes null as the
		// address.
		requester.startRequest("GET", getIntent().getStringExtra("news"), "", callback);
		Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("img"))).into(backdropImage);
		titleText.setText(getIntent().getStringExtra("title"));
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	private void initViews(Bundle savedInstanceState) {
		
		topBar = findViewById(R.id.topBar);
		scrollView = findViewById(R.id.contentScroll);
		dateText = findViewById(R.id.dateText);
		posterImage = findViewById(R.id.posterImage);
		contentLayout = findViewById(R.id.contentLayout);
		backdropImage = findViewById(R.id.backdropImage);
		bottomLayout = findViewById(R.id.bottomLayout);
		footerLayout = findViewById(R.id.footerLayout);
		titleText = findViewById(R.id.headlineText);
		bodyText = findViewById(R.id.bodyText);
		// The requester and callback are created here because loadNews, which runs after
		// initViews, uses both.
		requester = new HttpRequestHelper(this);
		
		posterImage.setOnClickListener(new ViewNewsClickListener(this));
		
		callback = new NewsPageListener(this);
	}
	
	// Handles each text between startTag and endTag by mode, removing it and recursing on the rest
	public void parseNews(String html, double mode, String startTag, String endTag) {
		// html must contain startTag. The scan starts just past its first occurrence, and
		// startIndex, sourceStart and cursor are shared fields that every call overwrites.
		startIndex = html.indexOf(startTag);
		sourceStart = startIndex + startTag.length();
		cursor = sourceStart;
		
		
		// Grows the window [sourceStart, cursor] until it contains endTag, then takes
		// html[sourceStart, cursor). Example: for <p>Hi</p> with startTag <p> and endTag <,
		// sourceStart is 3 and the match comes at cursor 5, giving Hi.
		for (int i = 0; i < html.length(); i++) {
			if (html.substring((int) sourceStart, (int) (cursor + 1)).contains(endTag)) {
				
				
				// Each block must hold at least five span elements. The texts of the first, third,
				// fourth and fifth are stored and the second is skipped; with fewer spans, get()
				// throws.
				if (mode == 2) {
					articleHtml = html.substring((int) sourceStart, (int) cursor);
					Document doc = Jsoup.parse(articleHtml);
					// attr returns the src of the first img that has one, or an empty string when
					// none does.
					imageList.add(doc.getElementsByTag("img").attr("src"));
					headerList.add(doc.getElementsByTag("span").first().text());
					footerList.add(doc.getElementsByTag("span").get(2).text());
					dateList.add(doc.getElementsByTag("span").get(3).text());
					infoList.add(doc.getElementsByTag("span").get(4).text());
				} else {
					if (mode == 1) {
						sourceText = html.substring((int) sourceStart, (int) cursor);
						Document doc = Jsoup.parse(sourceText);
						// text() joins all paragraph texts with spaces. summaryText is overwritten
						// for each block, so it ends up holding the last one.
						bodyList.add(doc.getElementsByTag("p").text());
						summaryText = doc.getElementsByTag("p").text();
					} else {
						// Mode 0 and any other mode store the raw value under "url".
						HashMap<String, Object> itemMap = new HashMap<>();
						itemMap.put("url", html.substring((int) sourceStart, (int) cursor));
						mediaItems.add(itemMap);
					}
				}
				// Every occurrence of start tag plus value is removed, and newsUrl is reused to
				// hold the remaining html.
				newsUrl = html.replace(html.substring((int) startIndex, (int) cursor), "");
				if (newsUrl.contains(startTag)) {
					parseNews(newsUrl, mode, startTag, endTag);
				} else {
					// Only the final step of a mode-0 run writes the body.
					if (mode == 0) {
						bodyText.setText(summaryText);
					}
				}
				break;
			}
			cursor += 1;
		}
	}
	
	
	
}
