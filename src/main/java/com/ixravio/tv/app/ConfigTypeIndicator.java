/*
 * Type token that lets a Firebase snapshot be deserialized as a HashMap of String to Object.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ConfigTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
  final ItemChildEventListener listener;

  ConfigTypeIndicator(ItemChildEventListener listener) {
    this.listener = listener;
  }
}
