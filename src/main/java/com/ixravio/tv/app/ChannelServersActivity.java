/*
 * Shows a dialog-styled server screen for one channel. The title extra fills two text views, key_q
 * is kept in keyValue, and a ChannelServersChildListener is attached to the channelx node in
 * initialize. applyButtonStyle gives a view a stroked background and a touch listener that carries
 * the hover border width. The overridden setContentView sets up the translucent dialog window
 * before the layout is inflated, and onDestroy detaches the listener and cancels the timer.
 */
package com.ixravio.tv.app;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class ChannelServersActivity extends AppCompatActivity {
	
	
	private LinearLayout headerBar;
	TextView titleText;
	private TextView headerText;
	ProgressBar loadingBar;
	GridView channelGrid;
	private HttpRequestHelper networkHelper;
	private RequestCallback networkCallback;
	AlertDialog.Builder dialogBuilder;
	private Timer scheduler = new Timer();
	
	private FirebaseDatabase database = FirebaseDatabase.getInstance();	
	

	/**
	 * A copy of the text shown in titleText once initializeLogic has run.
	 */
	private String titleValue = "";
	private String keyValue = "";

	ArrayList<HashMap<String, Object>> serverList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> serverItems = new ArrayList<>();

	Intent launchIntent = new Intent();	
	/**
	 * Watched from initialize until onDestroy, and the same reference is used to detach.
	 */
	private DatabaseReference serverRef = database.getReference("channelx");

	private ChildEventListener dataListener;
	Intent extraIntent = new Intent();	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.channel_servers);
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		headerBar = findViewById(R.id.h);
		titleText = findViewById(R.id.name);
		headerText = findViewById(R.id.name_servers);
		loadingBar = findViewById(R.id.loadingBar);
		channelGrid = findViewById(R.id.Grid);
		networkHelper = new HttpRequestHelper(ChannelServersActivity.this);

		dialogBuilder = new AlertDialog.Builder(ChannelServersActivity.this);

		//servers data value listener attach
		networkCallback = new ChannelServersCallback(this);
		dataListener = new ChannelServersChildListener(this);
		serverRef.addChildEventListener(dataListener);
	}
	
	private void initializeLogic() {
		titleText.setText(getIntent().getStringExtra("title"));
		headerText.setText(getIntent().getStringExtra("title"));
		// Reads back the displayed text, so a missing title extra yields an empty string rather
		// than null.
		titleValue = titleText.getText().toString();
		keyValue = getIntent().getStringExtra("key_q");
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.setNavigationBarColor(Color.parseColor("#263238"));
		
	}
	
	@Override
	public void setContentView(int _layoutResID) {
		// make activity be shown as translucent window layout(transparent window)
		if (getIntent().getBooleanExtra("dialogTheme", true)) {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
			setTheme(R.style.dialogTheme);
			// close activity once screen is touched (outside the dialog)
			setFinishOnTouchOutside(true);
			try {
				// Hidden Activity methods are reached by reflection to make the window
				// translucent. If any step fails, the catch ignores it and only the dialog theme
				// remains.
				Method f = Activity.class.getDeclaredMethod("getActivityOptions");
				f.setAccessible(true);
				Object options = f.invoke(this);

				Class<?>[] classes = Activity.class.getDeclaredClasses();
				Class translucentConversionListenerClazz = null;
				for (Class clazz : classes) {
					if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
						translucentConversionListenerClazz = clazz;
					}
				}
				Method method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
				method.setAccessible(true);
				method.invoke(this, null, options);
			} catch (Throwable t) {
			}
		}
		// Runs after the theme and the window feature are set, because both must come before
		// inflation.
		super.setContentView(_layoutResID);
	}

	/**
	 * Radius and widths are cast to int, so 12.9 becomes 12. Both colour arguments of the
	 * background come from _textColor. Every colour string must be one Color.parseColor accepts,
	 * such as #RRGGBB, or it throws IllegalArgumentException.
	 */
	public void applyButtonStyle(final View _view, final String _primaryColor, final String _textColor, final String _hoverTextColor, final double _borderRadius, final double _borderWidth, final double _hoverBorderWidth) {
		_view.setBackground(new ChannelServersStrokeDrawable(ChannelServersActivity.this).applyStyle(
				(int) _borderRadius, (int) _borderWidth,
				Color.parseColor(_textColor), Color.parseColor(_textColor)
		));

		// The touch listener receives the view, radius, hover and normal border widths, and the
		// primary and text colours.
		_view.setOnTouchListener(new ChannelServersTouchListener(this, _view, _borderRadius, _hoverBorderWidth, _primaryColor, _textColor, _borderWidth));
	}
	

	@Override
	public void onStart() {
		super.onStart();

	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaches the listener from channelx and cancels the timer, so neither one calls back
		// into the destroyed activity.
		serverRef.removeEventListener(dataListener);
		scheduler.cancel();
	}
}
