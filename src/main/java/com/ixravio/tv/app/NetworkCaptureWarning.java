/*
 * Builds a styled, non-cancelable dialog from dialog_vpn_detected on the UI thread and shows it
 * only when com.minhui.networkcapture is installed. The whole dialog is prepared before the check,
 * so when the package is absent the work is discarded and nothing appears. Its button uses
 * NetworkCaptureDismissListener3, which dismisses the dialog and calls closeAll on the HinActivity
 * held by the HinUiTimerTask owner.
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

class NetworkCaptureWarning implements Runnable {
    final HinUiTimerTask owner;

    NetworkCaptureWarning(HinUiTimerTask owner) {
        this.owner = owner;
    }

    // Returns true if the package is already installed on this device.
    private boolean isPackageInstalled(String packageName) {
        // The activity's package manager is asked through the owner; success means the name is
        // known.
        PackageManager packageManager = owner.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void run() {
        // Prepare the dialog box
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        // The dialog is created but not yet shown, so it can be given its layout and styling
        // first.
        final AlertDialog dialog = builder.create();
        LayoutInflater inflater = owner.activity.getLayoutInflater();
        // Passing null as the parent means the inflated root gets no layout params from a
        // container.
        View dialogLayout = inflater.inflate(R.layout.dialog_vpn_detected, null);
        dialog.setView(dialogLayout);
        TextView mView = dialogLayout.findViewById(R.id.txtV_title);
        Button mBtnOpenVPN = dialogLayout.findViewById(R.id.btn_ok);
        ImageView mImg = dialogLayout.findViewById(R.id.img_icon);
        LinearLayout mDiagL = dialogLayout.findViewById(R.id.lin_list_row);
        // Set Arabic Font for TextView and Button
        Typeface tyface = Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf");
        mView.setTypeface(tyface, Typeface.NORMAL);
        mBtnOpenVPN.setTypeface(tyface, Typeface.NORMAL);
        // Dismiss dialog and close the app when the button is pressed
        mBtnOpenVPN.setOnClickListener(new NetworkCaptureDismissListener3(this, dialog));
        // Background and decration for dialog
        GradientDrawable shape = new GradientDrawable();
        // The card and the button each get a separate drawable with radius 20 px and a colour
        // parsed from a hex string.
        shape.setColor(Color.parseColor("#e0e0e0"));
        shape.setCornerRadius(20);
        mDiagL.setBackground(shape);
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setColor(Color.parseColor("#D50000"));
        shape2.setCornerRadius(20);
        mBtnOpenVPN.setBackground(shape2);
        // Show the dialog if Network Capture is installed
        if (isPackageInstalled("com.minhui.networkcapture")) {
            // getWindow is non-null once the dialog is created; the transparent background lets
            // only the rounded card show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Setting cancelable false after show still applies: back presses and outside taps no
            // longer close the dialog.
            dialog.setCancelable(false);
        }
    }
}
