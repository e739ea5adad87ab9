/*
 * Starts the scorers request during onCreate and sets the header from the titles extra. The
 * response goes to GoalsPageCallback, and parseList cuts values out of the page into five parallel
 * string lists and into listmap by a numeric type. The type 0 pass, run out of matches, pads teams
 * and scores to the row count and attaches GoalsAdapter over listmap.
 */
package com.ixravio.tv.app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fetches the scorers page named by the "goals" extra and lists the players that parseList cuts
 * out of it.
 */
public class GoalsActivity extends AppCompatActivity {
	
	private TextView text;
	private ListView mlistview;
	
	/**
	 * Scan state reused across recursive parseList calls; each call overwrites it from its own
	 * source.
	 */
	private String htmlSource = "";
	private double index = 0;
	private double firstIndex = 0;
	private double secondIndex = 0;
	double endIndex = 0;
	double scanIndex = 0;
	/**
	 * Package-visible lists filled by parseList types 5 to 1; they line up with listmap rows only
	 * when every entry yields every field, and only teams and scores get padded.
	 */
	ArrayList<String> imageUrls = new ArrayList<>();
	ArrayList<String> scores = new ArrayList<>();
	ArrayList<String> minutes = new ArrayList<>();
	ArrayList<String> teams = new ArrayList<>();
	ArrayList<String> avatarUrls = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private HttpRequestHelper httpRequester;
	private RequestCallback requestCallback;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.goals);
		bind(bundle);
		
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void bind (Bundle bundle) {
		text = findViewById(R.id.goals_title);
		mlistview = findViewById(R.id.goals_list);
		
		httpRequester = new HttpRequestHelper(this);
		requestCallback = new GoalsPageCallback(this);
	}
	
	private void initializeLogic() {
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		httpRequester.startRequest("GET", getIntent().getStringExtra("goals"), "", requestCallback);
		// Needs the titles extra: concat throws a NullPointerException on null, after the request
		// above has already started.
		text.setText("هدافي ".concat(getIntent().getStringExtra("titles")));
		Window window = GoalsActivity.this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	public void setMarqueeText(final TextView textView, final String text) {
		textView.setText(text);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
	
	// Takes the text between `start` and the next `letter`, stores it in the list picked by `type`
	// (0 adds a row to listmap), removes the marker and repeats while `start` is still found.
	public void parseList(String source, double type, String start, String letter) {
		htmlSource = source;
		index = htmlSource.indexOf(start);
		firstIndex = index + start.length();
		secondIndex = firstIndex;
		// secondIndex advances one character at a time until the window from firstIndex to
		// secondIndex+1 holds letter; the scan stops when fewer than five characters remain, so a
		// value at the very end is skipped.
		for (int i = 0; i < source.length(); i++) {
			if (htmlSource.substring((int)firstIndex, (int)(secondIndex + 1)).contains(letter)) {
				if (type == 5) {
					imageUrls.add(source.substring((int)firstIndex, (int)secondIndex));
				}
				else {
					if (type == 4) {
						scores.add(source.substring((int)firstIndex, (int)secondIndex));
					}
					else {
						if (type == 3) {
							minutes.add(source.substring((int)firstIndex, (int)secondIndex));
						}
						else {
							if (type == 2) {
								teams.add(source.substring((int)firstIndex, (int)secondIndex));
							}
							else {
								if (type == 1) {
									avatarUrls.add(source.substring((int)firstIndex, (int)secondIndex));
								}
								else {
									HashMap<String, Object> item = new HashMap<>();
									item.put("name", source.substring((int)firstIndex, (int)secondIndex));
									listmap.add(item);
								}
							}
						}
					}
				}
				// Cuts out start and the value but keeps letter and the rest, so the next indexOf
				// finds the following entry; for <b>7</b><b>12</b> with start <b> and letter <,
				// the passes yield 7, then 12.
				htmlSource = htmlSource.substring(0, (int)secondIndex).replace(htmlSource.substring((int)index, (int)secondIndex), "").concat(htmlSource.substring((int)secondIndex, htmlSource.length()));
				if (htmlSource.contains(start)) {
					parseList(htmlSource, type, start, letter);
				}
				else {
					// Only the type 0 pass sets the adapter, after the teams and scores are padded
					// with "" up to the row count.
					if (type == 0) {
						// Example: 10 rows and 8 teams add two empty strings; when a list is
						// already longer than listmap, the count is negative and nothing is
						// removed.
						if (teams.size() != listmap.size()) {
							int missingTeams = listmap.size() - teams.size();
							for (int j = 0; j < missingTeams; j++) {
								teams.add("");
							}
						}
						if (scores.size() != listmap.size()) {
							int missingScores = listmap.size() - scores.size();
							for (int k = 0; k < missingScores; k++) {
								scores.add("");
							}
						}
						mlistview.setAdapter(new GoalsAdapter(GoalsActivity.this, listmap));
					}
				}
				break;
			}
			else {
				if ((source.length()) < (secondIndex + 5)) {
					break;
				}
				secondIndex = secondIndex + 1;
			}
		}
	}

}
