/*
 * Lists exams one reusable row each, showing the exam name, the sign-up and exam times, a
 * signed-up badge and one of three status labels. Rows are recycled through a ViewHolder tag, so
 * every bind sets all shown text and visibility again. changeList swaps in a new list and
 * refreshes.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BaoKaoBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class BaoKaoListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<BaoKaoBean.ReturnDataBean.KslbBean> mDatas;

    public BaoKaoListAdapter(List<BaoKaoBean.ReturnDataBean.KslbBean> mDatas, Context context) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.mContext = context;
    }

    /**
     * 改变集合
     * @param list
     */
    public void changeList(List<BaoKaoBean.ReturnDataBean.KslbBean> list) {
        // Only the reference is replaced; notifyDataSetChanged makes the list view call getView
        // again for the new data.
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public BaoKaoBean.ReturnDataBean.KslbBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A recycled view already carries its holder, so findViewById runs only when a row is
        // inflated for the first time.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_list_baokao, parent, false);
            holder = new ViewHolder();
            holder.tv_mc = (TextView) convertView.findViewById(R.id.tv_item_baokao_title);
            holder.tv_wks = (TextView) convertView.findViewById(R.id.tv_item_baokao_weikaishi);
            holder.tv_jxz = (TextView) convertView.findViewById(R.id.tv_item_baokao_jinxingzhong);
            holder.tv_yjs = (TextView) convertView.findViewById(R.id.tv_itembaokao_yijieshu);
            holder.tv_ybm = (TextView) convertView.findViewById(R.id.tv_item_baokao_yibaoming);
            holder.tv_bmsj = (TextView) convertView.findViewById(R.id.textview_item_baokao_baomingshijian);
            holder.tv_kssj = (TextView) convertView.findViewById(R.id.textview_item_baokao_kaoshishijian);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_mc.setText(mDatas.get(position).getKsmc());
        // The sign-up window reads as the label followed by start, a separator and end; for start
        // A and end B the text after the label is "A 至 B".
        holder.tv_bmsj.setText("报名时间：" + mDatas.get(position).getBmkssj() + " 至 " + mDatas.get(position).getBmjssj());
        holder.tv_kssj.setText("考试时间：" + mDatas.get(position).getKsrq());
        // The badge is shown only when sfbm equals the signed-up label, ignoring case. It is
        // hidden otherwise, so a recycled row does not keep it.
        if (mDatas.get(position).getSfbm().equalsIgnoreCase("已报名")){
            holder.tv_ybm.setVisibility(View.VISIBLE);
        }else {
            holder.tv_ybm.setVisibility(View.GONE);
        }
        // Each status code shows exactly one of the three status views, with the server's status
        // text in it, and hides the other two. A code other than "1", "2" or "3" matches no case
        // and changes none of them.
        switch (mDatas.get(position).getKszt_code()){
            case "1": // 未开始
                holder.tv_wks.setVisibility(View.VISIBLE);
                holder.tv_jxz.setVisibility(View.GONE);
                holder.tv_yjs.setVisibility(View.GONE);
                holder.tv_wks.setText(mDatas.get(position).getKszt());
                break;
            case "2": // 进行中
                holder.tv_wks.setVisibility(View.GONE);
                holder.tv_jxz.setVisibility(View.VISIBLE);
                holder.tv_yjs.setVisibility(View.GONE);
                holder.tv_jxz.setText(mDatas.get(position).getKszt());
                break;
            case "3": // 已结束
                holder.tv_wks.setVisibility(View.GONE);
                holder.tv_jxz.setVisibility(View.GONE);
                holder.tv_yjs.setVisibility(View.VISIBLE);
                holder.tv_yjs.setText(mDatas.get(position).getKszt());
                break;
        }
        return convertView;
    }

    /**
     * Caches the seven text views found in item_list_baokao.
     */
    private class ViewHolder {
        TextView tv_mc, tv_bmsj,tv_kssj,
                tv_ybm, tv_jxz, tv_yjs, tv_wks;
    }

}
