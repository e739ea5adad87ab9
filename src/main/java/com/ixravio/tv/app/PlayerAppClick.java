/*
 * Hands the URL from the host intent's "url" extra to a separate video player app. On click it
 * first checks that the player package is installed; if not, a dialog with install and cancel
 * buttons is shown. It then checks connectivity. Only when both checks pass does it take the
 * package's launch intent, fill in the extras and start it. With no connection a message is shown
 * instead.
 */
package com.ixravio.tv.app;

import android.content.pm.PackageManager;
import android.view.View;

class PlayerAppClick implements View.OnClickListener {
    final Dialog2Activity host;

    PlayerAppClick(Dialog2Activity activity) {
        this.host = activity;
    }

    /**
     * Returns whether the package is installed. On the false path it also builds and shows the
     * install prompt on the host's shared dialogBuilder, so every call that fails shows a new
     * dialog.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            // Only whether NameNotFoundException is thrown matters; the returned info is
            // discarded.
            host.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            host.dialogBuilder.setTitle("important");
            host.dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق");
            host.dialogBuilder.setPositiveButton("تحميل", new PlayerAppInstallClick(this));
            host.dialogBuilder.setNegativeButton("إلغاء", new PlayerAppCancelClick(this));
            host.dialogBuilder.create().show();
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        if (isPackageInstalled("com.boxtvs.player.app")) {
            if (AppHelper.isConnected(host.getApplicationContext())) {
                // The host's shared launchIntent is replaced by the package's launch intent, and
                // the host keeps it for later uses.
                host.launchIntent = host.getPackageManager().getLaunchIntentForPackage("com.boxtvs.player.app");
                // Every extra is set explicitly, most to empty strings. Only url_channel, player,
                // exit and type carry values.
                host.launchIntent.putExtra("image_channel", "");
                host.launchIntent.putExtra("uid_channel", "");
                host.launchIntent.putExtra("url_channel", host.getIntent().getStringExtra("url"));
                host.launchIntent.putExtra("choose_playing", "");
                host.launchIntent.putExtra("name_channel", "");
                host.launchIntent.putExtra("server_channel", "");
                host.launchIntent.putExtra("uid_group", "");
                host.launchIntent.putExtra("view_channel", "");
                host.launchIntent.putExtra("name_group", "");
                host.launchIntent.putExtra("userAgent", "");
                host.launchIntent.putExtra("referer", "");
                host.launchIntent.putExtra("origin", "");
                host.launchIntent.putExtra("player", "2");
                host.launchIntent.putExtra("exit", "exit");
                host.launchIntent.putExtra("type", "channel");
                host.launchIntent.putExtra("hls", "");
                host.startActivity(host.launchIntent);
                return;
            }
            AppHelper.showMessage(host.getApplicationContext(), "لا يوجد إتصال بالإنترنت ");
        }
    }
}
