/*
 * Starts an external player app for the video link that DWMolaksatActivity received. On click it
 * first checks that the player package is installed. If the package is missing, the check itself
 * builds and shows a dialog whose buttons open the store page or do nothing, and no intent is
 * started. When the package is present, the link decides which of the player's activities receives
 * the shared launchIntent and which extras go with it.
 */
package com.ixravio.tv.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

class PlayerLaunchClickListener implements View.OnClickListener {
	final DWMolaksatActivity activity;

	PlayerLaunchClickListener(DWMolaksatActivity activity) {
		this.activity = activity;
	}

	// Shows a download prompt when the player app is missing
	private boolean isPackageInstalled(String packageName) {
		// The only signal used is getPackageInfo throwing NameNotFoundException for an absent
		// package; GET_ACTIVITIES just requests extra detail that is not read.
		PackageManager packageManager = activity.getPackageManager();
		try {
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			// The dialog comes from the activity's shared dialogBuilder, so each miss sets its
			// title, message and both buttons again before create().show().
			activity.dialogBuilder.setTitle("important");
			activity.dialogBuilder.setMessage("\u064a\u062c\u0628 \u062a\u062d\u0645\u064a\u0644 \u062a\u0637\u0628\u064a\u0642 \u0645\u0634\u063a\u0644 \u0627\u0644\u0641\u064a\u062f\u064a\u0648 \u0644\u0643\u0649 \u064a\u0639\u0645\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642");
			activity.dialogBuilder.setPositiveButton("\u062a\u062d\u0645\u064a\u0644", new DownloadPlayerDialogListener(this));
			activity.dialogBuilder.setNegativeButton("\u0625\u0644\u063a\u0627\u0621", new CancelDialogListener(this));
			activity.dialogBuilder.create().show();
			return false;
		}
	}

	@Override
	public void onClick(View _view) {
		if (isPackageInstalled("com.boxtvs.player")) {
			// Links with this prefix open the player's web view. Removing "amp;" turns
			// HTML-escaped "&amp;" into "&", e.g. "a?x=1&amp;y=2" becomes "a?x=1&y=2".
			if (activity.getIntent().getStringExtra("link_video").contains("https://www.facebook.com/")) {
				activity.launchIntent.setAction(Intent.ACTION_DIAL);
				activity.launchIntent.setComponent(new ComponentName("com.boxtvs.player", "com.boxtvs.player.WebViewActivity"));
				activity.launchIntent.putExtra("url", activity.getIntent().getStringExtra("link_video").replace("amp;", ""));
				} else {
				// This branch targets PlayActivity and sends a full set of keys, mostly empty
				// strings, with player set to "2", exit to "exit" and type to "channel".
				activity.launchIntent.setAction(Intent.ACTION_DIAL);
				activity.launchIntent.setComponent(new ComponentName("com.boxtvs.player", "com.boxtvs.player.PlayActivity"));
				activity.launchIntent.putExtra("image_channel", "");
				activity.launchIntent.putExtra("uid_channel", "");
				activity.launchIntent.putExtra("url", activity.getIntent().getStringExtra("link_video"));
				activity.launchIntent.putExtra("choose_playing", "");
				activity.launchIntent.putExtra("name_channel", "");
				activity.launchIntent.putExtra("server_channel", "");
				activity.launchIntent.putExtra("uid_group", "");
				activity.launchIntent.putExtra("view_channel", "");
				activity.launchIntent.putExtra("name_group", "");
				activity.launchIntent.putExtra("userAgent", "");
				activity.launchIntent.putExtra("referer", "");
				activity.launchIntent.putExtra("origin", "");
				activity.launchIntent.putExtra("player", "2");
				activity.launchIntent.putExtra("exit", "exit");
				activity.launchIntent.putExtra("type", "channel");
				activity.launchIntent.putExtra("hls", "");
			}
			// Both branches reach this single start call; the missing-package case never gets
			// here.
			activity.startActivity(activity.launchIntent);
		}
	}
}
