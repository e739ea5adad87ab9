package com.ixravio.tv.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the channel link in whatever app handles the https address.
 */
class TelegramLinkClickListener implements View.OnClickListener {
  final HomeActivity activity;

  TelegramLinkClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Reuses the activity's shared telegramIntent, so action and data are overwritten on each click.
    activity.telegramIntent.setAction(Intent.ACTION_VIEW);
    activity.telegramIntent.setData(Uri.parse("https://t.me/example_channel"));
    activity.startActivity(activity.telegramIntent);
  }
}
