/*
 * Click handler for one server button. It checks that the player package is installed and, if so,
 * starts that package's launch intent with the selected serverList entry's stream URL and request
 * details as extras. If the package is missing it shows the activity's dialog instead, offering
 * download or cancel buttons. The intent is stored in the activity's extraIntent field.
 */
package com.ixravio.tv.app;

import android.content.pm.PackageManager;
import android.view.View;

class ChannelServersPlayClickListener implements View.OnClickListener {

	final ChannelServersAdapter owner;

	/**
	 * Index into the activity's serverList, fixed when the adapter binds the row.
	 */
	private final int position;

	ChannelServersPlayClickListener(ChannelServersAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}//  ctor

	private boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = owner.activity.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only path that returns false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            // Reuses the activity's shared dialog builder, so the title, the Arabic message and
            // both buttons are set again before each show.
            owner.activity.dialogBuilder.setTitle("important");
            owner.activity.dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق");
            owner.activity.dialogBuilder.setPositiveButton("تحميل", new DownloadBtvDialogListener(ChannelServersPlayClickListener.this));
            owner.activity.dialogBuilder.setNegativeButton("إلغاء", new NoOpDialogListener(ChannelServersPlayClickListener.this));
            owner.activity.dialogBuilder.create().show();

            return false;
        }
    }

	@Override
	public void onClick(View view) {

                if (isPackageInstalled("com.btv.player")) {

                    // Gets the launch intent for the installed package. The extras added next
                    // travel with it to that app.
                    owner.activity.extraIntent = owner.activity.getPackageManager().getLaunchIntentForPackage("com.btv.player");

                    owner.activity.extraIntent.putExtra("image_channel", "");

                    owner.activity.extraIntent.putExtra("uid_channel", "");

                    // Each value read with toString needs its key present in the entry, or the
                    // click throws NullPointerException. url_channel is sent under the bsr_channel
                    // extra name.
                    owner.activity.extraIntent.putExtra("bsr_channel", owner.activity.serverList.get(position).get("url_channel").toString());

                    // Keys this screen has no value for are sent blank.
                    owner.activity.extraIntent.putExtra("choose_playing", "");

                    owner.activity.extraIntent.putExtra("name_channel", "");

                    owner.activity.extraIntent.putExtra("server_channel", "");

                    owner.activity.extraIntent.putExtra("uid_group", "");

                    owner.activity.extraIntent.putExtra("view_channel", "");

                    owner.activity.extraIntent.putExtra("name_group", "");
                    
                    owner.activity.extraIntent.putExtra("userAgent", owner.activity.serverList.get(position).get("userAgent").toString());
                    
                    owner.activity.extraIntent.putExtra("referer", owner.activity.serverList.get(position).get("referer").toString());
                    
                    owner.activity.extraIntent.putExtra("origin", owner.activity.serverList.get(position).get("origin").toString());
                    
                    owner.activity.extraIntent.putExtra("name_server", owner.activity.serverList.get(position).get("name_server").toString());
                    
                    owner.activity.extraIntent.putExtra("player", owner.activity.serverList.get(position).get("player").toString());
               
                    owner.activity.extraIntent.putExtra("exit", "");

                    owner.activity.extraIntent.putExtra("type", owner.activity.serverList.get(position).get("type").toString());
                    
                    owner.activity.extraIntent.putExtra("cookie", owner.activity.serverList.get(position).get("cookie").toString());
                    
                    owner.activity.extraIntent.putExtra("drm_key", owner.activity.serverList.get(position).get("drm_key").toString());
                    
                    owner.activity.extraIntent.putExtra("hls", "");
                    
                    // Only the installed branch reaches startActivity. The missing-package branch
                    // ends at the dialog.
                    owner.activity.startActivity(owner.activity.extraIntent);

                }
            }

}//class ChannelServersPlayClickListener
