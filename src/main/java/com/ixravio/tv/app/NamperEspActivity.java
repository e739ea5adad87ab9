/*
 * Scrapes one series page and lists its episodes. onCreate binds the views, then loadResults
 * fetches the page named by the "news" extra through HttpRequestHelper, whose response reaches
 * EpisodePageListener on the UI thread. parseResults appends the pieces it cuts out to
 * channelNames, episodeLinks or itemMaps, and its category 0 pass binds NamperAdapter and hides
 * the spinner.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the episodes of the series page named by the "news" extra, each with the series image of
 * the "img" extra. A tap opens DialogActivity with the episode's url.
 */
public class NamperEspActivity extends AppCompatActivity {
	
	private TextView textTitle;
	private ProgressBar progressLoading;
	private ListView listEpisodes;
	
	private String pageHtml = "";
	ArrayList<String> channelNames = new ArrayList<>();
	ArrayList<String> episodeLinks = new ArrayList<>();
	/**
	 * The scan positions are doubles, cast to int at every substring call.
	 */
	private double startIndex = 0;
	private double endIndex = 0;
	private double cursor = 0;
	private ArrayList<HashMap<String, Object>> itemMaps = new ArrayList<>();
	private HttpRequestHelper loader;
	private RequestCallback loadCallback;
	Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.namper_esp);
		// bindViews must run first, because it creates loader and loadCallback, which loadResults
		// uses.
		bindViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		loadResults();
	}
	
	private void bindViews(Bundle savedInstanceState) {
		textTitle = findViewById(R.id.text_series_title);
		progressLoading = findViewById(R.id.progress_episodes);
		listEpisodes = findViewById(R.id.list_episodes);
		loader = new HttpRequestHelper(NamperEspActivity.this);
		
		listEpisodes.setOnItemClickListener(new EpisodeItemClickListener(this));
		
		loadCallback = new EpisodePageListener(this);
	}
	
	private void loadResults() {
		loader.startRequest("GET", getIntent().getStringExtra("news"), "", loadCallback);
		// The request is asynchronous, so the title is set before any response arrives.
		textTitle.setText(getIntent().getStringExtra("title"));
	}
	
	public void setMarqueeText(TextView textView, String input) {
		textView.setText(input);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A marquee only scrolls while its view is selected, hence setSelected(true).
		textView.setSelected(true);
	}
	
	// Collects every piece between startTag and endTag: 2 into the names, 1 into the links, 0
	// into the rows, which the last pass shows
	public void parseResults(String html, double categoryIndex, String startTag, String endTag) {
		// Example with startTag href=" and endTag ": for html href="p1" href="p2", the scan starts
		// at 6 and stops when cursor is 8, where html.substring(6, 9) first holds the quote, so
		// "p1" is stored. The text up to 8 is removed, leaving " href="p2"", and the recursive
		// call extracts "p2", so pieces keep page order.
		pageHtml = html;
		startIndex = html.indexOf(startTag);
		endIndex = (startIndex + startTag.length());
		cursor = endIndex;
		// Each call advances cursor at most html.length() times, and one recursive call follows
		// each piece, so recursion depth equals the piece count.
		for(int _repeat20 = 0; _repeat20 < html.length(); _repeat20++) {
			if (html.substring((int)(endIndex), (int)(cursor + 1)).contains(endTag)) {
				if (categoryIndex == 2) {
					channelNames.add(html.substring((int)(endIndex), (int)(cursor)));
				}
				else {
					// Any category other than 2 or 1 also lands in itemMaps, but only 0 sets the
					// adapter.
					if (categoryIndex == 1) {
						episodeLinks.add(html.substring((int)(endIndex), (int)(cursor)));
					}
					else {
						HashMap<String, Object> map = new HashMap<String, Object>();
						map.put("name", html.substring((int)(endIndex), (int)(cursor)));
						itemMaps.add(map);
					}
				}
				pageHtml = pageHtml.substring(0, (int)(cursor)).replace(pageHtml.substring((int)(startIndex), (int)(cursor)), "").concat(pageHtml.substring((int)(cursor), pageHtml.length()));
				if (pageHtml.contains(startTag)) {
					parseResults(pageHtml, categoryIndex, startTag, endTag);
				}
				else {
					if (categoryIndex == 0) {
						listEpisodes.setAdapter(new NamperAdapter(NamperEspActivity.this, itemMaps));
						progressLoading.setVisibility(View.GONE);
					}
				}
				break;
			}
			else {
				// Stops once fewer than five characters remain from cursor onward, so no end tag
				// is looked for there.
				if (html.length() < cursor + 5) {
					break;
				}
			}
			cursor++;
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
}
