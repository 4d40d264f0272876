/*
 * Shows ZzzwxclbBean names in a grid and appends a separator suffix to each name that does not end
 * a row of four or the whole list. The suffix is written into the bean itself, not just the
 * TextView. The static nextMarkIndex counts how many positions have already been handled, so that
 * binding a position again does not append a second suffix.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.Gridview;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class GridviewAdapter extends BaseAdapter {
    private List<Gridview.ReturnDataBean.ZzzwxclbBean> list;
    private Context context;
    /**
     * Being static, this counter is shared by every instance. Each constructor resets it to 0, so
     * the most recently built adapter decides which positions count as handled.
     */
    private static int nextMarkIndex = 0 ;

    public GridviewAdapter(List<Gridview.ReturnDataBean.ZzzwxclbBean> list, Context context) {
        this.list = list;
        this.context = context;
        nextMarkIndex = 0 ;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_rezhaozhiwei, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.grid_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Append a separator once to every item that is not last in its row or in the list
        if(position%4!=3 && position!= (list.size()-1)){
            // This relies on positions first being bound in order from 0, because the counter only
            // advances when it equals the position. With 6 items, positions 0, 1, 2 and 4 get the
            // suffix while 3 (row end) and 5 (last) do not. Binding 1 again later finds the
            // counter already past it and appends nothing.
            if(nextMarkIndex == position) {
                // The suffix changes the bean in the caller's list, so getItem and any other
                // reader of that list also see it.
                list.get(position).setZwmc(list.get(position).getZwmc()+"   |");
            }
        }
        if(nextMarkIndex == position) {
            nextMarkIndex ++;
        }
        Gridview.ReturnDataBean.ZzzwxclbBean bean = list.get(position);
        holder.name.setText(bean.getZwmc());
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
