/*
 * Supplies the rows of a list view for WhachEspActivity. The size of items sets the row count,
 * while each row's label is read from the activity's detailList at the same position. A row view
 * is inflated only when the list view offers none to reuse.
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

public class ServerListAdapter extends BaseAdapter {
    final WhachEspActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public ServerListAdapter(WhachEspActivity _activity, ArrayList address) {
        activity = _activity;
        items = address;
    }

    public HashMap<String,Object> itemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return itemAt(index);
    }

    @Override
    public long getItemId(int index) {
        // The id is the position itself, so an item's id changes when the items before it change.
        return index;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup vgroup) {
        // الحصول على تخطيط العرض
        LayoutInflater _inflater = activity.getLayoutInflater();

        // التحقق إذا كان العرض غير موجود، يتم إعداد العرض
        if (rowView == null) {
            rowView = _inflater.inflate(R.layout.server_list, null);
        }

        // تحديد عناصر العرض
        LinearLayout linear1 = rowView.findViewById(R.id.linear1);
        TextView textview1 = rowView.findViewById(R.id.textview1);

        // عرض اسم الخادم بنص متحرك (Marquee)
        try {
            // If detailList has no entry at this position, the exception is swallowed and a reused
            // row keeps the label it last showed.
            activity.setMarqueeText(textview1, activity.detailList.get(position));
        } catch (Exception _e) {
            // معالجة الاستثناءات هنا
        }

        // تحديد الخلفية لعرض العنصر
        linear1.setBackground(new RoundedColorDrawable2(this).applyStyle(20, 0xFFD50000));
        return rowView;
    }
}
