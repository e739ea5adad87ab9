/*
 * Loads one page over HttpRequestHelper as soon as the activity is created and turns its HTML into
 * a list of download choices. parseList is the text cutter: each call finds a start marker, reads
 * up to an end marker and appends that text to one of four lists chosen by a numeric type. The
 * lists are never cleared in this class, so every parse adds to what earlier parses left.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Download servers of the page in the "url" extra: DownloadPageCallback fills the parallel lists,
 * DownloadListAdapter shows the resolutions and a tap hands the link to Dialog2Activity. Opens
 * dialog-styled unless dialogTheme is false.
 */
public class DownloadEspActivity extends AppCompatActivity {
	
	
	private ListView listView;
	
	private HttpRequestHelper requester;
	private RequestCallback callback;
	
	/**
	 * Scan state shared by the recursive parseList calls; every call overwrites it, so two parses
	 * must not be interleaved.
	 */
	private String currentText = "";
	private double startIndex = 0;
	private double sourceStart = 0;
	private double cursor = 0;
	double endIndex = 0;
	double scanIndex = 0;
	
	ArrayList<String> urlList = new ArrayList<>();
	private ArrayList<String> extraList = new ArrayList<>();
	ArrayList<String> resolutions = new ArrayList<>();
	
	private ArrayList<HashMap<String, Object>> itemMaps = new ArrayList<>();
	
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.download_esp);
		initializeLogic(savedInstanceState);
	}
	
	private void initializeLogic(Bundle savedInstanceState) {
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		loadList();
	}
	
	private void loadList() {
		// The callback is created in initViews, which initializeLogic runs before this, so it is
		// never null here; a missing url extra is passed on as null.
		requester.startRequest("GET", getIntent().getStringExtra("url"), "", callback);
	}
	
	private void initViews(Bundle savedInstanceState) {
		
		listView = findViewById(R.id.list_downloads);
		requester = new HttpRequestHelper(this);
		
		listView.setOnItemClickListener(new DownloadItemClick(this));
		
		callback = new DownloadPageCallback(this);
	}
	
	@Override
	public void setContentView(int layoutResID) {
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			// The feature and theme must be applied before super.setContentView installs the
			// window decor, which is why this override runs them first.
			this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setTheme(R.style.Theme_Dialog);
			this.setFinishOnTouchOutside(true);
			// Makes the dialog-styled window translucent through hidden Activity methods
			try{
				// Finds the current ActivityOptions and the nested listener class by name, then
				// calls convertToTranslucent with a null listener; any failure, such as these
				// members missing on a platform version, is swallowed and the window stays as it
				// was.
				Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
				getActivityOptions.setAccessible(true);
				Object activityOptions = getActivityOptions.invoke(this);
				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class translucentConversionListenerClazz = null;
				for (Class clazz : classes) {
					if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				Method translucentConversion = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				translucentConversion.setAccessible(true);
				translucentConversion.invoke(this, null, activityOptions);
			} catch (Throwable t) {}
		}
		super.setContentView(layoutResID);
	}
	
	public void setMarqueeText(TextView textView, String text) {
		textView.setText(text);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
	
	// Collects each text between startTag and endTag into the list chosen by type (3 links, 2
	// links again, 1 resolutions, 0 rows), removing it and recursing on the rest
	public void parseList(String html, double type, String startTag, String endTag) {
		// Example with startTag <a> and endTag <: for <a>x</a><a>yz</a> the first call takes x,
		// cuts <a>x away, recurses on </a><a>yz</a> and takes yz, so the chosen list gains x and
		// yz.
		currentText = html;
		startIndex = currentText.indexOf(startTag);
		sourceStart = startIndex + startTag.length();
		cursor = sourceStart;
		
		// cursor grows one character at a time until the text from sourceStart to cursor+1
		// contains endTag; the scan stops when fewer than five characters remain past cursor, so a
		// match closing at the very end is not collected.
		for (int i = 0; i < currentText.length(); i++) {
			if (currentText.substring((int) sourceStart, (int) (cursor + 1)).contains(endTag)) {
				if (type == 3) {
					urlList.add(currentText.substring((int) sourceStart, (int) cursor));
				} else {
					if (type == 2) {
						extraList.add(currentText.substring((int) sourceStart, (int) cursor));
					} else {
						if (type == 1) {
							resolutions.add(currentText.substring((int) sourceStart, (int) cursor));
						} else {
							HashMap<String, Object> itemMap = new HashMap<>();
							itemMap.put("name", currentText.substring((int) sourceStart, (int) cursor));
							itemMaps.add(itemMap);
						}
					}
				}
				// Removes the start marker and the collected text but keeps endTag and everything
				// after it, so the next indexOf lands on the following match.
				currentText = currentText.substring(0, (int) cursor).replace(currentText.substring((int) startIndex, (int) cursor), "").concat(currentText.substring((int) cursor, currentText.length()));
				if (currentText.contains(startTag)) {
					parseList(currentText, type, startTag, endTag);
				} else {
					// Only the final type 0 call, once no start marker remains, attaches the
					// adapter over itemMaps.
					if (type == 0) {
						listView.setAdapter(new DownloadListAdapter(this, itemMaps));
					}
				}
				break;
			}
			if (html.length() >= 5 + cursor) {
				cursor += 1;
			} else {
				break;
			}
		}
	}
	
	
}
