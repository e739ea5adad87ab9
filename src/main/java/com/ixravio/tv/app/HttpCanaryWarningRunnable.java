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

    HttpCanaryWarningRunnable(DelayedUiTask paramDelayedUiTask) {
        this.task = paramDelayedUiTask;
    }

    /**
     * Only NameNotFoundException is caught. It yields false without showing anything.
     */
    private boolean isPackageInstalled(String paramString) {
        PackageManager localPackageManager = this.task.activity.getPackageManager();
        try {
            localPackageManager.getPackageInfo(paramString, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
        }
        return false;
    }

    public void run() {
        // The dialog is fully built on every run but shown only if the package check passes.
        AlertDialog localAlertDialog = new AlertDialog.Builder(this.task.activity).create();
        View localView = this.task.activity.getLayoutInflater().inflate(R.layout.dialog_custom_warning, null);
        localAlertDialog.setView(localView);
        TextView localTextView = localView.findViewById(R.id.itemsTextview2);
        Button localButton = localView.findViewById(R.id.dialog_close_button);
        // createFromAsset throws if this font file is missing from assets.
        Typeface localTypeface = Typeface.createFromAsset(this.task.activity.getAssets(), "fonts/neosansarabic.ttf");
        ImageView ig = localView.findViewById(R.id.itemsImageview1);
        LinearLayout ll = localView.findViewById(R.id.itemsLnLayout);
        localTextView.setTypeface(localTypeface, Typeface.NORMAL);
        localButton.setTypeface(localTypeface, Typeface.NORMAL);
        localButton.setOnClickListener(new DialogCloseListener(this, localAlertDialog));

        // The radius is 20 pixels, applied to both the panel and the button.
        GradientDrawable nn = new GradientDrawable();
        nn.setColor(Color.parseColor("#e0e0e0"));
        nn.setCornerRadius(20);
        ll.setBackground(nn);

        GradientDrawable nn2 = new GradientDrawable();
        nn2.setColor(Color.parseColor("#D50000"));
        nn2.setCornerRadius(20);

        localButton.setBackground(nn2);
        // show a blocking warning while HttpCanary is installed
        if (isPackageInstalled("com.guoshi.httpcanary")) {
            // A transparent window lets the rounded panel background show at its corners.
            localAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            localAlertDialog.show();
            // Back and outside taps cannot dismiss it. Only the button closes it, and that also
            // exits the app.
            localAlertDialog.setCancelable(false);
        }

    }
}
