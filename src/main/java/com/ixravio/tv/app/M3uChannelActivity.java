/*
 * Inflates the M3U channel layout and binds its views to fields in initViews. onCreate then
 * initializes Firebase and calls setupViews, which has an empty body, so this screen sets no
 * listeners, adapters or content of its own.
 */
package com.ixravio.tv.app;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class M3uChannelActivity extends AppCompatActivity {

	private LinearLayout topLayout;
	private LinearLayout bottomLayout;
	private LinearLayout headerLayout;
	private LinearLayout searchLayout;
	private ImageView backButton;
	private TextView titleView;

	private ImageView iconView;
	private TextView statusText;
	private TextView subtitleView;

	private EditText searchInput;
	private ImageView actionButton;

	private GridView channelGrid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_m3u_channel);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		setupViews();
	}
	
	private void setupViews() {

	}
	
	/**
	 * Every lookup depends on setContentView having run first in onCreate; otherwise findViewById
	 * returns null for each id. An id missing from activity_m3u_channel also yields null.
	 */
	private void initViews(Bundle savedInstanceState) {
		topLayout = findViewById(R.id.top);
		bottomLayout = findViewById(R.id.bottom);
		headerLayout = findViewById(R.id.header);
		titleView = findViewById(R.id.header_title);
		channelGrid = findViewById(R.id.channelGrid);
		backButton = findViewById(R.id.menu_button);
		searchLayout = findViewById(R.id.searchLayout);
		searchInput = findViewById(R.id.searchInput);
		iconView = findViewById(R.id.logo_view);
		actionButton = findViewById(R.id.actionButton);
		statusText = findViewById(R.id.statusText);
		subtitleView = findViewById(R.id.subtitleView);
	}
}
