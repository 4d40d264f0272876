/*
 * Shows each YcgzzsBean as an item_ycgzz row with an image and the getGxmc and getGxwz texts. Rows
 * are recycled through a ViewHolder kept in the view tag, and Glide loads the image asynchronously
 * from a URL built out of two bean fields.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.people;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.people.YCGZZ;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 引才工作站列表：高校图片、名称和网址
 */
public class YCGZZAdapter extends BaseAdapter {
    private Context mContext;
    private List<YCGZZ.ReturnDataBean.YcgzzsBean> mList;

    /**
     * Stores the caller's list by reference, so the caller must call notifyDataSetChanged after
     * changing it.
     */
    public YCGZZAdapter(List<YCGZZ.ReturnDataBean.YcgzzsBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public YCGZZ.ReturnDataBean.YcgzzsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ycgzz, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_ycgzz);
            viewHolder.textView_gxmc = (TextView) convertView.findViewById(R.id.tv_ycgzz_gxmc);
            viewHolder.textView_gxwz = (TextView) convertView.findViewById(R.id.tv_ycgzz_gxwz);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries the holder set when it was first inflated, so only
            // the texts and the image are bound again below.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView_gxmc.setText(mList.get(position).getGxmc());
        viewHolder.textView_gxwz.setText(mList.get(position).getGxwz());
        // The image address is getGxtpsclj followed directly by getGxtpfwdmc, with no separator
        // added; for example "a/" and "b.jpg" give "a/b.jpg". If the load fails, R.mipmap.mr is
        // shown instead. Calling into on a reused ImageView replaces any load still pending for
        // it, so an image from an earlier row does not land on this one.
        Glide.with(mContext)
                .load(mList.get(position).getGxtpsclj() + mList.get(position).getGxtpfwdmc())
                .error(R.mipmap.mr)
                .into(viewHolder.imageView);
        return convertView;
    }

    public static class ViewHolder {
        private ImageView imageView; //高校图片
        private TextView textView_gxmc; //高校名称
        private TextView textView_gxwz; //高校网址
    }
}
