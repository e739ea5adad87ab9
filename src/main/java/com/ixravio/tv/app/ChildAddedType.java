/*
 * Type token that lets a Firebase snapshot be read as a HashMap of String to Object.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
  final HomeChildListener listener;

  ChildAddedType(HomeChildListener listener) {
    this.listener = listener;
  }
}
