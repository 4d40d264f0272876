/*
 * Feeds a ListView with company rows built from MingqiBean items, reusing row views through a
 * ViewHolder stored in each view's tag. Each bind resets both tag views to visible, shortens the
 * industry text, and formats the post count and headcount with their units.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MingqiBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class MingQiListviewAdapter extends BaseAdapter {

    private List<MingqiBean> mlist;
    private LayoutInflater mInflater;
    private Context mContext;


    public MingQiListviewAdapter(Context context, List<MingqiBean> beanList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mlist = beanList;
    }

    @Override
    public int getCount() {
        // mlist must be non-null.
        return mlist.size();
    }

    @Override
    public MingqiBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view; its holder is stored as the
        // tag and read back when the row is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_mingqi, parent, false);
            holder = new ViewHolder();
            holder.tv_qymc = (TextView) convertView.findViewById(R.id.textview_item_mingqi_qymc);
            holder.tv_zwlx = (TextView) convertView.findViewById(R.id.textview_item_mingqi_qylx);
            holder.tv_zwlx2 = (TextView) convertView.findViewById(R.id.textview_item_mingqi_qylx2);
            holder.tv_zzgwsl = (TextView) convertView.findViewById(R.id.textview_item_mingqi_zzgws);
            holder.tv_qydd = (TextView) convertView.findViewById(R.id.textview_item_mingqi_qydd);
            holder.tv_zprs = (TextView) convertView.findViewById(R.id.textview_item_mingqi_zprs);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MingqiBean mMingqiBean = mlist.get(position);
        holder.tv_qymc.setText(mMingqiBean.getDwmc());
        // 复用的行可能已被隐藏，先恢复显示
        holder.tv_zwlx.setVisibility(View.VISIBLE);
        holder.tv_zwlx2.setVisibility(View.VISIBLE);
        // Industry text: empty hides the view, and more than 8 characters keeps the first 8 plus
        // "…", so an 11-character value shows 8 characters, then "…".
        if ( TextUtils.isEmpty(mMingqiBean.getSshy())){
            holder.tv_zwlx.setVisibility(View.GONE);
        }else if (mMingqiBean.getSshy().length() > 8){
            holder.tv_zwlx.setText(mMingqiBean.getSshy().substring(0, 8) + "…");
        }else {
            holder.tv_zwlx.setText(mMingqiBean.getSshy());
        }

        if (TextUtils.isEmpty(mMingqiBean.getSshy())){
            holder.tv_zwlx2.setVisibility(View.GONE);
        }else {
            holder.tv_zwlx2.setText(mMingqiBean.getDwxz());
        }
        // The post count gets the unit "个".
        holder.tv_zzgwsl.setText(mMingqiBean.getZpzws() + "个");
        holder.tv_qydd.setText(mMingqiBean.getSzdqq());
        // zprs must parse as an integer or parseInt throws. A negative value such as "-1" shows
        // "不限", while "5" shows "5人".
        if (Integer.parseInt(mMingqiBean.getZprs()) < 0) {
            holder.tv_zprs.setText("不限");
        } else {
            holder.tv_zprs.setText(mMingqiBean.getZprs() + "人");
        }
        return convertView;
    }


    /**
     * Caches the six text views of one row.
     */
    private class ViewHolder {
        TextView
                tv_qymc,  //企业名称
                tv_zwlx,  //所属行业
                tv_zwlx2, //单位性质
                tv_zzgwsl,  //招聘岗位个数
                tv_qydd, //企业地点
                tv_zprs; //所需人数
    }
}
