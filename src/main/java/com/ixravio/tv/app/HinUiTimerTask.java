/*
 * Each timer tick fires on the Timer's thread and posts a NetworkCaptureWarning to HinActivity's
 * UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class HinUiTimerTask extends TimerTask {
	final HinActivity activity;

	HinUiTimerTask(HinActivity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new NetworkCaptureWarning(HinUiTimerTask.this));
	}

}
