package com.ixravio.tv.app;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the update record and, when its version is above versionName, opens UpdateApkActivity with
 * url, description and version extras.
 */
class UpdateCheckListener implements ValueEventListener {
  final ItemChildEventListener activity;
  private final HashMap info;

  UpdateCheckListener(ItemChildEventListener activity, HashMap info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public void onDataChange(DataSnapshot snapshot) {
    // The list is rebuilt on every data change, so it holds only the children of the latest
    // snapshot.
    activity.activity.newsItemsPublic = new ArrayList<>();
    try { 
        UpdateInfoType info = new UpdateInfoType(this);
          for (DataSnapshot postSnapshot : snapshot.getChildren()) {
              HashMap value = postSnapshot.getValue(info);
              activity.activity.newsItemsPublic.add(value);
          }
      }
      catch (Exception e) {
          e.printStackTrace();
      }
      
      // Only the first child is read, and it must carry the keys recent_version, description and
      // url. With no child read there is nothing to compare.
      if (this.activity.activity.newsItemsPublic.isEmpty()) return;
      this.activity.activity.stringValue3 = this.activity.activity.newsItemsPublic.get(0).get("recent_version").toString();
      this.activity.activity.stringValue4 = this.activity.activity.newsItemsPublic.get(0).get("description").toString();
      this.activity.activity.stringValue5 = this.activity.activity.newsItemsPublic.get(0).get("url").toString();
      // Versions compare as decimals, so "1.10" reads as 1.1 and ranks below "1.2".
      if (Double.parseDouble(this.activity.activity.versionName) != Double.parseDouble(this.activity.activity.stringValue3)) {
          if (Double.parseDouble(this.activity.activity.versionName) < Double.parseDouble(this.activity.activity.stringValue3)) {
              this.activity.activity.intentD.setClass(this.activity.activity.getApplicationContext(), UpdateApkActivity.class);
              this.activity.activity.intentD.putExtra("url", this.activity.activity.newsItemsPublic.get(0).get("url").toString());
              // This description comes from the map passed in at construction, not from the
              // snapshot.
              this.activity.activity.intentD.putExtra("new", info.get("description").toString());
              this.activity.activity.intentD.putExtra("ver", "Version : " + this.activity.activity.stringValue3);
              this.activity.activity.startActivity(this.activity.activity.intentD);
          }
      }
  }

  @Override
  public void onCancelled(DatabaseError databaseError) {
  }
}
