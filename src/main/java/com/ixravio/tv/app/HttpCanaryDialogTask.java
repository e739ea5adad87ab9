/*
 * Builds a custom alert dialog on the HttpCanaryScreenHost's activity and shows it only when one
 * specific package is installed. run inflates the layout, applies an asset font to the title and
 * button, and gives the panel and the button rounded backgrounds. The button is wired to
 * DialogDismissListener2, which receives this dialog. Once shown, the dialog cannot be cancelled
 * with the back key or by touching outside it.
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

class HttpCanaryDialogTask implements Runnable {
    final HttpCanaryScreenHost host;

    HttpCanaryDialogTask(HttpCanaryScreenHost host) {
        this.host = host;
    }
    /**
     * Looks up the package through PackageManager. NameNotFoundException is turned into false, so
     * a missing package never escapes as an exception.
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
        // The builder is used only to create the dialog. The view and window settings are applied
        // to the dialog directly.
        AlertDialog dialog = builder.create();
        View layout = host.activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        dialog.setView(layout);
        TextView title = layout.findViewById(R.id.title);
        Button dismissButton = layout.findViewById(R.id.dismissButton);
        ImageView icon = layout.findViewById(R.id.icon);
        LinearLayout layout_a = layout.findViewById(R.id.layout);

        // The font asset is read on every run. createFromAsset throws if the asset is not present.
        Typeface typeface = Typeface.createFromAsset(host.activity.getAssets(), "fonts/neosansarabic.ttf");
        title.setTypeface(typeface, Typeface.NORMAL);
        dismissButton.setTypeface(typeface, Typeface.NORMAL);
        // The dismiss listener is handed this runnable and the dialog it must act on.
        dismissButton.setOnClickListener(new DialogDismissListener2(this,dialog));

        // The panel and the button get separate drawables with corner radius 20 and different fill
        // colors.
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#e0e0e0"));
        background.setCornerRadius(20);
        layout_a.setBackground(background);

        GradientDrawable background_a = new GradientDrawable();
        background_a.setColor(Color.parseColor("#D50000"));
        background_a.setCornerRadius(20);
        dismissButton.setBackground(background_a);

        boolean isPackageInstalled = isPackageInstalled("com.guoshi.httpcanary.premium");
        // Without the package, all of the setup above runs but nothing appears on screen.
        if(isPackageInstalled){
            // A transparent window lets the rounded layout corners show instead of the default
            // dialog background.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            dialog.setCancelable(false);
        }

    }
}
