package com.ixravio.tv.app;

import android.view.View;

/**
 * Hides the navigation bar again in sticky immersive mode, as initializeLogic first does; the bars
 * may have come back while the screen was away.
 */
class ChApp3UiRunnable implements Runnable {
	final ChApp3UiTimerTask task;

	ChApp3UiRunnable(ChApp3UiTimerTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
}
