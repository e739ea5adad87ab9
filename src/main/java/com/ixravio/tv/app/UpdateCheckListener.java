/*
 * Value listener for the update record. It copies every child of the snapshot into the activity's
 * updateRecords list, then reads recent_version, description and url from the first record into
 * activity fields. It starts UpdateApkActivity only when the installed versionName parses to a
 * smaller number than recent_version. In that case it first fills the activity's updateIntent with
 * the url, the "new" text and the version label. Equal or newer installs only update the stored
 * fields.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class UpdateCheckListener implements ValueEventListener {
  final ItemChildEventListener listener;
  private final HashMap info;

  UpdateCheckListener(ItemChildEventListener listener, HashMap info) {
    this.listener = listener;
    this.info = info;
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    // Each event gets a fresh list, so records from an earlier event never mix with those of the
    // current one.
    listener.activity.updateRecords = new ArrayList<>();
    try { 
        // Because the whole loop is inside the try block, a child that fails to deserialize stops
        // the loop. Records added before that child are kept.
        UpdateInfoType typeIndicator = new UpdateInfoType(this);
          for (DataSnapshot postSnapshot : snapshot.getChildren()) {
              HashMap value = postSnapshot.getValue(typeIndicator);
              listener.activity.updateRecords.add(value);
          }
      }
      catch (Exception e) {
          e.printStackTrace();
      }
      
      // Only the first child is read, and it must carry the keys recent_version, description and
      // url. With no child read there is nothing to compare.
      if (this.listener.activity.updateRecords.isEmpty()) return;
      this.listener.activity.recentVersion = this.listener.activity.updateRecords.get(0).get("recent_version").toString();
      this.listener.activity.updateDescription = this.listener.activity.updateRecords.get(0).get("description").toString();
      this.listener.activity.updateUrl = this.listener.activity.updateRecords.get(0).get("url").toString();
      // Both strings must parse as decimals, or a NumberFormatException escapes this callback. The
      // comparison is numeric: "1.10" parses as 1.1 and so counts as older than "1.9".
      if (Double.parseDouble(this.listener.activity.versionName) != Double.parseDouble(this.listener.activity.recentVersion)) {
          if (Double.parseDouble(this.listener.activity.versionName) < Double.parseDouble(this.listener.activity.recentVersion)) {
              this.listener.activity.updateIntent.setClass(this.listener.activity.getApplicationContext(), UpdateApkActivity.class);
              this.listener.activity.updateIntent.putExtra("url", this.listener.activity.updateRecords.get(0).get("url").toString());
              // The "new" extra comes from the info map passed in at construction, not from the
              // record fetched here.
              this.listener.activity.updateIntent.putExtra("new", info.get("description").toString());
              this.listener.activity.updateIntent.putExtra("ver", "Version : " + this.listener.activity.recentVersion);
              this.listener.activity.startActivity(this.listener.activity.updateIntent);
          }
      }
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {
  }
}
