/*
 * Completion callback for the instance-ID token request. On success it stores the token on the
 * activity and shows it in the profile status text; on failure it shows a fixed error message.
 */
package com.ixravio.tv.app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class TokenFetchListener implements OnCompleteListener<InstanceIdResult> {
  final HomeActivity activity;

  TokenFetchListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(@NonNull Task<InstanceIdResult> task) {
    if (task.isSuccessful()) {
      // instanceToken is written only on success; after a failure it keeps its earlier value.
      activity.instanceToken = task.getResult().getToken();
      activity.profileStatusText.setText(activity.instanceToken);
    } else {
      // getResult is not called on this branch, because on a failed task it would throw instead of
      // returning a token.
      activity.profileStatusText.setText("Error Getting Token");
    }
  }
}
