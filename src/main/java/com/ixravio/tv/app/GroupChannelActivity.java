/*
 * Shows a grid of channels backed by the Firebase "channels" node. onCreate inflates the layout,
 * binds the views, wires the grid, back and home click handlers, and attaches one child listener
 * to the channels reference, then applies fonts and window colours. Each helper listener object is
 * built with this activity, so it can reach the package-visible channelList and groupName.
 * onDestroy detaches the same listener instance that initialize registered.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

public class GroupChannelActivity extends AppCompatActivity {
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	String groupName = "";
	
	private LinearLayout headerLayout;
	private LinearLayout contentLayout;
	private TextView titleText;
	private TextView groupNameText;
	ProgressBar loadingBar;
	GridView channelGrid;
	private ImageView backButton;
	private LinearLayout emptyLayout;
	private ImageView homeButton;
	/**
	 * Kept in a field so onDestroy can remove exactly the listener object that initialize
	 * registered; a fresh instance would not match and would stay attached.
	 */
	private ChildEventListener channelListener;
	
	ArrayList<HashMap<String, Object>> channelList = new ArrayList<>();
	DatabaseReference channelsReference = database.getReference("channels");
	Intent intent = new Intent();
	
	private void initialize(Bundle savedInstanceState) {
		
		headerLayout = findViewById(R.id.headerLayout);
		contentLayout = findViewById(R.id.contentLayout);
		loadingBar = findViewById(R.id.loadingBar);
		channelGrid = findViewById(R.id.channelGrid);
		emptyLayout = findViewById(R.id.emptyLayout);
		backButton = findViewById(R.id.backButton);
		titleText = findViewById(R.id.titleText);
		homeButton = findViewById(R.id.homeButton);
		groupNameText = findViewById(R.id.groupNameText);
		
		channelGrid.setOnItemClickListener(new ChannelClickListener(this));
		backButton.setOnClickListener(new GroupFinishClick(this));
		homeButton.setOnClickListener(new GroupAdapterClick(this));
		
		// Once this runs, child events for "channels" can arrive at any time while the activity
		// lives, so the views above must already be bound.
		channelListener = new GroupChildEventListener(this);
		channelsReference.addChildEventListener(channelListener);
	}
	
	private void initializeLogic() {
		// The grid hides itself and shows emptyLayout whenever its adapter has zero items.
		channelGrid.setEmptyView(emptyLayout);
		groupNameText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/droid.ttf"), Typeface.NORMAL);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		this.getWindow().setNavigationBarColor(Color.parseColor("#263238"));
	}
	
	
	/**
	 * Builds a GradientDrawable with fill, corner radius and stroke, then wraps it in a
	 * RippleDrawable whose single-entry ColorStateList has an empty state set, which matches every
	 * state. The stroke colour has any "#" stripped and one re-added, so "FF0000" and "#FF0000"
	 * both parse, and a stroke of 2.7 is truncated to 2 px. Color.parseColor throws
	 * IllegalArgumentException on an unparseable colour.
	 */
	public void setRippleBackground(final View _view, final String _color, final String _rippleColor, final double _radius, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable ab = new android.graphics.drawable.GradientDrawable();
		ab.setColor(Color.parseColor(_color));
		ab.setCornerRadius((float)_radius);
		ab.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int []{}}, new int []{Color.parseColor(_rippleColor)}), ab, null);
		_view.setBackground(RE);
	}
	public void setMarqueeText(final TextView _text, final String _txt) {
		_text.setText(_txt);
		_text.setSingleLine(true);
		_text.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A marquee only scrolls on a selected or focused view, so selecting it starts the scroll
		// without taking focus.
		_text.setSelected(true);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_channel);
		// Must run before initializeLogic, which uses the grid, empty layout and name text bound
		// here.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching stops Firebase callbacks from reaching this activity after it is destroyed.
		channelsReference.removeEventListener(channelListener);
	}
}
