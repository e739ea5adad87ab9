/*
 * Handles taps on HinActivity's channel list. A tap first checks that the external player package
 * is installed, prompting to install it if not, and then checks connectivity. Rows whose 'user' is
 * 'lbs_tv' open VChannelXxxActivity inside the app. Other rows with a non-empty 'ok' value launch
 * the player with the row's fields as extras. The shared activity.intent is reused or replaced on
 * each tap.
 */
package com.ixravio.tv.app;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

class ChannelClickListener2 implements AdapterView.OnItemClickListener {
	final HinActivity activity;

	ChannelClickListener2(HinActivity activity) {

		this.activity = activity;
	}

	/**
	 * Returns true when the package resolves. When it does not, the check also builds and shows
	 * the install prompt on the activity's shared dialogBuilder, so calling it has a visible side
	 * effect.
	 */
	private boolean isAppInstalled(String packageName) {
        PackageManager pm = activity.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            activity.dialogBuilder.setTitle("important");
            activity.dialogBuilder.setMessage("يجب تحميل تطبيق مشغل الفيديو لكى يعمل التطبيق");
            activity.dialogBuilder.setPositiveButton("تحميل", new InstallBtvPlayerListener(ChannelClickListener2.this));
            activity.dialogBuilder.setNegativeButton("إلغاء", new DismissPromptListener(ChannelClickListener2.this));
            activity.dialogBuilder.create().show();
            installed = false;
        }
        return installed;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
			
				
				if (isAppInstalled("com.btv.player")) {
					
					if (AppHelper.isConnected(activity.getApplicationContext())) {
					// Every row map must hold all the keys read below, because a missing one makes
					// toString throw before anything launches.
					if(activity.channelData.get(position).get("user").toString().equals("lbs_tv")){
					activity.intent.setClass(activity.getApplicationContext(), VChannelXxxActivity.class);
					activity.intent.putExtra("title", activity.channelData.get(position).get("ok").toString());
					activity.intent.putExtra("key_q", activity.channelData.get(position).get("uid_channel").toString());
					activity.startActivity(activity.intent);
					}else{
						if (!activity.channelData.get(position).get("ok").toString().equals("")) {
							
						// This replaces activity.intent with the player's launch intent, so a
						// later 'lbs_tv' tap calls setClass on that same object and carries over
						// any extras set here.
						activity.intent = activity.getPackageManager().getLaunchIntentForPackage("com.btv.player");
						// Several extras are sent as empty strings; the row's 'ok' value travels
						// as 'bsr_channel' and its 'user' value as 'userAgent'.
						activity.intent.putExtra("image_channel", "");
						activity.intent.putExtra("uid_channel", activity.channelData.get(position).get("uid_channel").toString());
						activity.intent.putExtra("bsr_channel", activity.channelData.get(position).get("ok").toString());
						activity.intent.putExtra("choose_playing",activity.channelData.get(position).get("choose_playing").toString());
						activity.intent.putExtra("name_channel","");
						activity.intent.putExtra("server_channel", activity.channelData.get(position).get("server_channel").toString());
						activity.intent.putExtra("uid_group", activity.channelData.get(position).get("uid_group").toString());
						activity.intent.putExtra("view_channel", activity.channelData.get(position).get("view_channel").toString());
						activity.intent.putExtra("name_group", activity.channelData.get(position).get("name_group").toString());
						activity.intent.putExtra("userAgent",activity.channelData.get(position).get("user").toString());
						activity.intent.putExtra("referer",activity.channelData.get(position).get("referer").toString());
						activity.intent.putExtra("origin",activity.channelData.get(position).get("origin").toString());
						activity.intent.putExtra("name_server", activity.channelData.get(position).get("name_server").toString());
						activity.intent.putExtra("player","");
						activity.intent.putExtra("exit", "");
						activity.intent.putExtra("type", "");
						activity.intent.putExtra("hls", "");
						activity.startActivity(activity.intent);
						 
						 
					     }else
						 {
						 // Reached when 'ok' is empty: there is nothing to play, so only a message
						 // is shown.
						 AppHelper.showMessage(activity.getApplicationContext(), "لم يتم اضافة سيرفرات");
						 }	
					}
							
					}else 
		               AppHelper.showMessage(activity.getApplicationContext() , "لا يوجد إتصال بالإنترنت ");
					
		}

	}

}
