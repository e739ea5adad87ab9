/*
 * Launcher screen that shows the splash layout and schedules a SplashDelayTask on its own Timer to
 * fire after 3000 ms. The timer is cancelled in onDestroy.
 */
package com.ixravio.tv.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Launcher screen: shows the app name and logo, then opens HomeActivity after its delay.
 */
public class SplashActivity extends AppCompatActivity {

	private Timer timer = new Timer();
	private TimerTask delayTask;
	private HttpRequestHelper requestHelper;
	private RequestCallback pageListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		requestHelper = new HttpRequestHelper(this);
		pageListener = new SplashPageListener(this);
		// SplashDelayTask runs on the Timer's thread and posts the launch to the UI thread.
		delayTask = new SplashDelayTask(this);
		timer.schedule(delayTask, 3000);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Timer.cancel discards the pending task, so leaving within the 3 s opens nothing. It also
		// ends the timer's thread.
		timer.cancel();
	}
}
