/*
 * Runs on the UI thread to build a styled warning dialog from the dialog_warning_3 layout, then
 * shows it as non-cancelable when one specific package is installed. Inflating and styling happen
 * on every run, even when the dialog is never shown. The single button is wired to
 * SnifferDismissListener, which dismisses the dialog and exits the app.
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

class SnifferDialogRunnable implements Runnable {
  final SnifferPromptTask task;

  SnifferDialogRunnable(SnifferPromptTask task) {
    this.task = task;
  }

  /**
   * A NameNotFoundException from getPackageInfo means the package is absent and yields false,
   * while any other exception propagates.
   */
  private boolean isPackageInstalled(String packageName) {
    PackageManager pm = task.activity.getPackageManager();
    try {
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  @Override
  public void run() {
    AlertDialog dialog = new AlertDialog.Builder(task.activity).create();
    View dialogView = task.activity.getLayoutInflater().inflate(R.layout.dialog_warning_3, null);
    dialog.setView(dialogView);
    TextView messageText = dialogView.findViewById(R.id.txt_dia);
    Button ok = dialogView.findViewById(R.id.btn_ok);
    ImageView icon = dialogView.findViewById(R.id.icn_error);
    LinearLayout main = dialogView.findViewById(R.id.style);
    // Each view loads the same asset font on its own. A missing font file makes createFromAsset
    // throw before the dialog is shown.
    messageText.setTypeface(
        Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
    ok.setTypeface(
        Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf"), Typeface.NORMAL);
    ok.setOnClickListener(new SnifferDismissListener(this, dialog));
    // A light grey panel and a red button, each with a 20 px corner radius, replace the inflated
    // layout's backgrounds.
    GradientDrawable panelBackground = new GradientDrawable();
    panelBackground.setColor(Color.parseColor("#e0e0e0"));
    panelBackground.setCornerRadius(20);
    main.setBackground(panelBackground);
    GradientDrawable buttonBackground = new GradientDrawable();
    buttonBackground.setColor(Color.parseColor("#D50000"));
    buttonBackground.setCornerRadius(20);
    ok.setBackground(buttonBackground);
    if (isPackageInstalled("com.sniffer")) {
      // A transparent window background lets the rounded panel corners show instead of the default
      // dialog frame.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.show();
      // Set after show, so the back key and outside taps do not close it, and only the button
      // does.
      dialog.setCancelable(false);
    }
  }
}
