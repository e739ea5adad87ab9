/*
 * Builds a styled, non-cancelable dialog from dialog_info on the UI thread and shows it only when
 * the package com.sniffer is installed. All inflation and styling happen before the check, so runs
 * without the package build a dialog that is never shown. The button uses SnifferDismissListener2,
 * which dismisses the dialog and calls closeAll on the activity held by the poll task.
 */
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

class SnifferWarning implements Runnable {
    final SnifferPollTask task;

    SnifferWarning(SnifferPollTask task) {
        this.task = task;
    }

    /**
     * The lookup succeeds only for a package the package manager knows; NameNotFoundException is
     * turned into false.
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
        // dialog_info is inflated without a parent and becomes the dialog's content view.
        View dialogView = inflater.inflate(R.layout.dialog_info, (ViewGroup) null);
        dialog.setView(dialogView);
        TextView textView = dialogView.findViewById(R.id.txtV_title);
        Button button = dialogView.findViewById(R.id.btn_ok);
        ImageView imageView = dialogView.findViewById(R.id.img_icon);
        LinearLayout linearLayout = dialogView.findViewById(R.id.lin_list_row);

        // createFromAsset reads the font on every run and throws if the asset is missing, which is
        // not caught here.
        Typeface typeface = Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf");
        textView.setTypeface(typeface, Typeface.NORMAL);
        button.setTypeface(typeface, Typeface.NORMAL);
        // The listener receives this dialog so it closes exactly the instance built in this run.
        button.setOnClickListener(new SnifferDismissListener2(this, dialog));

        // The card and the button each get their own drawable with radius 20 px and a hex-parsed
        // colour.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#e0e0e0"));
        gradientDrawable.setCornerRadius(20.0f);
        linearLayout.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setColor(Color.parseColor("#D50000"));
        gradientDrawable2.setCornerRadius(20.0f);
        button.setBackground(gradientDrawable2);

        if (isPackageInstalled("com.sniffer")) {
            // The transparent window background removes the default frame so the rounded card is
            // the only visible surface.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Cancelable false stops the back key and outside taps from closing the dialog,
            // leaving its button to close it.
            dialog.setCancelable(false);
        }
    }
}
