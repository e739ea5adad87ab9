/*
 * Each timer tick fires on the Timer's own thread and is forwarded to the activity's UI thread as
 * a ChApp3UiRunnable.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class ChApp3UiTimerTask extends TimerTask {
	final ChApp_3Activity activity;

	ChApp3UiTimerTask(ChApp_3Activity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new ChApp3UiRunnable(ChApp3UiTimerTask.this));
	}

}
