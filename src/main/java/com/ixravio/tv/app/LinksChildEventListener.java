/*
 * Watches a Firebase child list for the links screen and treats each add or change as a signal to
 * re-read all of m3u8Reference once. The added path hands that read to LinksValueListener and the
 * changed path to LinksRefreshListener; both rebuild itemList and the grid. Removal and move
 * events change nothing on screen. Cancellation shows the error message.
 */
package com.ixravio.tv.app;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class LinksChildEventListener implements ChildEventListener {
    final LinksXtreamActivity outerActivity;

    LinksChildEventListener(LinksXtreamActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot data, String prevKey) {

        GenericTypeIndicator<HashMap<String, Object>> type1 = new LinksAddedTypeToken(this);
        String key = data.getKey();

        HashMap<String, Object> map = data.getValue(type1);

        // Each added child starts a full single read, so a list with five children starts five
        // reads, and each one replaces itemList when it completes.
        outerActivity.m3u8Reference.addListenerForSingleValueEvent(new LinksValueListener(this));

        // The progress bar hides as soon as the first add event arrives, before the read above has
        // returned.
        outerActivity.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onChildChanged(DataSnapshot data, String prevKey) {
        GenericTypeIndicator<HashMap<String, Object>> type1 = new LinksChangedTypeToken(this);
        String key = data.getKey();

        HashMap<String, Object> map = data.getValue(type1);

        outerActivity.m3u8Reference.addListenerForSingleValueEvent(new LinksRefreshListener(this));

    }

    @Override
    public void onChildRemoved(DataSnapshot data) {
        GenericTypeIndicator<HashMap<String, Object>> type1 = new LinksRemovedTypeToken(this);
        String key = data.getKey();

        HashMap<String, Object> map = data.getValue(type1);
    }

    @Override
    public void onChildMoved(DataSnapshot data, String prevKey) {
    }

    @Override
    public void onCancelled(DatabaseError dbError) {
        int code = dbError.getCode();
        String msg = dbError.getMessage();
        AppHelper.showMessage(outerActivity.getApplicationContext(), msg);
    }
}
