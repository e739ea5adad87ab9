/*
 * Builds a styled, non-cancelable dialog from dialog_vpn_detected2 on the UI thread and shows it
 * only when app.greyshirts.sslcapture is installed. The dialog is fully prepared before the check,
 * so nothing appears when the package is absent. Its button uses SslCaptureDismissListener, which
 * dismisses the dialog and calls closeAll on the HinActivity held by the poll task.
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

class SslCaptureWarning implements Runnable {
    final SslCapturePollTask task;

    SslCaptureWarning(SslCapturePollTask task) {
        this.task = task;
    }

    // Returns true if the package is already installed on this device.
    private boolean isPackageInstalled(String packageName) {
        // The package manager is reached through the poll task's activity; NameNotFoundException
        // becomes false.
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
        // Prepare the dialog box
        AlertDialog.Builder builder = new AlertDialog.Builder(task.activity);
        // The dialog is created without being shown so its content and styling can be set first.
        final AlertDialog dialog = builder.create();
        LayoutInflater inflater = task.activity.getLayoutInflater();
        // With a null parent, the layout's root does not take layout params from any container.
        View dialogLayout = inflater.inflate(R.layout.dialog_vpn_detected2, null);
        dialog.setView(dialogLayout);
        TextView mView = dialogLayout.findViewById(R.id.txtV_title);
        Button mBtnOpenVPN = dialogLayout.findViewById(R.id.btn_ok);
        ImageView mImg = dialogLayout.findViewById(R.id.img_icon);
        LinearLayout mDiagL = dialogLayout.findViewById(R.id.lin_list_row);
        // Set Arabic Font for TextView and Button
        Typeface tyface = Typeface.createFromAsset(task.activity.getAssets(), "fonts/neosansarabic.ttf");
        mView.setTypeface(tyface, Typeface.NORMAL);
        mBtnOpenVPN.setTypeface(tyface, Typeface.NORMAL);
        // Dismiss dialog and close the app when the button is pressed
        mBtnOpenVPN.setOnClickListener(new SslCaptureDismissListener(this, dialog));
        // Background and decration for dialog
        GradientDrawable shape = new GradientDrawable();
        // Two separate drawables, radius 20 px, colours parsed from hex strings, style the card
        // and the button.
        shape.setColor(Color.parseColor("#e0e0e0"));
        shape.setCornerRadius(20);
        mDiagL.setBackground(shape);
        GradientDrawable shape2 = new GradientDrawable();
        shape2.setColor(Color.parseColor("#D50000"));
        shape2.setCornerRadius(20);
        mBtnOpenVPN.setBackground(shape2);
        // Show the dialog if SSL Capture is installed
        if (isPackageInstalled("app.greyshirts.sslcapture")) {
            // getWindow is available after create; the transparent background shows only the
            // rounded card.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // Applied after show, cancelable false still blocks the back key and outside taps, so
            // the button is what closes it.
            dialog.setCancelable(false);
        }
    }
}
