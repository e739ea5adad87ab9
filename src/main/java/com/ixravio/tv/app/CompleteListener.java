/*
 * An OnCompleteListener for a Task<Void>: the empty onComplete ignores whether the task succeeded,
 * failed or was cancelled.
 */
package com.ixravio.tv.app;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The completion listener Home keeps; it does nothing with the result.
 */
class CompleteListener implements OnCompleteListener<Void> {
  final HomeActivity activity;

  CompleteListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(@NonNull Task<Void> task) {}
}
