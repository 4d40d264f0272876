/*
 * Feeds a grid of companies from a list of ZdqylbsBean items, showing each as a shortened name, a
 * logo loaded by Glide and an optional badge chosen by getJblx. The list is held by reference and
 * swapped through changeList, which triggers a redraw. getCount, getItem and getView all read that
 * same list, so positions must stay within its current size. Rows are recycled through a
 * ViewHolder stored in each view's tag.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.sycompany;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.banner.SYMingQiBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class MingQiGridAdapter extends BaseAdapter {

    private List<SYMingQiBean.ReturnDataBean.ZdqylbsBean> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;

    public MingQiGridAdapter(List<SYMingQiBean.ReturnDataBean.ZdqylbsBean> mDatas, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.mContext = context;
    }
    //更新adapter 里面的数据的方法
    public void changeList(List<SYMingQiBean.ReturnDataBean.ZdqylbsBean>newlist){
        // Replaces the reference rather than merging, and notifyDataSetChanged makes the grid call
        // getCount and getView again against the new list.
        this.mDatas=newlist;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public SYMingQiBean.ReturnDataBean.ZdqylbsBean getItem(int position) {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated view needs the child lookups; a recycled view hands back the
        // holder saved in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_recyclerview_zdqy, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_mc = convertView.findViewById(R.id.textview_item_jixuzhiwei_gongsimingcheng);
            viewHolder.iv_icon = convertView.findViewById(R.id.iv_logo);
            viewHolder.iv_jb = convertView.findViewById(R.id.xin_ji_re);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String name = mDatas.get(position).getDwmc();
        // Names over 10 characters are cut to the first 9 plus an ellipsis, so a 12-character name
        // shows 9 characters and …, while a name of exactly 10 is shown whole.
        if (name.length() > 10){
            viewHolder.tv_mc.setText(name.substring(0,9)+"…");
        }else {
            viewHolder.tv_mc.setText(name);
        }
        // The logo address is the two item fields joined together; if Glide cannot load it, the
        // mq_mr image is shown instead.
        Glide.with(mContext).load(mDatas.get(position).getDwlgsc()+mDatas.get(position).getDwlgfwdmc()).error(R.mipmap.mq_mr).into(viewHolder.iv_icon);
        // Empty getJblx hides the badge. "10", "20" and "30" show chou_ji, chou_xin and chou_re as
        // its background, and "0" or any other value hides it, so a recycled view never keeps an
        // old badge.
        if (TextUtils.isEmpty(mDatas.get(position).getJblx())) {
            viewHolder.iv_jb.setVisibility(View.GONE);
        } else {
            if (mDatas.get(position).getJblx().equalsIgnoreCase("10")){
                viewHolder.iv_jb.setVisibility(View.VISIBLE);
                Drawable icon = mContext.getResources().getDrawable(R.mipmap.chou_ji);
                viewHolder.iv_jb.setBackground(icon);
            } else if (mDatas.get(position).getJblx().equalsIgnoreCase("20")) {
                viewHolder.iv_jb.setVisibility(View.VISIBLE);
                Drawable icon = mContext.getResources().getDrawable(R.mipmap.chou_xin);
                viewHolder.iv_jb.setBackground(icon);

            } else if (mDatas.get(position).getJblx().equalsIgnoreCase("30")) {
                viewHolder.iv_jb.setVisibility(View.VISIBLE);
                Drawable icon = mContext.getResources().getDrawable(R.mipmap.chou_re);
                viewHolder.iv_jb.setBackground(icon);
            } else if (mDatas.get(position).getJblx().equalsIgnoreCase("0")) {
                viewHolder.iv_jb.setVisibility(View.GONE);
            } else {
                viewHolder.iv_jb.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Caches the row's child views; iv_jb is a TextView whose background carries the badge image.
     */
    private class ViewHolder {
        TextView tv_mc;
        TextView iv_jb;
        ImageView iv_icon;
    }
}
