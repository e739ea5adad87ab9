package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a styled, non-cancelable dialog on the UI thread and shows it only when the package
 * com.guoshi.httpcanary is installed. The dialog is inflated and styled before the check, so runs
 * that do not find the package simply drop it. Its button goes through HttpCanaryDismissListener3,
 * which dismisses the dialog and calls closeAll on the activity held by the poll task.
 */
class HttpCanaryWarning implements Runnable {
    final HttpCanaryPollTask task;

    HttpCanaryWarning(HttpCanaryPollTask task) {
        this.task = task;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a name the package manager does not know, so
     * reaching the return means the package was found.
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
        LayoutInflater inflater = task.activity.getLayoutInflater();
        // dialog_info is inflated with no parent and set as the dialog's whole content.
        View dialogView = inflater.inflate(R.layout.dialog_info, (ViewGroup) null);
        dialog.setView(dialogView);
        TextView textView = dialogView.findViewById(R.id.txtV_title);
        Button button = dialogView.findViewById(R.id.btn_ok);
        ImageView imageView = dialogView.findViewById(R.id.img_icon);
        LinearLayout linearLayout = dialogView.findViewById(R.id.lin_list_row);

        // The font is loaded from assets on every run; createFromAsset throws if the file is
        // missing, and nothing here catches it.
        Typeface typeface = Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf");
        textView.setTypeface(typeface, Typeface.NORMAL);
        button.setTypeface(typeface, Typeface.NORMAL);
        // The listener is given this exact dialog so it dismisses the instance built in this run.
        button.setOnClickListener(new HttpCanaryDismissListener3(this, dialog));

        // The card and the button each get their own rounded drawable, radius 20 px, with colours
        // parsed from hex strings.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
        gradientDrawable.setCornerRadius(20.0f);
        linearLayout.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#D50000"));
        gradientDrawable2.setCornerRadius(20.0f);
        button.setBackground(gradientDrawable2);

        if (isPackageInstalled("com.guoshi.httpcanary")) {
            // A transparent window background leaves only the rounded card visible instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // With cancelable false, the back key and outside taps do not close the dialog, so it
            // closes through its button.
            dialog.setCancelable(false);
        }
    }
}
