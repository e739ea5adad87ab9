/*
 * Reuses the package-warning dialog for another package and wraps the task's activity in a new
 * DelayedWarningTask.
 */
package com.ixravio.tv.app;

/**
 * ChApp_3Activity's 10 ms slot, at start and at resume: the Sniffer blocker.
 */
class ChApp3UiRunnable extends CanaryWarningRunnable {

	ChApp3UiRunnable(ChApp3UiTimerTask task) {
		super(new DelayedWarningTask(task.activity), "com.sniffer");
	}
}
