/*
 * Builds and styles the warning on every run: it inflates the layout, shares one asset typeface
 * between title and button, and gives the panel and the button rounded backgrounds. The button
 * gets NetworkCaptureDismissListener4. Only then is the package looked up, and when it is absent
 * the dialog is never shown. The activity is always reached through the poll task.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * setupDetails' 20 ms warning: a blocking dialog shown only when Network Capture is installed.
 */
class NetworkCaptureRunnable implements Runnable {
    final NetworkCapturePollTask task;

    NetworkCaptureRunnable(NetworkCapturePollTask task) {
        this.task = task;
    }

    /**
     * Any installed package gives true whatever its activities; only NameNotFoundException is
     * caught and mapped to false.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = task.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void run() {
        AlertDialog dialog = new AlertDialog.Builder(task.activity).create();
        View dialogView = task.activity.getLayoutInflater().inflate(R.layout.dialog_vpn_detected, null);
        dialog.setView(dialogView);
        TextView textView = dialogView.findViewById(R.id.txtV_title);
        Button button = dialogView.findViewById(R.id.btn_ok);
        LinearLayout linearLayout = dialogView.findViewById(R.id.lin_list_row);

        // Loaded once and reused for both views.
        Typeface typeface = Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf");
        textView.setTypeface(typeface, Typeface.NORMAL);
        button.setTypeface(typeface, Typeface.NORMAL);
        button.setOnClickListener(new NetworkCaptureDismissListener4(this, dialog));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
        // The corner radius is in pixels, the same 20 for the panel and the button.
        gradientDrawable.setCornerRadius(20);
        linearLayout.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#D50000"));
        gradientDrawable2.setCornerRadius(20);
        button.setBackground(gradientDrawable2);

        if (isPackageInstalled("com.minhui.networkcapture")) {
            // A transparent window background means only the rounded panel is drawn, without the
            // dialog's default frame behind its corners.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Back and outside taps cannot close it; the button closes the app.
            dialog.setCancelable(false);
        }
    }
}
