/*
 * Handles a tap on a channel row by handing the channel to an external player app. It first asks
 * the package manager whether the player is installed. If it is not, it shows an install dialog
 * built on the activity's shared dialog builder and does nothing else. When the player is
 * installed, it takes the player's launch intent and stores it in the activity's intent field. It
 * then fills extras from the tapped channel's map: web channels pass only their URL, and other
 * channels pass stream settings plus blank placeholders.
 */
package com.ixravio.tv.app;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener3 implements AdapterView.OnItemClickListener {
    final VChannelXxxActivity vChannelActivity;

    ChannelItemClickListener3(VChannelXxxActivity vChannelActivity) {
        this.vChannelActivity = vChannelActivity;
    }

    /**
     * Returns true only when the package is found. On NameNotFoundException it shows the dialog as
     * a side effect and returns false, so each tap while the player is missing builds and shows a
     * new dialog.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = vChannelActivity.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            vChannelActivity.dialogBuilder.setTitle("important");
            vChannelActivity.dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق");
            // The positive button's listener reuses the activity's intent field to open the
            // player's store page; the negative one does nothing.
            vChannelActivity.dialogBuilder.setPositiveButton("تحميل", new PlayerInstallPositiveListener(this));
            vChannelActivity.dialogBuilder.setNegativeButton("إلغاء", new PlayerInstallNegativeListener(this));
            vChannelActivity.dialogBuilder.create().show();
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isPackageInstalled("com.btv.player")) {
            // The type value picks the extras: "web" sends only bsr_web, and any other value takes
            // the full stream branch below.
            if (vChannelActivity.channels.get(position).get("type").toString().equals("web")) {
                vChannelActivity.intent = vChannelActivity.getPackageManager().getLaunchIntentForPackage("com.btv.player");
                vChannelActivity.intent.putExtra("bsr_web", vChannelActivity.channels.get(position).get("url_channel").toString());
            } else {
                vChannelActivity.intent = vChannelActivity.getPackageManager().getLaunchIntentForPackage("com.btv.player");
                // Extras set to empty strings carry no channel data. The rest come from the
                // channel map, and each of those keys must be present, since a missing key yields
                // null and toString then throws.
                vChannelActivity.intent.putExtra("image_channel", "");
                vChannelActivity.intent.putExtra("uid_channel", "");
                vChannelActivity.intent.putExtra("bsr_channel", vChannelActivity.channels.get(position).get("url_channel").toString());
                vChannelActivity.intent.putExtra("choose_playing", "");
                vChannelActivity.intent.putExtra("name_channel", "");
                vChannelActivity.intent.putExtra("server_channel", "");
                vChannelActivity.intent.putExtra("uid_group", "");
                vChannelActivity.intent.putExtra("view_channel", "");
                vChannelActivity.intent.putExtra("name_group", "");
                vChannelActivity.intent.putExtra("userAgent", vChannelActivity.channels.get(position).get("userAgent").toString());
                vChannelActivity.intent.putExtra("referer", vChannelActivity.channels.get(position).get("referer").toString());
                vChannelActivity.intent.putExtra("origin", vChannelActivity.channels.get(position).get("origin").toString());
                vChannelActivity.intent.putExtra("name_server", vChannelActivity.channels.get(position).get("name_server").toString());
                vChannelActivity.intent.putExtra("player", vChannelActivity.channels.get(position).get("player").toString());
                vChannelActivity.intent.putExtra("exit", "");
                vChannelActivity.intent.putExtra("type", vChannelActivity.channels.get(position).get("type").toString());
                vChannelActivity.intent.putExtra("cookie", vChannelActivity.channels.get(position).get("cookie").toString());
                vChannelActivity.intent.putExtra("drm_key", vChannelActivity.channels.get(position).get("drm_key").toString());
                vChannelActivity.intent.putExtra("hls", "");
            }
            // Reached only on the installed path, so the intent here is always the freshly filled
            // launch intent.
            vChannelActivity.startActivity(vChannelActivity.intent);
        }
    }
}
