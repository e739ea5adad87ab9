/*
 * Runnable for the activity held by HinRefreshTask. It builds a styled alert dialog from the
 * custom layout and shows it only when a given package is found on the device. The dialog is
 * always inflated and styled before the check; if the package is absent it is simply never shown.
 * isPackageInstalled asks PackageManager for the package and maps NameNotFoundException to false.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PackageCheckRunnable implements Runnable {
	final HinRefreshTask host;
	PackageCheckRunnable(HinRefreshTask host) {
		this.host = host;
	}
			

	@Override
	public void run() {
		// The dialog is built on host.activity, so it belongs to that activity's window.
		final AlertDialog dialog = new AlertDialog.Builder(host.activity).create();
		final LayoutInflater inflater = host.activity.getLayoutInflater();
		final View dialogView = inflater.inflate(R.layout.custom, null);
		dialog.setView(dialogView);
		TextView messageText = dialogView.findViewById(R.id.textview1);
		Button dismissButton = dialogView.findViewById(R.id.Button_dismis);
		ImageView iconView = dialogView.findViewById(R.id.imageview1);
		LinearLayout dialogLayout = dialogView.findViewById(R.id.layout_roundborder);
		// The font asset is loaded on each run and applied to both the message and the button.
		final Typeface customFont = Typeface.createFromAsset(host.activity.getAssets(), "fonts/neosansarabic.ttf");
		messageText.setTypeface(customFont, Typeface.NORMAL);
		dismissButton.setTypeface(customFont, Typeface.NORMAL);
		dismissButton.setOnClickListener(new DismissDialogClick(this, dialog));
		final GradientDrawable backgroundDrawable = new GradientDrawable();
		backgroundDrawable.setColor(Color.parseColor("#e0e0e0"));
		backgroundDrawable.setCornerRadius(20);
		dialogLayout.setBackground(backgroundDrawable);
		final GradientDrawable buttonBackground = new GradientDrawable();
		buttonBackground.setColor(Color.parseColor("#D50000"));
		buttonBackground.setCornerRadius(20);
		dismissButton.setBackground(buttonBackground);
		// The blocking dialog is only shown when HttpCanary is installed
		if (isPackageInstalled("com.guoshi.httpcanary")) {
			// A transparent window background lets the rounded layout's corners show instead of
			// the default dialog frame.
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.show();
			// With cancelable set to false, back presses and outside taps do not close the dialog.
			dialog.setCancelable(false);
		}
	}

	private boolean isPackageInstalled(String packageName) {
		PackageManager packageManager = host.activity.getPackageManager();
		try {
			// Only whether the lookup succeeds matters; the returned info is discarded, and a
			// missing package surfaces as NameNotFoundException.
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
