/*
 * Lists Info records in rows built from item_listview_horstory_memory, showing each record's
 * getHorMemory text in a single TextView. BaseAdapterHelper supplies the rest of the adapter
 * contract and passes the data list and an inflater into getItemView for each row.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.db.Info;
import com.galvefen.mobile.guiyangzhurencai.utils.BaseAdapterHelper;

import java.util.List;

public class HorstoryMemoryAdapter extends BaseAdapterHelper<Info> {
    public HorstoryMemoryAdapter(Context context, List<Info> list) {
        super(context, list);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<Info> data, LayoutInflater inflater) {
        ViewHolder viewHolder = null;
        if (convertView == null){
            // Passing parent with attachToRoot false lets the row's own layout_ attributes be
            // applied, while leaving the ListView to attach the row itself.
            convertView = inflater.inflate(R.layout.item_listview_horstory_memory, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTvPosition.setText(data.get(position).getHorMemory());
        return convertView;
    }



    class ViewHolder {

        TextView mTvPosition;
        /**
         * The lookup runs once per inflated row. Recycled rows get the holder back from their tag.
         */
        public ViewHolder(View view) {
            mTvPosition = (TextView)view.findViewById(R.id.tv_item_position);
        }
    }
}
