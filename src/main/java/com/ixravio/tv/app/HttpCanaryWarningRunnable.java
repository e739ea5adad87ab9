/*
 * Runs on the UI thread after DelayedUiTask posts it. It builds a custom warning dialog from
 * dialog_custom_warning, styled with a bundled font, a rounded grey panel and a red close button
 * wired to DialogCloseListener. The dialog is built on every run but shown, as non-cancelable,
 * only when the com.guoshi.httpcanary package is installed. Once shown, the close button, which
 * exits the app, is the only way out. When the package is absent the run ends with no visible
 * effect.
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

class HttpCanaryWarningRunnable implements Runnable {
    final DelayedUiTask task;

    HttpCanaryWarningRunnable(DelayedUiTask task) {
        this.task = task;
    }

    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException.
     * Unlike the check in ChannelItemClickListener, it has no other effect.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = this.task.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public void run() {
        AlertDialog dialog = new AlertDialog.Builder(this.task.activity).create();
        View dialogView = this.task.activity.getLayoutInflater().inflate(R.layout.dialog_custom_warning, null);
        dialog.setView(dialogView);
        TextView messageText = dialogView.findViewById(R.id.itemsTextview2);
        Button closeButton = dialogView.findViewById(R.id.dialog_close_button);
        // The font is loaded from assets on every run, and createFromAsset throws if the file is
        // missing.
        Typeface typeface = Typeface.createFromAsset(this.task.activity.getAssets(), "fonts/neosansarabic.ttf");
        ImageView icon = dialogView.findViewById(R.id.itemsImageview1);
        LinearLayout panel = dialogView.findViewById(R.id.itemsLnLayout);
        messageText.setTypeface(typeface, Typeface.NORMAL);
        closeButton.setTypeface(typeface, Typeface.NORMAL);
        closeButton.setOnClickListener(new DialogCloseListener(this, dialog));

        // GradientDrawable corner radii are in pixels, so 20 gives the same pixel rounding on any
        // screen density.
        GradientDrawable panelBackground = new GradientDrawable();
        panelBackground.setColor(Color.parseColor("#e0e0e0"));
        panelBackground.setCornerRadius(20);
        panel.setBackground(panelBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);

        closeButton.setBackground(buttonBackground);
        // show a blocking warning while HttpCanary is installed
        if (isPackageInstalled("com.guoshi.httpcanary")) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Made non-cancelable right after show, so neither the back key nor a tap outside
            // closes it.
            dialog.setCancelable(false);
        }

    }
}
