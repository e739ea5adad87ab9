/*
 * Lists entries taken from the page at the "url" extra. HttpRequestHelper fetches it with
 * WhachPageListener as the callback, and parseList extracts each text between two tags into one of
 * five string lists or, for type 0, into name maps. A final type-0 pass pads extraList and
 * valueList with empty strings up to the map count and hands the maps to ServerListAdapter, so
 * types 2 and 4 must run before it. Row taps go to WhachItemClickListener, and the window is
 * dialog-styled unless "dialogTheme" is false.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class WhachEspActivity extends AppCompatActivity {
	
	
	private LinearLayout containerLayout;
	private ListView listView;
	
	private HttpRequestHelper requester;
	private RequestCallback callback;
	private AlertDialog.Builder dialogBuilder;
	
	private String currentText = "";
	private double startIndex = 0;
	private double sourceStart = 0;
	private double cursor = 0;
	double endIndex = 0;
	double scanIndex = 0;
	
	private ArrayList<String> nameList = new ArrayList<>();
	private ArrayList<String> valueList = new ArrayList<>();
	ArrayList<String> labelList = new ArrayList<>();
	private ArrayList<String> extraList = new ArrayList<>();
	ArrayList<String> detailList = new ArrayList<>();
	
	private ArrayList<HashMap<String, Object>> itemMaps = new ArrayList<>();
	
	Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.whach_esp);
		initializeLogic(savedInstanceState);
	}
	
	private void initializeLogic(Bundle savedInstanceState) {
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		loadList();
	}
	
	private void loadList() {
		requester.startRequest("GET", getIntent().getStringExtra("url"), "", callback);
	}
	
	private void initViews(Bundle savedInstanceState) {
		
		containerLayout = findViewById(R.id.contentLayout);
		listView = findViewById(R.id.listView);
		// The requester and callback must exist before loadList starts the request with them.
		requester = new HttpRequestHelper(this);
		dialogBuilder = new AlertDialog.Builder(this);
		
		listView.setOnItemClickListener(new WhachItemClickListener(this));
		
		callback = new WhachPageListener(this);
	}
	
	@Override
	public void setContentView(int layoutResID) {
		// The no-title feature has to be requested before super.setContentView. The translucency
		// step below swallows any failure, and the layout is set either way.
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			this.setTheme(R.style.Theme_Dialog);
			this.setFinishOnTouchOutside(true);
			// Makes the dialog-styled window translucent through hidden Activity methods
			try{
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
		// Selection is what lets a single-line marquee scroll.
		textView.setSelected(true);
	}
	
	// Collects each text between startTag and endTag into the list chosen by type, removing it and recursing on the rest
	public void parseList(String html, double type, String startTag, String endTag) {
		currentText = html;
		// html must contain startTag. Every call, recursive ones included, overwrites the shared
		// index fields.
		startIndex = currentText.indexOf(startTag);
		sourceStart = startIndex + startTag.length();
		cursor = sourceStart;
		
		for (int i = 0; i < currentText.length(); i++) {
			// The window [sourceStart, cursor] widens until it contains endTag, and the stored
			// value is currentText[sourceStart, cursor).
			if (currentText.substring((int) sourceStart, (int) (cursor + 1)).contains(endTag)) {
				if (type == 5) {
					nameList.add(currentText.substring((int) sourceStart, (int) cursor));
				} else {
					if (type == 4) {
						valueList.add(currentText.substring((int) sourceStart, (int) cursor));
					} else {
						if (type == 3) {
							labelList.add(currentText.substring((int) sourceStart, (int) cursor));
						} else {
							if (type == 2) {
								extraList.add(currentText.substring((int) sourceStart, (int) cursor));
							} else {
								if (type == 1) {
									detailList.add(currentText.substring((int) sourceStart, (int) cursor));
								} else {
									HashMap<String, Object> itemMap = new HashMap<>();
									itemMap.put("name", currentText.substring((int) sourceStart, (int) cursor));
									itemMaps.add(itemMap);
								}
							}
						}
					}
				}
				// Removes start tag plus value only from the part before cursor and keeps the rest
				// unchanged. Example: A[x]B[y] with tags [ and ] matches at cursor 3 and stores x.
				// That leaves A]B[y], and the recursive call then stores y.
				currentText = currentText.substring(0, (int) cursor).replace(currentText.substring((int) startIndex, (int) cursor), "").concat(currentText.substring((int) cursor, currentText.length()));
				if (currentText.contains(startTag)) {
					parseList(currentText, type, startTag, endTag);
				} else {
					if (type == 0) {
						// Padding only adds. A list already as long as itemMaps or longer is left
						// unchanged; for example, 3 maps and 1 extra add two empty strings.
						if (extraList.size() != itemMaps.size()) {
							int missingExtras = itemMaps.size() - extraList.size();
							for(int index = 0; index < missingExtras; index++) {
								extraList.add("");
							}
						}
						if (valueList.size() != itemMaps.size()) {
							int missingValues = itemMaps.size() - valueList.size();
							for(int index = 0; index < missingValues; index++) {
								valueList.add("");
							}
						}
						// The adapter receives only the maps, which are built from the type-0
						// values.
						listView.setAdapter(new ServerListAdapter(this, itemMaps));
					}
				}
				break;
			}
			// Advances only while cursor is at least five characters short of the length of the
			// html passed in. Otherwise the scan ends without storing a value.
			if (html.length() >= 5 + cursor) {
				cursor += 1;
			} else {
				break;
			}
		}
	}
	
	
}
