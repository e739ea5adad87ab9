/*
 * Completion callback for a topic subscription that reports the outcome in the activity's version
 * text, replacing whatever that view showed before.
 */
package com.ixravio.tv.app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TopicSubscribeListener implements OnCompleteListener<Void> {
  final HomeActivity activity;

  TopicSubscribeListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(@NonNull Task<Void> task) {
    if (task.isSuccessful()) {
      // The topic name here is a fixed display string.
      activity.versionText.setText("Topic : news");
    } else {
      activity.versionText.setText("Failed to subscribe to topic!");
    }
  }
}
