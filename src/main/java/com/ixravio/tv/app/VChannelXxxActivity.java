/*
 * Screen that shows the title extra in its search field and header, attaches
 * ChannelChildEventListener to the channelx node in initialize, and removes it in onDestroy. The
 * listener and ChannelItemClickListener3 get this activity. Through it they reach the
 * package-visible channels list, channelListView, dialogBuilder and intent.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the servers of one channel from the "channelx" node: those whose txt_channel equals the
 * "title" extra. It is started with the "title" and "key_q" extras, as ChannelServersActivity is;
 * key_q is not read.
 */
public class VChannelXxxActivity extends AppCompatActivity {

	private LinearLayout headerBar;
	TextView searchInput;
	private TextView headerText;
	ListView channelListView;
	AlertDialog.Builder dialogBuilder;

	/**
	 * Field initialisers run before onCreate, so getInstance here needs the default FirebaseApp to
	 * be set up already. The initializeApp call in onCreate comes later.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	ArrayList<HashMap<String, Object>> channels = new ArrayList<>();

	Intent intent = new Intent();
	private DatabaseReference channelRef = database.getReference("channelx");
	private ChildEventListener channelListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vchannel_xxx);
		// initialize binds the views before initializeLogic writes to them; reversing the two
		// calls would reach null views.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}

	private void initialize(Bundle savedInstanceState) {
		headerBar = findViewById(R.id.h);
		searchInput = findViewById(R.id.name);
		headerText = findViewById(R.id.name_servers);
		channelListView = findViewById(R.id.list);
		dialogBuilder = new AlertDialog.Builder(this);

		channelListView.setOnItemClickListener(new ChannelItemClickListener3(this));
		channelListener = new ChannelChildEventListener(this);
		// The same listener object must be removed in onDestroy, so channelListener is not
		// reassigned after this.
		channelRef.addChildEventListener(channelListener);
	}

	private void initializeLogic() {
		searchInput.setText(getIntent().getStringExtra("title"));
		headerText.setText(getIntent().getStringExtra("title"));
		headerBar.setBackground(new ChannelButtonBackground(this).withRadiusStrokeColor(25, 3, Color.WHITE, Color.parseColor("#263238")));
		Window w = getWindow();
		// Clearing the translucent flag stops the layout from being drawn under a see-through
		// status bar.
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.setNavigationBarColor(Color.parseColor("#263238"));
	}

	/**
	 * baseColor may be given with or without '#'. The empty state set makes rippleColor apply in
	 * every state.
	 */
	public void applyRippleStyle(View view, String color, String rippleColor, double radius, double strokeSize, String baseColor) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(color));
		// The radius is in pixels. strokeSize is cut to an int, so 2.9 gives a 2 px stroke.
		gd.setCornerRadius((float) radius);
		gd.setStroke((int) strokeSize, Color.parseColor("#" + baseColor.replace("#", "")));
		ColorStateList clrs = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)});
		// With no mask layer, the ripple is clipped to the rounded shape that gd draws.
		view.setBackground(new RippleDrawable(clrs, gd, null));
	}

	@Override
	public void onBackPressed() {
		// Back closes only this screen.
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching the same listener stops database callbacks into this finished screen.
		channelRef.removeEventListener(channelListener);
	}
}
