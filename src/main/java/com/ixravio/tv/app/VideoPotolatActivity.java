/*
 * onCreate requests the video address, and PageParseCallback receives the page. extractValues then
 * gathers links, titles and images into three lists and, on its type 0 pass, the rows shown by
 * VideoListAdapter. loadPage clears all four lists and asks for page currentPage. The close,
 * previous, next and item listeners get this activity so they can reach its fields.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists all videos of the site's video page, the "video" extra, with its "name" as the title.
 * Further pages are fetched by adding the page number to that address.
 */
public class VideoPotolatActivity extends AppCompatActivity {
	
	private ImageView imageClose;
	private TextView textTitle;
	private ListView listVideos;
	private ProgressBar progressLoading;
	private Button buttonPrevious;
	private TextView textPage;
	private Button buttonNext;
	
	private HttpRequestHelper loader;
	RequestCallback pageCallback;
	Intent intent = new Intent();
	
	double startIndex = 0;
	double loadMoreIndex = 0;
	/**
	 * This is a double; it is cast to long before display, so page 2.0 shows as "2".
	 */
	double currentPage = 1;
	String selectedImage = "";
	ArrayList<String> videoLinks = new ArrayList<>();
	ArrayList<String> videoTitles = new ArrayList<>();
	ArrayList<String> videoImages = new ArrayList<>();
	ArrayList<HashMap<String, Object>> videoItems = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_potolat);
		// bindViews must run first, because it creates loader and pageCallback, which the request
		// below uses.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// The first page is the "video" address as it is; loadPage adds the page number.
		loader.startRequest("GET", getIntent().getStringExtra("video"), "", pageCallback);
		textTitle.setText(getIntent().getStringExtra("name"));
		textPage.setText(String.valueOf((long) currentPage));
		buttonPrevious.setBackground(new PrevButtonBackground(this).withRadiusAndColor(20, 0xFF263238));
		buttonNext.setBackground(new NextButtonBackground(this).withRadiusAndColor(20, 0xFF263238));
		textPage.setBackground(new PageCounterBackground(this).withRadiusAndColor(20, 0xFF795548));
	}
	
	private void bindViews(Bundle savedInstanceState) {
		imageClose = findViewById(R.id.image_back);
		textTitle = findViewById(R.id.text_title);
		listVideos = findViewById(R.id.list_videos);
		progressLoading = findViewById(R.id.progress_loading);
		buttonPrevious = findViewById(R.id.button_previous);
		textPage = findViewById(R.id.text_page);
		buttonNext = findViewById(R.id.button_next);
		loader = new HttpRequestHelper(this);
		
		imageClose.setOnClickListener(new CloseClickListener(this));
		
		buttonPrevious.setOnClickListener(new PageDecrementListener(this));
		
		buttonNext.setOnClickListener(new PageIncrementListener(this));
		
		listVideos.setOnItemClickListener(new VideoItemClickListener(this));
		
		pageCallback = new PageParseCallback(this);
	}
	
	public void loadPage(boolean refresh) {
		// The lists are cleared first because extractValues only appends; otherwise the new page's
		// values would follow the old ones.
		videoLinks.clear();
		videoTitles.clear();
		videoImages.clear();
		videoItems.clear();
		progressLoading.setVisibility(View.VISIBLE);
		// With currentPage 3 this asks for the video address plus ?page=3, so the address is taken
		// to have no query of its own.
		loader.startRequest("GET", getIntent().getStringExtra("video").concat("?page=").concat(String.valueOf((long) currentPage)), "", pageCallback);
		textPage.setText(String.valueOf((long) currentPage));
	}
	
	// Takes each text between startTag and the next endTag into the list picked by type (3 links,
	// 2 titles, 1 images). Type 0 is the last pass: one row per value, then the list is shown.
	public void extractValues(String html, double type, String startTag, String endTag) {
		// Example: html <a>x</a><a>y</a> with startTag <a> and endTag </a> gives start 0 and takes
		// x from index 3 to 4. The next search, from 5, finds 8 and gives y, and then nothing
		// remains.
		int start = html.indexOf(startTag);
		while (start != -1) {
			int valueStart = start + startTag.length();
			int end = html.indexOf(endTag, valueStart);
			// An unclosed last start marker ends the scan; values found before it are kept.
			if (end == -1) {
				break;
			}
			String value = html.substring(valueStart, end);
			if (type == 3) {
				videoLinks.add(value);
			} else if (type == 2) {
				videoTitles.add(value);
			} else if (type == 1) {
				videoImages.add(value);
			} else {
				// Every type other than 1, 2 and 3 lands here, but only type 0 shows the list
				// below. Any other value adds rows that stay hidden.
				HashMap<String, Object> item = new HashMap<>();
				item.put("image", value);
				videoItems.add(item);
			}
			start = html.indexOf(startTag, end + 1);
		}
		if (type == 0) {
			// A new adapter is set on each type 0 pass. The progress bar shown by loadPage is
			// hidden only here.
			listVideos.setAdapter(new VideoListAdapter(this, videoItems));
			progressLoading.setVisibility(View.GONE);
		}
	}
	
	public void bindText(TextView textView, String text) {
		textView.setText(text);
		textView.setSingleLine(true);
		// A marquee scrolls only on a single-line view that is selected, so setSelected starts it
		// without focus.
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
	
	// Fills the view with fillColor; a press outlines it in pressedColor, 4 px wide.
	public void applyStyle(View view, String fillColor, String pressedColor, double radius, double stroke, String strokeColor) {
		// radius and stroke are cut to ints. An unparseable colour string makes parseColor throw
		// IllegalArgumentException.
		view.setBackground(new OutlinedBackground(this).withRadiusStrokeColor((int) radius, (int) stroke, Color.parseColor(strokeColor), Color.parseColor(fillColor)));
		view.setOnTouchListener(new PressableTouchListener(this, view, radius, 4, pressedColor, fillColor, stroke));
	}
}
