/*
 * Grid adapter for the service hall's right-hand pane, showing an icon and a name for each entry
 * in the current list. getView reuses recycled rows through a ViewHolder stored in the view's tag,
 * and changeList swaps the whole list and redraws when another category is picked.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.FuWuBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 服务大厅右侧的gridview adapter，显示所选服务分类下的入口（图标和名称）
 */
public class FuWu2Adapter extends BaseAdapter {
    private Context mContext;
    private List<FuWuBean> mList;

    public FuWu2Adapter(Context context, List<FuWuBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FuWuBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; its two child views are looked
        // up once and kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_fuwu, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_fuwu);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_fuwu);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getIcon is used as a drawable resource id.
        viewHolder.imageView.setImageResource(mList.get(position).getIcon());
        viewHolder.textView.setText(mList.get(position).getName());
        return convertView;
    }

    //切换左侧分类时换成该分类的入口列表
    public void changeList(List<FuWuBean> list) {
        // The reference is replaced, not copied, so the grid reads the caller's list from now on.
        this.mList = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private ImageView imageView;
        private TextView textView;
    }
}
