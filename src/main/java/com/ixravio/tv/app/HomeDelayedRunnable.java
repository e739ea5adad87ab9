/*
 * Builds, styles and conditionally shows a warning dialog on the UI thread. run inflates the
 * warning layout, sets the asset font on the message and the button, and gives the panel and the
 * button rounded backgrounds. It then wires the button to HomeWarningDismissListener, and only
 * after that does isPackageInstalled decide whether the dialog appears. The activity field is
 * shared with that listener, which reaches exitApp through it.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a warning dialog whose only button exits the app, shown only while the given capture
 * tool is installed. DelayedPromptTask checks app.greyshirts.sslcapture; PromptTaskA..E pass their
 * own package.
 */
class HomeDelayedRunnable implements Runnable {
  final HomeActivity activity;
  private final String packageName;

  /**
   * Reuses the task's activity and fixes the package to the one DelayedPromptTask checks, so both
   * constructors end in the same two fields.
   */
  HomeDelayedRunnable(DelayedPromptTask task) {
    this(task.activity, "app.greyshirts.sslcapture");
  }

  HomeDelayedRunnable(HomeActivity activity, String packageName) {
    this.activity = activity;
    this.packageName = packageName;
  }

  /**
   * Returns false only when the package manager reports the name as not found.
   */
  private boolean isPackageInstalled(String packageName) {
    PackageManager pm = activity.getPackageManager();
    try {
      // GET_ACTIVITIES only asks for more detail in the returned info, so any package that is
      // found gives true, whatever activities it has; only NameNotFoundException is caught.
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  @Override
  public void run() {
    // The dialog is created and styled even when the package is absent; in that case it is simply
    // never shown.
    AlertDialog dialog = new AlertDialog.Builder(activity).create();
    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_warning_3, null);
    dialog.setView(dialogView);
    TextView messageText = dialogView.findViewById(R.id.txt_dia);
    Button ok = dialogView.findViewById(R.id.btn_ok);
    LinearLayout main = dialogView.findViewById(R.id.style);
    messageText.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
    ok.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
    ok.setOnClickListener(new HomeWarningDismissListener(this, dialog));
    GradientDrawable panelBackground = new GradientDrawable();
    panelBackground.setColor(Color.parseColor("#e0e0e0"));
    panelBackground.setCornerRadius(20);
    main.setBackground(panelBackground);
    GradientDrawable buttonBackground = new GradientDrawable();
    buttonBackground.setColor(Color.parseColor("#D50000"));
    buttonBackground.setCornerRadius(20);
    ok.setBackground(buttonBackground);
    if (isPackageInstalled(packageName)) {
      // A transparent window background lets the rounded panel's corners show instead of the
      // dialog's default frame.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.show();
      // Non-cancelable: only the button closes it, and the button exits the app.
      dialog.setCancelable(false);
    }
  }
}
