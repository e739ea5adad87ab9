/*
 * Lists channels in a grid fed by a Firebase child listener on the MoviBall_channel node. onCreate
 * binds views, sets the grid and menu click listeners and attaches ChannelAppDataListener, and
 * onDestroy detaches it. channelList, channelGrid and loadingBar are package-private, so classes
 * in the same package can reach them.
 */
package com.ixravio.tv.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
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

public class ChannelAppActivity extends AppCompatActivity {
	
	
	private LinearLayout topBar;
	private LinearLayout bottomBar;
	ProgressBar loadingBar;
	GridView channelGrid;
	private LinearLayout sideBar;
	private LinearLayout headerBar;
	private ImageView backButton;
	private TextView titleText;
	private ImageView menuButton;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();	
	private ChildEventListener channelListener;

	String groupName = "";

	ArrayList<HashMap<String, Object>> channelList = new ArrayList<>();

	Intent intent = new Intent();
	
	/**
	 * Watched for the whole life of the activity. The same reference is used to detach the
	 * listener in onDestroy.
	 */
	DatabaseReference channelRef = database.getReference("MoviBall_channel");

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.channel_app);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		topBar = findViewById(R.id.topBar);
		bottomBar = findViewById(R.id.h);
		loadingBar = findViewById(R.id.loadingBar);
		channelGrid = findViewById(R.id.Grid);
		sideBar = findViewById(R.id.g);
		headerBar = findViewById(R.id.top);
		backButton = findViewById(R.id.back);
		titleText = findViewById(R.id.name);
		menuButton = findViewById(R.id.menu_btn);

		channelGrid.setOnItemClickListener(new ChannelItemClickListener2(this));
		menuButton.setOnClickListener(new ChannelFinishClickListener(this));
		channelListener = new ChannelAppDataListener(this);
		channelRef.addChildEventListener(channelListener);
	}
	
	private void initializeLogic() {
		channelGrid.setVerticalScrollBarEnabled(false);
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// Fixed navigation bar colour, the same one set by ChApp_3Activity and
		// ChannelServersActivity.
		w.setNavigationBarColor(Color.parseColor("#263238"));
	}


	public void setMarqueeText(TextView _textView, String _text) {
		_textView.setText(_text);
		_textView.setSingleLine(true);
		_textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_textView.setSelected(true);
	}

	/**
	 * The view grows from 90% to full size over 300 ms around a point at half its width and 70% of
	 * its height. Because fillAfter keeps the final scale of 1.0, the view stays at its normal
	 * size afterwards.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation scale = new ScaleAnimation(
				0.9f, 1.0f,   // بداية وإنهاء الـ scale على المحور الأفقي
				0.9f, 1.0f,   // بداية وإنهاء الـ scale على المحور العمودي
				Animation.RELATIVE_TO_SELF, 0.5f,  // النقطة المحورية الأفقية
				Animation.RELATIVE_TO_SELF, 0.7f); // النقطة المحورية العمودية
		scale.setDuration(300); // مدة الأنيميشن بالمللي ثانية
		scale.setFillAfter(true); // لضمان بقاء التأثير بعد الانتهاء
		_view.startAnimation(scale);
	}

	

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches from the same reference it was attached to in initialize, so no child events
		// reach the destroyed activity.
		channelRef.removeEventListener(channelListener);
	}
}
