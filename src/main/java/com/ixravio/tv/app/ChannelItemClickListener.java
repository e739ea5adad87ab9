/*
 * Handles a tap on a channel row by checking three things in order and stopping at the first that
 * fails: the external player package must be installed, otherwise an install-or-cancel dialog is
 * shown; the device must be online, otherwise a toast-style message is shown; only then is a
 * launch intent for the player filled with the tapped row's channel fields and started. The
 * activity's dialogBuilder and vpnIntent fields are shared with the dialog listeners.
 */
package com.ixravio.tv.app;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    final ChApp_3Activity activity;

    ChannelItemClickListener(ChApp_3Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true when getPackageInfo finds the package. On NameNotFoundException it also fills
     * the activity's shared dialogBuilder, with DialogInstallListener and DialogCancelListener as
     * its buttons, shows the dialog, and then returns false.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = this.activity.getPackageManager();
        try {
            // Only whether the call throws matters.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // the player app is missing: offer to install it
            this.activity.dialogBuilder.setTitle("important");
            this.activity.dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق");
            this.activity.dialogBuilder.setPositiveButton("تحميل", new DialogInstallListener(this));
            this.activity.dialogBuilder.setNegativeButton("إلغاء", new DialogCancelListener(this));
            this.activity.dialogBuilder.create().show();

            return false;
        }
    }

    /**
     * The player check runs first, so with no player and no network the user sees the install
     * dialog, not the connection message.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!isPackageInstalled("com.btv.player")) {
            return;
        }
        if (!AppHelper.isConnected(this.activity.getApplicationContext())) {
            AppHelper.showMessage(this.activity.getApplicationContext(), "لا يوجد إتصال بالإنترنت ");
            return;
        }
        this.activity.vpnIntent = this.activity.getPackageManager().getLaunchIntentForPackage("com.btv.player");
        this.activity.vpnIntent.putExtra("image_channel", "");
        // Each channelList entry is a map read by key, and toString is called on each value, so
        // every key read here must be present in the tapped row's map.
        this.activity.vpnIntent.putExtra("uid_channel", this.activity.channelList.get(position).get("uid_channel").toString());
        // The row's url_channel value travels under the extra name bsr_channel.
        this.activity.vpnIntent.putExtra("bsr_channel", this.activity.channelList.get(position).get("url_channel").toString());
        // The row position is sent as text, so the third row gives "2".
        this.activity.vpnIntent.putExtra("choose_playing", String.valueOf(position));
        this.activity.vpnIntent.putExtra("name_channel", this.activity.channelList.get(position).get("name_channel").toString());
        this.activity.vpnIntent.putExtra("server_channel", this.activity.channelList.get(position).get("server_channel").toString());
        this.activity.vpnIntent.putExtra("uid_group", this.activity.channelList.get(position).get("uid_group").toString());
        this.activity.vpnIntent.putExtra("view_channel", this.activity.channelList.get(position).get("view_channel").toString());
        this.activity.vpnIntent.putExtra("name_group", this.activity.groupName);
        this.activity.vpnIntent.putExtra("userAgent", this.activity.channelList.get(position).get("userAgent").toString());
        this.activity.vpnIntent.putExtra("referer", this.activity.channelList.get(position).get("referer").toString());
        this.activity.vpnIntent.putExtra("origin", this.activity.channelList.get(position).get("origin").toString());
        this.activity.vpnIntent.putExtra("name_server", this.activity.channelList.get(position).get("name_server").toString());
        this.activity.vpnIntent.putExtra("player", "");
        this.activity.vpnIntent.putExtra("exit", "");
        this.activity.vpnIntent.putExtra("type", "channel");
        this.activity.vpnIntent.putExtra("hls", "");
        this.activity.startActivity(this.activity.vpnIntent);

    }


}
