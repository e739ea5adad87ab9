/*
 * Builds a custom alert dialog on the host activity but shows it only when one specific package is
 * installed on the device. run inflates the layout, applies an asset font to the title and button,
 * gives the panel and the button rounded backgrounds, and wires the button to
 * HttpCanaryDismissListener, which dismisses the dialog and calls the activity's closeAll. Once
 * shown, the dialog is not cancelable, so the back key and outside touches do not close it.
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

class HttpCanaryDialogRunnable implements Runnable {
    final HinScreenHost host;

    HttpCanaryDialogRunnable(HinScreenHost screenHost) {
        this.host = screenHost;
    }
    /**
     * Asks PackageManager for the package's info. A NameNotFoundException means the package is
     * absent, so the method returns false instead of throwing.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = host.activity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
        // The builder only creates the dialog. The view, background and cancel state are then set
        // on the dialog itself.
        AlertDialog dialog = builder.create();
        View layout = host.activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(layout);
        TextView title = layout.findViewById(R.id.title);
        Button dismissButton = layout.findViewById(R.id.dismissButton);
        ImageView icon = layout.findViewById(R.id.icon);
        LinearLayout layout_a = layout.findViewById(R.id.layout);

        // The font is loaded from the app's assets on every run. If that asset is missing,
        // createFromAsset throws at this call.
        Typeface typeface = Typeface.createFromAsset(host.activity.getAssets(), "fonts/neosansarabic.ttf");
        title.setTypeface(typeface, Typeface.NORMAL);
        dismissButton.setTypeface(typeface, Typeface.NORMAL);
        // The listener gets this dialog instance so its click can dismiss exactly this dialog.
        dismissButton.setOnClickListener(new HttpCanaryDismissListener(this,dialog));

        // The panel and the button each get their own drawable with corner radius 20. Only the
        // fill color differs between them.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#e0e0e0"));
        background.setCornerRadius(20);
        layout_a.setBackground(background);

        GradientDrawable background_a = new GradientDrawable();
        background_a.setColor(Color.parseColor("#D50000"));
        background_a.setCornerRadius(20);
        dismissButton.setBackground(background_a);

        boolean isPackageInstalled = isPackageInstalled("com.guoshi.httpcanary.premium");
        // When the package is absent, the dialog is built but never shown.
        if(isPackageInstalled){
            // A transparent window background lets the rounded panel corners show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.setCancelable(false);
        }

    }
}
