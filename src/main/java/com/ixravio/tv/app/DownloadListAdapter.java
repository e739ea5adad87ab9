/*
 * Supplies list rows for resolution choices in DownloadEspActivity. The row count comes from the
 * items list passed in, while each row's text comes from the activity's resolutions list at the
 * same position, so the two lists must stay in step by index. Rows reuse convertView when the list
 * offers one and inflate my_list_row_simple only otherwise.
 */
package com.ixravio.tv.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadListAdapter extends BaseAdapter {
    final DownloadEspActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public DownloadListAdapter(DownloadEspActivity activity, ArrayList<HashMap<String, Object>> items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return items.get(position);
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
    public View getView(int i, View convertView, ViewGroup parentView) {
        LinearLayout containerLinLay;
        TextView titleTxtV;
        LayoutInflater inflater = activity.getLayoutInflater();
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.my_list_row_simple, (ViewGroup) null);
        }
        containerLinLay = convertView.findViewById(R.id.lin_list_row);
        titleTxtV = convertView.findViewById(R.id.txtV_title);
        // Strip leftover HTML markup from the resolution name
        try {
            // Example: an entry "1080p-md-laptop\"></i>" becomes "1080p". Any exception, such as a
            // position past the end of resolutions, is swallowed, so a recycled row keeps its old
            // text.
            String resName = activity.resolutions.get(i)
                    .replace("-md-tv\"></i>", "")
                    .replace("-md-laptop\"></i>", "")
                    .replace("-md-tablet-portrait\"></i>", "")
                    .replace("-md-phone-portrait\"></i>", "")
                    .replace("</resolution", "");
            activity.setMarqueeText(titleTxtV, resName);
        } catch (Exception e) {
        }
        // Rounded corner background with color
        containerLinLay.setBackground(new ContainerRoundedBackground(this).applyRoundedStyle(20, -2818048));
        return convertView;
    }
}
