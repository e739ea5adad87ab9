/*
 * Type token that lets each update child snapshot be read as a HashMap of String to Object.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class UpdateInfoType extends GenericTypeIndicator<HashMap<String, Object>> {
  final UpdateCheckListener listener;

  UpdateInfoType(UpdateCheckListener listener) {
    this.listener = listener;
  }
}
