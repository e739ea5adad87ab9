/*
 * Shows a warning dialog when a given package is installed. run first asks the package manager;
 * when the package is absent it returns at once, and otherwise it inflates the warning layout,
 * applies the asset font and rounded backgrounds, wires the close button to DialogDismissListener
 * and shows the dialog.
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
 * The blocking warning of one capture tool (HttpCanary itself is HttpCanaryWarningRunnable's):
 * shown, not cancellable, while the tool is installed; its button closes the app.
 */
class CanaryWarningRunnable implements Runnable {
    final DelayedWarningTask task;
    private final String packageName;

    /**
     * The one-argument form checks a fixed default package; subclasses pass their own name through
     * the second constructor.
     */
    CanaryWarningRunnable(DelayedWarningTask task) {
        this(task, "com.minhui.networkcapture");
    }

    CanaryWarningRunnable(DelayedWarningTask task, String packageName) {
        this.task = task;
        this.packageName = packageName;
    }

    /**
     * getPackageInfo either returns or throws NameNotFoundException, which is the "not installed"
     * answer; GET_ACTIVITIES only widens the returned info.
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
        if (!isPackageInstalled(packageName)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this.task.activity).create();
        View dialogView = this.task.activity.getLayoutInflater().inflate(R.layout.dialog_custom_warning, null);
        dialog.setView(dialogView);
        TextView messageText = dialogView.findViewById(R.id.itemsTextview2);
        Button closeButton = dialogView.findViewById(R.id.dialog_close_button);
        LinearLayout panel = dialogView.findViewById(R.id.itemsLnLayout);
        // The font is loaded from assets on every run; createFromAsset throws if the file is
        // missing.
        Typeface typeface = Typeface.createFromAsset(this.task.activity.getAssets(), "fonts/neosansarabic.ttf");
        messageText.setTypeface(typeface, Typeface.NORMAL);
        closeButton.setTypeface(typeface, Typeface.NORMAL);
        closeButton.setOnClickListener(new DialogDismissListener(this, dialog));

        GradientDrawable panelBackground = new GradientDrawable();
        panelBackground.setColor(Color.parseColor("#e0e0e0"));
        // GradientDrawable takes the radius in pixels, so the corners do not scale with screen
        // density.
        panelBackground.setCornerRadius(20);
        panel.setBackground(panelBackground);

        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(Color.parseColor("#D50000"));
        buttonBackground.setCornerRadius(20);
        closeButton.setBackground(buttonBackground);

        // A transparent window background lets the rounded panel show its corners instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        // setCancelable(false) still applies after show, so the back key and outside taps cannot
        // dismiss the dialog, leaving the close button.
        dialog.setCancelable(false);
    }
}
