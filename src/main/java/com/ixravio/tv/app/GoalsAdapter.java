/*
 * Builds rows for the goals list in GoalsActivity. The row count and the scorer name come from
 * items, while score, team, minute, avatar URL and goal image URL come from five lists on the
 * activity read at the same index. Each field is filled in its own try block, so a short list or
 * bad value skips only that field. Images load asynchronously through Glide into the row's views.
 */
package com.ixravio.tv.app;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class GoalsAdapter extends BaseAdapter {
    final GoalsActivity activity;
    // Variable for ListItems
    ArrayList<HashMap<String, Object>> items;

    public GoalsAdapter(GoalsActivity goalsActivity, ArrayList<HashMap<String, Object>> items) {
        this.activity = goalsActivity;
        this.items = items;
    }

    public HashMap<String, Object> getItemMap(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return getItemMap(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = activity.getLayoutInflater();
        if (convertView == null) {
            // A new row is inflated only when no recycled one is offered; otherwise the old row's
            // views are refilled.
            convertView = mInflater.inflate(R.layout.my_list_row_goal, (ViewGroup) null);
        }
        LinearLayout lin_avt = convertView.findViewById(R.id.lin_avt);
        LinearLayout lin_list_row = (LinearLayout) convertView
                .findViewById(R.id.lin_list_row);
        LinearLayout lin_score = (LinearLayout) convertView
                .findViewById(R.id.lin_score);
        TextView txtv_min = convertView.findViewById(R.id.txtv_min);
        LinearLayout lin_team_logo = convertView.findViewById(R.id.lin_team_logo);
        LinearLayout lin_goal = convertView.findViewById(R.id.lin_goal);
        TextView txtv_score = convertView.findViewById(R.id.txt_score);
        TextView txtv_team = convertView.findViewById(R.id.txtv_team);
        ImageView img_goal = convertView.findViewById(R.id.img_goal);
        CircleImageView img_avt = convertView.findViewById(R.id.img_avt);
        TextView txtv_club = convertView.findViewById(R.id.txtV_title);
        // Name
        try {
            // A missing "name" key throws on toString and is caught; a recycled row then still
            // shows the previous scorer's name.
            activity.setMarqueeText(txtv_club, items.get(i).get("name").toString());
        } catch (Exception ex) {
        }
        // Score
        try {
            // scores, teams and minutes must have at least as many entries as items, or the later
            // rows keep stale or empty text.
            activity.setMarqueeText(txtv_score, activity.scores.get(i));
        } catch (Exception exception) {
        }
        // Team
        try {
            activity.setMarqueeText(txtv_team, activity.teams.get(i));
        } catch (Exception exception) {
        }
        try {
            // Glide fetches the avatar off the UI thread and sets it into img_avt when ready; a
            // failing lookup or parse here is caught and leaves the image as it was.
            Glide.with(activity.getApplicationContext())
                    .load(Uri.parse(activity.avatarUrls.get(i)))
                    .into(img_avt);
        } catch (Exception exception) {
        }
        // Time
        try {
            activity.setMarqueeText(txtv_min, activity.minutes.get(i));
        } catch (Exception exception) {
        }
        try {
            // Same pattern for the goal image, read from imageUrls at this row's index.
            Glide.with(activity.getApplicationContext()).load(Uri.parse(activity.imageUrls.get(i))).into(img_goal);
        } catch (Exception exception) {
        }
        // Rounded corner background with color
        txtv_score.setBackground(new GoalsRoundedDrawable(this).cornerAndColor(90, -14273992));
        return convertView;
    }
}
