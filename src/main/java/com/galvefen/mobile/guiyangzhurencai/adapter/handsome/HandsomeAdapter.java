/*
 * List adapter for talent activities. Each row shows a promo image, title, date, place and a
 * status icon. getView reuses recycled rows through a ViewHolder in the tag and sets every field
 * on each bind, so nothing carries over from the item the row showed before.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.handsome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 人才活动列表 宣传图、标题、时间、地点和活动状态
 */
public class HandsomeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<HandsomeBean.ReturnDataBean.RchdBean> mList;
    /**
     * Used only as Glide's context for image loading.
     */
    Context mContext;

    public HandsomeAdapter(Context context, List<HandsomeBean.ReturnDataBean.RchdBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HandsomeBean.ReturnDataBean.RchdBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the row's layout parameters
            // without adding it to the list.
            convertView = mInflater.inflate(R.layout.item_handsome, parent, false);
            holder = new ViewHolder();
            holder.iv_handsome = (ImageView) convertView.findViewById(R.id.iv_handsome);
            holder.iv_zhuangtai = (ImageView) convertView.findViewById(R.id.iv_handsome_zt);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_handsome_title);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_handsome_time);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_handsome_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HandsomeBean.ReturnDataBean.RchdBean bean = mList.get(position);
        // The image URL is the path prefix joined to the file name; if it fails to load, the mr2
        // mipmap is shown.
        Glide.with(mContext).load(bean.getHdxctsclj() + bean.getHdxctfwdmc()).error(R.mipmap.mr2).into(holder.iv_handsome);
        holder.tv_title.setText(bean.getRchdbt());
        holder.tv_time.setText("时间：" + bean.getRchdrq());
        holder.tv_address.setText("地点：" + bean.getJbdd());
        // 活动状态 0即将开始 1已结束 2进行中，与网络招聘会列表相同
        if ("0".equals(bean.getHdzt())) {
            holder.iv_zhuangtai.setImageResource(R.mipmap.jjks);
        } else if ("1".equals(bean.getHdzt())) {
            holder.iv_zhuangtai.setImageResource(R.mipmap.yjs);
        } else if ("2".equals(bean.getHdzt())) {
            holder.iv_zhuangtai.setImageResource(R.mipmap.jxz);
        } else {
            // An unknown or null status clears the icon, otherwise a recycled row would keep the
            // previous item's icon.
            holder.iv_zhuangtai.setImageDrawable(null);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView iv_handsome;
        ImageView iv_zhuangtai;
        TextView tv_title;
        TextView tv_time;
        TextView tv_address;
    }
}
