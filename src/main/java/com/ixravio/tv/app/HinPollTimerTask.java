/*
 * Each timer tick fires on the Timer's thread and posts a DialogHolder to HinActivity's UI thread.
 */
package com.ixravio.tv.app;

import java.util.TimerTask;

class HinPollTimerTask extends TimerTask {
	final HinActivity activity;

	HinPollTimerTask(HinActivity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {
		
		activity.runOnUiThread(new DialogHolder(HinPollTimerTask.this));

	}

 
}
