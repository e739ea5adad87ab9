/*
 * Firebase child listener that drives the activity's title text. Each added child is read as a
 * map, and its "text" entry becomes the title. A fixed scrolling welcome line is used instead when
 * that entry is empty or "false". Because every added child overwrites the title, the last child
 * delivered sets what stays on screen. Change and remove events only deserialize their snapshot,
 * and move and cancel events leave the UI as it is.
 */
package com.ixravio.tv.app;

import android.text.TextUtils;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class HomeChildListener implements ChildEventListener {
  final HomeActivity activity;

  HomeChildListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChildAdded(DataSnapshot snapshot, String prevKey) {
    ChildAddedType ind = new ChildAddedType(this);
    String key = snapshot.getKey();
    HashMap value = snapshot.getValue(ind);
    // The map must carry a "text" key. Both the string "false" and the empty string count as
    // having no custom message.
    if (value.get("text").toString().equals("false") || value.get("text").toString().equals("")) {
      activity.titleText.setText(
          "مرحبا بكم فى تطبيق STREAMBOX افضل تطبيق لمشاهدة المباريات والقنوات المشفرة نتمنى ان ينال التطبيق اعجابكم ");
      // A marquee scrolls only on a single-line view that is selected; without setSelected(true)
      // the text would just be cut off and stay still.
      activity.titleText.setSingleLine(true);
      activity.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      activity.titleText.setSelected(true);
    } else {
      // Custom text keeps whatever line and ellipsize settings the view already had, including the
      // marquee set by an earlier event.
      activity.titleText.setText(value.get("text").toString());
    }
  }

  @Override
  public void onChildChanged(DataSnapshot snapshot, String prevKey) {
    ChildChangedType ind = new ChildChangedType(this);
    String key = snapshot.getKey();
    HashMap value = snapshot.getValue(ind);
  }

  @Override
  public void onChildRemoved(DataSnapshot snapshot) {
    ChildRemovedType ind = new ChildRemovedType(this);
    String key = snapshot.getKey();
    HashMap value = snapshot.getValue(ind);
  }

  @Override
  public void onChildMoved(DataSnapshot snapshot, String prevKey) {}

  @Override
  public void onCancelled(DatabaseError error) {
    error.getCode();
    error.getMessage();
  }
}
