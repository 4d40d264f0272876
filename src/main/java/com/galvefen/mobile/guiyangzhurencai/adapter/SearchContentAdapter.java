/*
 * Feeds a search-filter ListView with position categories, adding a leading catch-all row before
 * the category names and highlighting one chosen row. The BaseAdapterHelper base calls getItemView
 * to build each row. isCurrentClickedPositioon and reloadData change the shared state and trigger
 * a refresh. Because of the extra first row, row indexes are offset by one against the list.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PositionCategoryBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.utils.BaseAdapterHelper;

import java.util.List;

public class SearchContentAdapter extends BaseAdapterHelper<PositionCategoryBean> {
    /**
     * Index of the highlighted row in adapter terms, where 0 is the catch-all row. Starting at 100
     * means no row matches until a click sets it, as long as there are fewer than 100 categories.
     */
    public int pos=100;
    public boolean isShowLine;
    public SearchContentAdapter(Context context, List<PositionCategoryBean> list) {
        super(context, list);
    }

    @Override
    public int getCount() {
        // Adds one extra row for the catch-all entry: 3 categories give 4 rows, indexes 0 to 3.
        return list.size() + 1;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<PositionCategoryBean> list, LayoutInflater li) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = li.inflate(R.layout.item_listview_searchresult, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
      // Empty list: row 0 is made invisible instead of shown; it is made visible again once the
      // list has data.
      if (list.size() > 0) {
          viewHolder.mTvPosition.setVisibility(View.VISIBLE);
          if (position == 0) {
              viewHolder.mTvPosition.setText("不限");
          } else {
              // Shifts back by one to skip the leading row, so row 2 shows list.get(1).
              viewHolder.mTvPosition.setText(list.get(position - 1).getDmmc());
          }
      } else {
          if (position == 0) {
          viewHolder.mTvPosition.setVisibility(View.INVISIBLE);
        }
          list.clear();
          notifyDataSetChanged();
      }
        if(pos == position) {
            viewHolder.mTvPosition.setTextColor(Color.parseColor("#4BAAEB"));
            // The divider is only touched when isShowLine is set; otherwise it keeps whatever
            // visibility the layout or an earlier bind left on it.
            if(isShowLine) {
                viewHolder.mLine.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.mTvPosition.setTextColor(Color.parseColor("#000000"));
            if(isShowLine) {
                viewHolder.mLine.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    class ViewHolder {
        TextView mTvPosition;
        View mLine;

        public ViewHolder(View view){
            mTvPosition = (TextView) view.findViewById(R.id.tv_item_position);
            mLine = (View) view.findViewById(R.id.view);
        }
    }

    public void isCurrentClickedPositioon(int pos,boolean isShowLine){
        this.pos = pos;
        this.isShowLine = isShowLine;
        notifyDataSetChanged();
        Log.i("TAG", "===isCurrentClickedPositioon: " + this.pos);
    }

    /**
     * With isReload the old items are dropped first, as for a fresh search; without it the new
     * items are appended after the existing ones.
     */
    public void reloadData(List<PositionCategoryBean> list,boolean isReload) {
        if (isReload) {
            this.list.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }
}
