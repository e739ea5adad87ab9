/*
 * Plays a page full screen in landscape. A WebView with JavaScript and zoom enabled, and
 * WebPageClient as its client, loads the address from the "url" extra. Before that load, a
 * WebTimerTask is scheduled to run once a second, and onDestroy cancels its timer.
 */
package com.ixravio.tv.app;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.Timer;
import java.util.TimerTask;

public class WebActivity extends AppCompatActivity {
	
	
	private LinearLayout topLayout;
	private WebView webView;
	private LinearLayout footerLayout;
	private TimerTask refreshTask;
	
	private Timer refreshTimer = new Timer();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		initializeLogic(savedInstanceState);
	}
	
	private void initializeLogic(Bundle savedInstanceState) {
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		configureWindow();
	}
	
	private void configureWindow() {
		// SCREEN_ORIENTATION_SENSOR_LANDSCAPE exists from API 9.
		setRequestedOrientation(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// On API 28 and later, the window may also draw into the display cutout along the short
		// edges.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
		// The timer starts before the page loads. The first run comes after one second and then
		// repeats every second on the Timer's own background thread, not the UI thread.
		scheduleRefresh();
		webView.loadUrl(getIntent().getStringExtra("url"));
		// The full-screen and cutout flags are applied again after loadUrl.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
	}
	
	private void initViews(Bundle savedInstanceState) {
		
		topLayout = findViewById(R.id.topLayout);
		footerLayout = findViewById(R.id.topBar);
		webView = findViewById(R.id.webView);
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.setWebViewClient(new WebPageClient(this));
	}
	
	public void scheduleRefresh() {
		refreshTask = new WebTimerTask(this);
		// Fixed-rate scheduling keeps runs one second apart on average, so late runs are followed
		// by catch-up runs.
		refreshTimer.scheduleAtFixedRate(refreshTask, 1000, 1000);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// A cancelled Timer cannot schedule again, so scheduleRefresh must not be called after
		// this.
		refreshTimer.cancel();
	}
}
