/*
 * Keeps the activity's channelList in step with a Firebase child list, and admits only entries
 * whose txt_channel field matches the text shown in titleView. Add and change events append the
 * decoded map, and a removal drops an equal map. Every accepted event rebuilds the grid's adapter
 * over the whole list. Read failures surface as a message.
 */
package com.ixravio.tv.app;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelListChildEventListener implements ChildEventListener {
    final ListChannelViewActivity outerActivity;

    ChannelListChildEventListener(ListChannelViewActivity activity) {
        this.outerActivity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot data, String prevKey) {

        GenericTypeIndicator<HashMap<String, Object>> type = new ChannelAddedTypeToken(this);
        String key = data.getKey();

        HashMap<String, Object> item = data.getValue(type);

        // The title text acts as the filter: an item with txt_channel "News" is kept only while
        // titleView reads exactly "News". An item with no txt_channel throws on toString.
        if (outerActivity.titleView.getText().toString().equals(item.get("txt_channel").toString())) {

            outerActivity.channelList.add(item);
            // A new adapter is set on each accepted event instead of notifying the old one.
            outerActivity.channelGrid.setAdapter(new ChannelListAdapter2(outerActivity, outerActivity.channelList));

        }

    }

    @Override
    public void onChildChanged(DataSnapshot data, String prevKey) {
        GenericTypeIndicator<HashMap<String, Object>> type = new ChannelChangedTypeToken(this);
        String key = data.getKey();

        HashMap<String, Object> item = data.getValue(type);

        if (outerActivity.titleView.getText().toString().equals(item.get("txt_channel").toString())) {

            outerActivity.channelList.add(item);
            outerActivity.channelGrid.setAdapter(new ChannelListAdapter2(outerActivity, outerActivity.channelList));

        }

    }

    @Override
    public void onChildRemoved(DataSnapshot data) {
        GenericTypeIndicator<HashMap<String, Object>> type = new ChannelRemovedTypeToken(this);
        String key = data.getKey();

        HashMap<String, Object> item = data.getValue(type);

        if (outerActivity.titleView.getText().toString().equals(item.get("txt_channel").toString())) {

            // Removal matches by map equality, so every key-value pair of the removed snapshot
            // must equal the stored entry.
            outerActivity.channelList.remove(item);
            outerActivity.channelGrid.setAdapter(new ChannelListAdapter2(outerActivity, outerActivity.channelList));

        }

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
