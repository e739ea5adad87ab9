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

    CanaryWarningRunnable(DelayedWarningTask paramDelayedWarningTask) {
        this(paramDelayedWarningTask, "com.minhui.networkcapture");
    }

    CanaryWarningRunnable(DelayedWarningTask paramDelayedWarningTask, String packageName) {
        this.task = paramDelayedWarningTask;
        this.packageName = packageName;
    }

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
        if (!isPackageInstalled(packageName)) {
            return;
        }
        AlertDialog localAlertDialog = new AlertDialog.Builder(this.task.activity).create();
        View localView = this.task.activity.getLayoutInflater().inflate(R.layout.dialog_custom_warning, null);
        localAlertDialog.setView(localView);
        TextView localTextView = localView.findViewById(R.id.itemsTextview2);
        Button localButton = localView.findViewById(R.id.dialog_close_button);
        LinearLayout ll = localView.findViewById(R.id.itemsLnLayout);
        Typeface localTypeface = Typeface.createFromAsset(this.task.activity.getAssets(), "fonts/neosansarabic.ttf");
        localTextView.setTypeface(localTypeface, Typeface.NORMAL);
        localButton.setTypeface(localTypeface, Typeface.NORMAL);
        localButton.setOnClickListener(new DialogDismissListener(this, localAlertDialog));

        GradientDrawable nn = new GradientDrawable();
        nn.setColor(Color.parseColor("#e0e0e0"));
        nn.setCornerRadius(20);
        ll.setBackground(nn);

        GradientDrawable nn2 = new GradientDrawable();
        nn2.setColor(Color.parseColor("#D50000"));
        nn2.setCornerRadius(20);
        localButton.setBackground(nn2);

        localAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        localAlertDialog.show();
        localAlertDialog.setCancelable(false);
    }
}
