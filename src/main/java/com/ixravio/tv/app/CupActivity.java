/*
 * Shows a ranking table for a cup or league. On start it requests the page named by the "cup"
 * intent extra through HttpRequestHelper, with CupHtmlParseCallback as the receiver, and builds
 * the header title from the "titles" extra. parseRankTable cuts repeated values out of HTML text,
 * putting them into per-column lists or into listmap rows, and recurses over every occurrence of a
 * start marker. A call with steps 0 ends by padding the second and fourth columns to the row count
 * and attaching a CupAdapter over listmap, so column calls should come before it. Rows accumulate
 * across calls because the lists are never cleared.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;

public class CupActivity extends AppCompatActivity {
	
	private LinearLayout mainLayout;
	private LinearLayout header_;
	private TextView text;
	private ImageView logo;
	private ImageView back;
	private LinearLayout modes;
	private ListView mlistview;
	private LinearLayout empty;
	private LinearLayout m1;
	private LinearLayout play;
	private TextView team;
	private TextView rankText;
	private TextView start;
	private TextView de;
	private TextView infoText;
	private TextView en;
	private TextView be;
	
	/**
	 * Scratch state for parseRankTable. Each recursive call overwrites these fields, which works
	 * only because the caller breaks right after recursing and never reads them again.
	 */
	private String htmlSource = "";
	private double index = 0;
	private double firstIndex = 0;
	private double secondIndex = 0;
	double rankStart = 0;
	double rankEnd = 0;
	/**
	 * One list per table column, filled by parseRankTable with steps 1 to 8. Entries are appended
	 * in the order their markers appear in the page.
	 */
	private ArrayList<String> eighthColumn = new ArrayList<>();
	ArrayList<String> seventhColumn = new ArrayList<>();
	ArrayList<String> sixthColumn = new ArrayList<>();
	ArrayList<String> fifthColumn = new ArrayList<>();
	ArrayList<String> fourthColumn = new ArrayList<>();
	ArrayList<String> thirdColumn = new ArrayList<>();
	ArrayList<String> secondColumn = new ArrayList<>();
	ArrayList<String> firstColumn = new ArrayList<>();
    /**
     * Adapter rows: one map per value parsed with a steps value outside 1 to 8, holding that value
     * under "name".
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private HttpRequestHelper httpRequester;
	private RequestCallback requestCallback;
	private Intent intent = new Intent();

    @Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.cup);
		bind(bundle);
		
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
    
	private void bind (Bundle bundle) {
		header_ = findViewById(R.id.header_217);
		mainLayout = findViewById(R.id.main_box);
		logo = findViewById(R.id.logo);
		text = findViewById(R.id.text);
		back = findViewById(R.id.back_197);
		modes = findViewById(R.id.modes);
		empty = findViewById(R.id.empty);
		mlistview = findViewById(R.id.mlistview);
		m1 = findViewById(R.id.m1);
		play = findViewById(R.id.play_1e5);
		en = findViewById(R.id.en);
		be = findViewById(R.id.be);
		team = findViewById(R.id.team);
		rankText = findViewById(R.id.rank_text);
		start = findViewById(R.id.start);
		infoText = findViewById(R.id.info_text);
		de = findViewById(R.id.txt);
		
		// The helper and callback are created here, before initializeLogic starts the request that
		// uses them.
		httpRequester = new HttpRequestHelper(this);
		back.setOnClickListener(new CupCloseClickListener(this));
		requestCallback = new CupHtmlParseCallback(this);
	}
	
	private void initializeLogic() {
		// Sticky immersive mode hides the navigation bar; a swipe shows it briefly and then it
		// hides again.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		httpRequester.startRequest("GET", getIntent().getStringExtra("cup"), "", requestCallback);
		// String.concat throws NullPointerException if the "titles" extra is absent, so the
		// launching intent must carry it.
		text.setText("ترتيب فرق ".concat(getIntent().getStringExtra("titles")));
		Window window = CupActivity.this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	/**
	 * A marquee scrolls only when the text is single-line and the view is selected, hence all
	 * three calls after setting the text.
	 */
	public void setMarqueeText(final TextView textView, final String text) {
		textView.setText(text);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
	
	// Takes the text between `start` and the next `letter`, stores it in the column picked by `steps`
	// (0 adds a row to listmap), removes the marker and repeats while `start` is still found.
	public void parseRankTable(String source, double steps, String start, String letter) {
		htmlSource = source;
		index = htmlSource.indexOf(start);
		firstIndex = index + start.length();
		secondIndex = firstIndex;
		// The window starting at firstIndex grows by one character per pass until it contains
		// letter. For source "<td>Ali<", start "<td>" and letter "<", firstIndex is 4 and the
		// window matches when secondIndex is 7, so "Ali" is stored.
		for (int i = 0; i < source.length(); i++) {
			if (htmlSource.substring((int)firstIndex, (int)(secondIndex + 1)).contains(letter)) {
				if (steps == 8) {
					eighthColumn.add(source.substring((int)firstIndex, (int)secondIndex));
				}
				else {
					if (steps == 7) {
						seventhColumn.add(source.substring((int)firstIndex, (int)secondIndex));
					}
					else {
						if (steps == 6) {
							sixthColumn.add(source.substring((int)firstIndex, (int)secondIndex));
						}
						else {
							if (steps == 5) {
								fifthColumn.add(source.substring((int)firstIndex, (int)secondIndex));
							}
							else {
								if (steps == 4) {
									fourthColumn.add(source.substring((int)firstIndex, (int)secondIndex));
								}
								else {
									if (steps == 3) {
										thirdColumn.add(source.substring((int)firstIndex, (int)secondIndex));
									}
									else {
										if (steps == 2) {
											secondColumn.add(source.substring((int)firstIndex, (int)secondIndex));
										}
										else {
											if (steps == 1) {
												firstColumn.add(source.substring((int)firstIndex, (int)secondIndex));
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
						}
					}
				}
				// Removes the text from the marker to the end of the value from the prefix and
				// keeps the rest. In the example the prefix "<td>Ali" is removed, leaving "<", so
				// the next call finds the next marker.
				htmlSource = htmlSource.substring(0, (int)secondIndex).replace(htmlSource.substring((int)index, (int)secondIndex), "").concat(htmlSource.substring((int)secondIndex, htmlSource.length()));
				if (htmlSource.contains(start)) {
					parseRankTable(htmlSource, steps, start, letter);
				}
				else {
					// Only the steps 0 pass finishes the table, and only after its last marker.
					if (steps == 0) {
						// Pads with empty strings so the second and fourth columns have at least
						// as many entries as there are rows; a longer column is left as it is.
						if (secondColumn.size() != listmap.size()) {
							int missingSecond = listmap.size() - secondColumn.size();
							for (int j = 0; j < missingSecond; j++) {
								secondColumn.add("");
							}
						}
						if (fourthColumn.size() != listmap.size()) {
							int missingFourth = listmap.size() - fourthColumn.size();
							for (int k = 0; k < missingFourth; k++) {
								fourthColumn.add("");
							}
						}
						mlistview.setAdapter(new CupAdapter(CupActivity.this, listmap));
					}
				}
				// Stops this scan after one value; later values are handled by the recursive call.
				break;
			}
			else {
				// Gives up once secondIndex passes the length minus 5 without a match, which keeps
				// the window's end inside the string.
				if ((source.length()) < (secondIndex + 5)) {
					break;
				}
				secondIndex = secondIndex + 1;
			}
		}
	}

}
