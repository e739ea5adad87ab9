/*
 * Builds a custom alert dialog from custom_alert_dialog_network_capture and shows it only when one
 * specific package is installed on the device. run applies an asset font to the title and button,
 * gives the panel and the button rounded backgrounds, and wires the button to
 * NetworkCaptureDismissListener, which dismisses the dialog and calls the activity's closeAll.
 * Once shown, the dialog cannot be closed with the back key or by touching outside it.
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

class NetworkCaptureDialogRunnable implements Runnable {
    final NetworkCaptureDialogDelayTask owner;

    NetworkCaptureDialogRunnable(NetworkCaptureDialogDelayTask task) {
        this.owner = task;
    }
    /**
     * Uses PackageManager's info lookup as a presence test. NameNotFoundException yields false,
     * and any found package yields true.
     */
    private boolean isPackageInstalled(String packageName) {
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
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
        // The builder only creates the dialog. The view and window changes are applied to the
        // dialog object afterwards.
        AlertDialog dialog = builder.create();
        View layout = owner.activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog_network_capture, null);
        dialog.setView(layout);
        TextView title = layout.findViewById(R.id.title);
        Button dismissButton = layout.findViewById(R.id.dismissButton);
        ImageView icon = layout.findViewById(R.id.icon);
        LinearLayout layout_a = layout.findViewById(R.id.layout);

        // The font asset is read on each run. createFromAsset throws if fonts/neosansarabic.ttf is
        // missing.
        Typeface typeface = Typeface.createFromAsset(owner.activity.getAssets(), "fonts/neosansarabic.ttf");
        title.setTypeface(typeface, Typeface.NORMAL);
        dismissButton.setTypeface(typeface, Typeface.NORMAL);
        // The listener gets both this runnable, for reaching the activity, and the dialog it will
        // dismiss.
        dismissButton.setOnClickListener(new NetworkCaptureDismissListener(this,dialog));

        // The panel and the button get separate drawables, both with radius 20 and differing only
        // in fill.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#e0e0e0"));
        background.setCornerRadius(20);
        layout_a.setBackground(background);

        GradientDrawable background_a = new GradientDrawable();
        background_a.setColor(Color.parseColor("#D50000"));
        background_a.setCornerRadius(20);
        dismissButton.setBackground(background_a);

        boolean isPackageInstalled = isPackageInstalled("com.minhui.networkcapture.pro");
        // When the package is absent, the dialog is built and then simply dropped.
        if(isPackageInstalled){
            // A transparent window lets the rounded panel corners show instead of the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.setCancelable(false);
        }
    }
}
