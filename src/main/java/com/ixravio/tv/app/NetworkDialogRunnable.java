/*
 * Checks, on the UI thread, whether the device is connected and whether the active network runs
 * over a VPN, and stores the VPN result in isRefreshing. When that flag is set, it builds a
 * non-cancelable dialog from vpn_check_dialog and styles it. The dialog gets a black background
 * with small top and large bottom corners, and its three text views get a bundled font. The button
 * and header get rounded backgrounds. With no connection, nothing is checked or shown.
 */
package com.ixravio.tv.app;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class NetworkDialogRunnable implements Runnable {
    final NetworkCheckTask owner;

    NetworkDialogRunnable(NetworkCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AppHelper.isConnected(owner.outerActivity.getApplicationContext())) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) owner.outerActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                // If no capabilities come back for the active network, the call on them throws.
                // The error is then shown as a toast, and isRefreshing keeps its previous value.
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                owner.outerActivity.isRefreshing = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            } catch (Exception vpnError) {
                owner.outerActivity.showToast(vpnError.toString());
            }

            // The dialog appears only when a VPN is detected, and a new one is built only while
            // none shows.
            if (owner.outerActivity.isRefreshing && (owner.outerActivity.dialog == null || !owner.outerActivity.dialog.isShowing())) {
                owner.outerActivity.dialog = new AlertDialog.Builder(owner.outerActivity).create();
                View dialogView = owner.outerActivity.getLayoutInflater().inflate(R.layout.vpn_check_dialog, null);
                owner.outerActivity.dialog.setView(dialogView);
                LinearLayout headerLayout = dialogView.findViewById(R.id.header);
                LinearLayout background = dialogView.findViewById(R.id.linear10);
                TextView titleText = dialogView.findViewById(R.id.textview78);
                TextView textView = dialogView.findViewById(R.id.textview81);
                Button btnOk = dialogView.findViewById(R.id.btn_ok);
                // Not cancelable, so back presses and outside taps leave it open. Show runs before
                // styling, and the views found above already belong to the dialog's view.
                owner.outerActivity.dialog.setCancelable(false);
                owner.outerActivity.dialog.show();

                GradientDrawable leftToRight = new GradientDrawable();
                leftToRight.setColor(Color.BLACK);
                float left = owner.outerActivity.dpToPx(20);
                float right = owner.outerActivity.dpToPx(20);
                float rightB = owner.outerActivity.dpToPx(340);
                float leftB = owner.outerActivity.dpToPx(340);
                // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left,
                // so the top corners get 20 dp and the bottom ones 340 dp.
                leftToRight.setCornerRadii(new float[]{left, left, right, right, rightB, rightB, leftB, leftB});

                background.setElevation(owner.outerActivity.dpToPx(5));
                background.setBackground(leftToRight);

                // The same font file is loaded from assets once for each of the three views.
                titleText.setTypeface(Typeface.createFromAsset(owner.outerActivity.getAssets(), "fonts/droid.ttf"), Typeface.NORMAL);
                textView.setTypeface(Typeface.createFromAsset(owner.outerActivity.getAssets(), "fonts/droid.ttf"), Typeface.NORMAL);
                btnOk.setTypeface(Typeface.createFromAsset(owner.outerActivity.getAssets(), "fonts/droid.ttf"), Typeface.NORMAL);

                btnOk.setBackground(new RoundedButtonDrawable(this)
                        .applyStyle(15, Color.BLACK));
                headerLayout.setBackground(new RoundedLayoutDrawable(this)
                        .applyStyle(15, Color.WHITE));
            }
        }
    }
}
