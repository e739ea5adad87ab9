/*
 * Shows a grid of links fed by child events on the "m3u8" node of a Firebase Realtime Database.
 * initViews binds the views, gives the grid, menu button and back button listener objects that
 * each receive this activity, and then attaches the child listener to m3u8Reference. onDestroy
 * removes that same listener instance and cancels the timer. onCreate must call initViews before
 * setupWindow, because setupWindow reads linksGrid, which stays null until findViewById has run.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class LinksXtreamActivity extends AppCompatActivity {

	private Timer timer = new Timer();
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	String selectedUrl = "";
	
	ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	
	private LinearLayout headerLayout;
	private LinearLayout contentLayout;
	
	private LinearLayout footerLayout;
	private LinearLayout navLayout;
	private ImageView menuButton;
	private TextView titleView;
	private ImageView homeButton;
	
	Intent intent = new Intent();
	/**
	 * Built by a field initializer, so every instance of this activity listens on the same "m3u8"
	 * path.
	 */
	DatabaseReference m3u8Reference = database.getReference("m3u8");
	private ChildEventListener childListener;
	private RequestCallback listAdapter;
	private HttpRequestHelper itemAdapter;
	private Intent launchIntent = new Intent();
	GridView linksGrid;
	ProgressBar progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_links_website);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupWindow();
	}
	
	private void setupWindow(){
		linksGrid.setVerticalScrollBarEnabled(false);
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// "#263238" is a six-digit RGB string, so parseColor returns it fully opaque.
		window.setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	private void initViews(Bundle savedInstanceState){
		headerLayout = findViewById(R.id.header);
		contentLayout = findViewById(R.id.content);
		linksGrid = findViewById(R.id.channelGrid);
		progressBar = findViewById(R.id.progressBar);
		navLayout = findViewById(R.id.nav);
		footerLayout = findViewById(R.id.footer);
		menuButton = findViewById(R.id.menu_button);
		titleView = findViewById(R.id.title_view);
		homeButton = findViewById(R.id.back_button);
		itemAdapter = new HttpRequestHelper(this);

		linksGrid.setOnItemClickListener(new LinksItemClickListener(this));

		menuButton.setOnClickListener(new LinksNoopClickListener(this));
		homeButton.setOnClickListener(new LinksCloseClickListener(this));
		childListener = new LinksChildEventListener(this);
		// Listening starts during onCreate. The removeEventListener call in onDestroy only works
		// if childListener still holds this same instance, so the field must not be reassigned.
		m3u8Reference.addChildEventListener(childListener);
		listAdapter = new LinksResponseCallback(this);
	}
	
	/**
	 * Sets a rounded background from RoundedBoxDrawable, with radius and strokeSize truncated to
	 * int (4.9 becomes 4). It then passes radius, both stroke sizes and both colors to
	 * PressStateTouchListener for touch handling.
	 */
	public void applyButtonStyle(View view, String nonePressedColor, String pressedColor, String disSelectedColor, double radius, double strokeSize, double strokeSizePressed) {
        RoundedBoxDrawable btn = new RoundedBoxDrawable(this);
        view.setBackground(btn.applyStyle((int) radius, (int) strokeSize, Color.parseColor(pressedColor), Color.parseColor(pressedColor)));
        view.setOnTouchListener(new PressStateTouchListener(this, view, radius, strokeSizePressed, nonePressedColor, pressedColor, strokeSize));
    }
    
	/**
	 * A TextView only scrolls as a marquee when it is single-line, ellipsized with MARQUEE and
	 * selected, so all three settings are applied after the text.
	 */
	public void setMarqueeText(TextView tv, String txt) {
		tv.setText(txt);
		tv.setSingleLine(true);
		tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		tv.setSelected(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the child listener so database events stop arriving after the activity is gone.
		m3u8Reference.removeEventListener(childListener);
		// A cancelled Timer drops its scheduled tasks and cannot accept new ones, which is
		// acceptable only because the activity is ending.
		timer.cancel();
	}
}
