/*
 * Binds a list of companies from ZdlbsBean items. Each row shows name, industry, nature, position
 * count, hiring count, location, a Glide-loaded logo and a level badge, all taken from the same
 * item. The list is held by reference, changeList swaps it and refreshes, and getView recycles row
 * views through a ViewHolder kept in the view tag.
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

/**
 * 名企列表
 */

public class MingQiListAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem and getView; changeList replaces the reference
     * instead of copying into it.
     */
    private List<SYMingQiBean.ReturnDataBean.ZdlbsBean> mDatas;
    private LayoutInflater mInflater;
    private Context mContext;


    public MingQiListAdapter(List<SYMingQiBean.ReturnDataBean.ZdlbsBean> mDatas, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.mContext = context;
    }

    //更新adapter 里面的数据的方法
    public void changeList(List<SYMingQiBean.ReturnDataBean.ZdlbsBean> newlist) {
        // After the reference changes, notifyDataSetChanged makes the list rebind its visible rows
        // from the new data.
        this.mDatas = newlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public SYMingQiBean.ReturnDataBean.ZdlbsBean getItem(int position) {

        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Child views are looked up only once, when a row is first inflated, and then reached
        // through the tag on every later bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_mingqi_shouye, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_gsmc = (TextView) convertView.findViewById(R.id.tv_mqlist_gsmc);
            viewHolder.tv_hylb = (TextView) convertView.findViewById(R.id.tv_mqlist_hylb);
            viewHolder.tv_gslx = (TextView) convertView.findViewById(R.id.tv_mqlist_gslx);
            viewHolder.tv_gws = (TextView) convertView.findViewById(R.id.tv_mqlist_gws);
            viewHolder.tv_zprs = (TextView) convertView.findViewById(R.id.tv_mqlist_zprs);
            viewHolder.tv_gsdd = (TextView) convertView.findViewById(R.id.tv_mqlist_gsdd);
            viewHolder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_mqlist_logo);
            viewHolder.iv_jb = (TextView) convertView.findViewById(R.id.xin_ji_re);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_gsmc.setText(mDatas.get(position).getDwmc()); //公司名称
        viewHolder.tv_hylb.setText(mDatas.get(position).getSshy()); //行业
        viewHolder.tv_gslx.setText(mDatas.get(position).getDwxz()); //性质
        viewHolder.tv_gws.setText(mDatas.get(position).getZpzws()); //职位数
        // getZprs must hold an integer string for parseInt. Zero or a negative count shows 不限
        // instead of the number, so "0" displays 不限 while "5" displays 5.
        if (Integer.parseInt(mDatas.get(position).getZprs()) <= 0) {
            viewHolder.tv_zprs.setText("不限");  //招聘人数
        } else {
            viewHolder.tv_zprs.setText(mDatas.get(position).getZprs());  //招聘人数
        }
        viewHolder.tv_gsdd.setText(mDatas.get(position).getSzdqq());  //公司地点
        // The logo address is the two item fields concatenated; a failed load falls back to the
        // mq_mr image.
        Glide.with(mContext).load(mDatas.get(position).getDwlgsc()+mDatas.get(position).getDwlgfwdmc()).error(R.mipmap.mq_mr).into(viewHolder.iv_logo);

        // An empty level hides the badge with INVISIBLE rather than GONE, so the badge keeps its
        // space in the row layout.
        if (TextUtils.isEmpty(mDatas.get(position).getJblx())) {
            viewHolder.iv_jb.setVisibility(View.INVISIBLE);
        } else {
            //判断等级类型显示不同的等级图标
            if (mDatas.get(position).getJblx().equalsIgnoreCase("10")) {
                // Each recognised level sets both visibility and background, because a recycled
                // row may arrive with the badge hidden or showing another image.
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
                // A level of "0" hides the badge the same way as an empty one.
                viewHolder.iv_jb.setVisibility(View.INVISIBLE);
            }
        }


        return convertView;
    }

    /**
     * Holds the row's child views; iv_jb is a TextView whose background is the level image.
     */
    private class ViewHolder {
        TextView tv_gsmc;
        TextView tv_hylb;
        TextView tv_gslx;
        TextView tv_gws;
        TextView tv_zprs;
        TextView tv_gsdd;
        ImageView iv_logo;
        TextView iv_jb;
    }
}
