/*
 * Shows one page of videos at a time. onCreate binds the views and listeners, then requests the
 * "video" address through HttpRequestHelper with ListPageParser as the callback, and loadPage
 * repeats that request for the current pageIndex. extractValue fills three lists that line up by
 * position: titles, links and images. Its image pass puts the title list into a fresh
 * VideoListAdapter2 and hides the spinner. The three lists and pageIndex live on the activity, so
 * the listeners and the parser all share them.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
 * Lists the videos of one league or club from the page named by the "video" extra, with its
 * "name" as the title. Further pages are fetched by adding the page number to that address.
 */
public class Video_22Activity extends AppCompatActivity {
	
	private LinearLayout layoutHeader;
	private ImageView imageBack;
	private TextView textTitle;
	private ListView listVideos;
	private ProgressBar progressLoading;
	private LinearLayout layoutFooter;
	private Button buttonPrevious;
	private TextView textPage;
	private Button buttonNext;
	
	/**
	 * Created in bindViews, so onCreate must call bindViews before its first request or loader is
	 * still null.
	 */
	private HttpRequestHelper loader;
	/**
	 * Made once in bindViews and passed to every request, the first one and each one from
	 * loadPage.
	 */
	RequestCallback pageCallback;
	Intent intent = new Intent();
	
	double cutIndex = 0;
	String pageContent = "";
	/**
	 * Held as a double but always cast to long before it is shown or put into an address, so 2.0
	 * becomes "2".
	 */
	double pageIndex = 1;
	String linkAnchor = "";
	/**
	 * Each map holds only a "title" entry. The link and image for the same video are at the same
	 * index in videoPaths and videoImages.
	 */
	ArrayList<HashMap<String, Object>> videoItems = new ArrayList<>();
	ArrayList<String> videoPaths = new ArrayList<>();
	ArrayList<String> videoImages = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_22);
		// Has to come after setContentView, because findViewById finds nothing until the layout is
		// set. It also has to come before the request, which needs loader and pageCallback.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// The first page is the "video" address as it is; loadPage adds the page number.
		loader.startRequest("GET", getIntent().getStringExtra("video"), "", pageCallback);
		textTitle.setText(getIntent().getStringExtra("name"));
		// The cast drops the fraction, so the label reads "1", not "1.0".
		textPage.setText(String.valueOf((long) pageIndex));
		layoutHeader.setBackground(new TitleDrawable(this).withRadiusAndColor(0, 0xFF263238));
		textPage.setBackground(new SubtitleDrawable(this).withRadiusAndColor(20, 0xFF795548));
		layoutFooter.setBackground(new FooterDrawable(this).withRadiusAndColor(0, 0xFF37474F));
	}
	
	private void bindViews(Bundle savedInstanceState) {
		layoutHeader = findViewById(R.id.layout_header);
		imageBack = findViewById(R.id.image_back);
		textTitle = findViewById(R.id.text_title);
		listVideos = findViewById(R.id.list_videos);
		progressLoading = findViewById(R.id.progress_loading);
		layoutFooter = findViewById(R.id.layout_footer);
		buttonPrevious = findViewById(R.id.button_previous);
		textPage = findViewById(R.id.text_page);
		buttonNext = findViewById(R.id.button_next);
		loader = new HttpRequestHelper(this);
		
		imageBack.setOnClickListener(new BackClickListener3(this));
		
		buttonPrevious.setOnClickListener(new DecrementClickListener3(this));
		
		buttonNext.setOnClickListener(new IncrementClickListener3(this));
		
		listVideos.setOnItemClickListener(new VideoItemClickListener2(this));
		
		pageCallback = new ListPageParser(this);
	}
	
	public void loadPage(boolean refresh) {
		// The lists are cleared before the new request, so the next parse does not add to the
		// previous page's rows.
		videoItems.clear();
		videoPaths.clear();
		videoImages.clear();
		// Stays visible until extractValue's image pass hides it.
		progressLoading.setVisibility(View.VISIBLE);
		loader.startRequest("GET", getIntent().getStringExtra("video").concat("?page=").concat(String.valueOf((long) pageIndex)), "", pageCallback);
		textPage.setText(String.valueOf((long) pageIndex));
	}
	
	// Takes each text between startTag and the next endTag into the list picked by type (0 titles,
	// 1 links, 2 images), or only the first one when single is set. Images come last, so their pass
	// shows the list.
	public void extractValue(String html, double type, String startTag, String endTag, boolean single) {
		int start = html.indexOf(startTag);
		while (start != -1) {
			// The value starts right after the tag. If "<b>" is found at 0, valueStart is 3.
			int valueStart = start + startTag.length();
			// The end tag is searched only from valueStart, so it cannot match inside the start
			// tag itself.
			int end = html.indexOf(endTag, valueStart);
			if (end == -1) {
				// A start tag with no closing tag after it ends the loop. Values taken before it
				// are kept.
				break;
			}
			String value = html.substring(valueStart, end);
			if (type == 0) {
				HashMap<String, Object> item = new HashMap<>();
				item.put("title", value);
				videoItems.add(item);
			} else if (type == 1) {
				videoPaths.add(value);
			} else {
				videoImages.add(value);
			}
			if (single) {
				break;
			}
			// Resumes just past the end tag's first character. For "<b>x</b><b>y</b>", the first
			// pass takes "x" (end at 4), the search from 5 finds "<b>" at 8, and the second pass
			// takes "y".
			start = html.indexOf(startTag, end + 1);
		}
		// This check sits outside the loop, so the image pass builds the adapter and hides the
		// spinner even when no image matched. The title and link passes must already have run, or
		// the rows have no data.
		if (type == 2) {
			listVideos.setAdapter(new VideoListAdapter2(this, videoItems));
			progressLoading.setVisibility(View.GONE);
		}
	}
	
	public void setMarqueeText(TextView textView, String text) {
		// The marquee only scrolls on a view that is single-line and selected, so both settings
		// follow the text.
		textView.setText(text);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
	
	// Fills the view with fillColor; a press outlines it in pressedColor, 4 px wide.
	public void styleButton(View view, String fillColor, String pressedColor, double radius, double stroke, String strokeColor) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
		// "#12". Radius and stroke are cut to int, so 2.7 becomes 2.
		view.setBackground(new VideoShapeDrawable(this).applyStyle((int) radius, (int) stroke, Color.parseColor(strokeColor), Color.parseColor(fillColor)));
		view.setOnTouchListener(new TouchHighlightListener(this, view, radius, 4, pressedColor, fillColor, stroke));
	}
}
