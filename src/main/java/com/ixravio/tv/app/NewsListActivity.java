/*
 * Scrapes the news pages and pages through them. loadResults requests the first page and sets
 * pageNumber to 1, and the response reaches NewsPageCallback on the UI thread. parseItems splits
 * the HTML into links, titles, tags, times, images and row maps, and its category 0 pass pads the
 * lists and binds NewsListAdapter. loadPage clears all six lists and fetches the page for the
 * current pageNumber.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the news scraped from the news page. Further pages are fetched by appending the page
 * number to that page.
 */
public class NewsListActivity extends AppCompatActivity {
	
	private LinearLayout layoutBody;
	private ProgressBar progressLoading;
	private ListView listItems;
	private ImageView imageBack;
	private Button buttonPrevious;
	private TextView textPage;
	private Button buttonNext;
	
	private String pageHtml = "";
	ArrayList<String> links = new ArrayList<>();
	ArrayList<String> titles = new ArrayList<>();
	ArrayList<String> tags = new ArrayList<>();
	ArrayList<String> times = new ArrayList<>();
	ArrayList<String> images = new ArrayList<>();
	private double startIndex = 0;
	private double endIndex = 0;
	private double cursor = 0;
	private ArrayList<HashMap<String, Object>> itemMaps = new ArrayList<>();
	/**
	 * Kept as a double and cast to long for the URL and the label, so page 2 prints as "2" rather
	 * than "2.0".
	 */
	double pageNumber = 0;
	private HttpRequestHelper loader;
	private RequestCallback loadCallback;
	Intent intent = new Intent();
	double paginationIndex = 0;
	double categoryStart = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_list);
		// bindViews creates loader and loadCallback, so it must run before loadResults.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		loadResults();
	}
	
	private void bindViews(Bundle savedInstanceState) {
		layoutBody = findViewById(R.id.news_body);
		progressLoading = findViewById(R.id.news_progress);
		listItems = findViewById(R.id.news_list);
		imageBack = findViewById(R.id.news_back);
		buttonPrevious = findViewById(R.id.news_previous);
		textPage = findViewById(R.id.news_page);
		buttonNext = findViewById(R.id.news_next);
		loader = new HttpRequestHelper(NewsListActivity.this);
		
		imageBack.setOnClickListener(new FinishClickListener2(this));
		
		buttonPrevious.setOnClickListener(new DecrementClickListener2(this));
		
		buttonNext.setOnClickListener(new IncrementClickListener2(this));
		
		loadCallback = new NewsPageCallback(this);
	}
	
	private void loadResults() {
		// The first page is requested without a page parameter; later pages go through loadPage.
		loader.startRequest("GET", "https://www.btolat.com/news", "", loadCallback);
		pageNumber = 1;
		layoutBody.setBackground(new NewsRoundedDrawable(this).setRoundedColor(25, 0xFFFFFFFF));
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	// Collects every piece between startTag and endTag into the list picked by categoryIndex
	public void parseItems(String html, double categoryIndex, String startTag, String endTag) {
		// Example with startTag src=" and endTag ": html src="a.jpg" src="b.jpg" yields "a.jpg",
		// then the consumed prefix is cut and the call recurses on the rest to yield "b.jpg". The
		// lists are never cleared here, so each pass appends.
		pageHtml = html;
		startIndex = html.indexOf(startTag);
		endIndex = (startIndex + startTag.length());
		cursor = endIndex;
		for(int _repeat20 = 0; _repeat20 < html.length(); _repeat20++) {
			if (html.substring((int)(endIndex), (int)(cursor + 1)).contains(endTag)) {
				// Category numbers map 5 to links, 4 to titles, 3 to tags, 2 to times and 1 to
				// images; anything else becomes a row map.
				if (categoryIndex == 5) {
					links.add(html.substring((int)(endIndex), (int)(cursor)));
				}
				else {
					if (categoryIndex == 4) {
						titles.add(html.substring((int)(endIndex), (int)(cursor)));
					}
					else {
						if (categoryIndex == 3) {
							tags.add(html.substring((int)(endIndex), (int)(cursor)));
						}
						else {
							if (categoryIndex == 2) {
								times.add(html.substring((int)(endIndex), (int)(cursor)));
							}
							else {
								if (categoryIndex == 1) {
									images.add(html.substring((int)(endIndex), (int)(cursor)));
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
				// Removes the text from startIndex to cursor, start tag included, from the part
				// before cursor and then rejoins the rest, so the next search finds the following
				// start tag.
				pageHtml = pageHtml.substring(0, (int)(cursor)).replace(pageHtml.substring((int)(startIndex), (int)(cursor)), "").concat(pageHtml.substring((int)(cursor), pageHtml.length()));
				if (pageHtml.contains(startTag)) {
					parseItems(pageHtml, categoryIndex, startTag, endTag);
				}
				else {
					// Category 0 is the final pass. Times and titles are padded with "" to the
					// item count.
					if (categoryIndex == 0) {
						// Example: 20 rows and 18 times add 2 empty strings, so every row index
						// has a time. If times already has more entries, the count is negative and
						// nothing is added.
						int missingTimes = itemMaps.size() - times.size();
						for(int _repeat140 = 0; _repeat140 < missingTimes; _repeat140++) {
							times.add("");
						}
						int missingTitles = itemMaps.size() - titles.size();
						for(int _repeat150 = 0; _repeat150 < missingTitles; _repeat150++) {
							titles.add("");
						}
						listItems.setAdapter(new NewsListAdapter(NewsListActivity.this, itemMaps));
						progressLoading.setVisibility(View.GONE);
					}
				}
				break;
			}
			else {
				// Stops once fewer than five characters remain from cursor onward, storing nothing
				// for that piece.
				if (html.length() < cursor + 5) {
					break;
				}
			}
			cursor++;
		}
	}
	
	public void loadPage(boolean refresh) {
		// All six lists are cleared first because parseItems only appends; without this, the new
		// page's pieces would follow the old page's.
		itemMaps.clear();
		links.clear();
		titles.clear();
		tags.clear();
		times.clear();
		images.clear();
		loader.startRequest("GET", "https://www.btolat.com/news?page=".concat(String.valueOf((long)(pageNumber))), "", loadCallback);
		textPage.setText(String.valueOf((long)(pageNumber)));
	}
}
