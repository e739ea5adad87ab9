/*
 * Opens M3u77Activity for one links row, passing its group title, stream URL, user agent, referer
 * and origin as extras.
 */
package com.ixravio.tv.app;

import android.view.View;

class LinksOpenPlaylistListener implements View.OnClickListener {
    final LinksGridAdapter owner;
    /**
     * Fixed when the row is bound; it indexes the activity's itemList at click time.
     */
    private final int position;

    LinksOpenPlaylistListener(LinksGridAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The activity's shared intent is reused, so earlier extras persist unless overwritten. If
        // any of the five keys is missing from the row, toString throws before the activity
        // starts.
        owner.activity.intent.setClass(owner.activity.getApplicationContext(), M3u77Activity.class);
        owner.activity.intent.putExtra("title", owner.activity.itemList.get(position).get("group_title").toString());
        owner.activity.intent.putExtra("link", owner.activity.itemList.get(position).get("url").toString());
        owner.activity.intent.putExtra("user_agent", owner.activity.itemList.get(position).get("user").toString());
        owner.activity.intent.putExtra("referer", owner.activity.itemList.get(position).get("referer").toString());
        owner.activity.intent.putExtra("origin", owner.activity.itemList.get(position).get("origin").toString());
        owner.activity.startActivity(owner.activity.intent);
    }
}
