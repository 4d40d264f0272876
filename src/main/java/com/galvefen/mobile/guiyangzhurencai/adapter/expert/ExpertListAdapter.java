/*
 * Backs a list of expert rows: each ZjfpsBean in the held list becomes one item_list_expert row
 * with three text fields and a photo loaded by Glide. The list is kept by reference and can be
 * swapped through changeList, which redraws the rows. getView reuses recycled rows through a
 * ViewHolder stored in the view tag.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.expert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.expert.ExpertListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 专家分配适配
 */
public class ExpertListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ExpertListBean.ReturnDataBean.ZjfpsBean> mDatas;
    private Context mContext;

    public ExpertListAdapter(List<ExpertListBean.ReturnDataBean.ZjfpsBean> mDatas, Context context) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        mContext = context;
    }

    /**
     * Holds the caller's list itself rather than a copy, then asks the attached list view to
     * rebind every visible row.
     */
    public void changeList(List<ExpertListBean.ReturnDataBean.ZjfpsBean> returnDataBean) {
        this.mDatas = returnDataBean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public ExpertListBean.ReturnDataBean.ZjfpsBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift once changeList swaps in another list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // With attachToRoot false the row gets layout params from the list without being added
            // to it, because the ListView attaches the row itself.
            convertView = mInflater.inflate(R.layout.item_list_expert, parent, false);
            holder = new ViewHolder();
            holder.tv_xm = (TextView) convertView.findViewById(R.id.textview_item_expert_name);
            holder.tv_zc = (TextView) convertView.findViewById(R.id.textview_item_expert_zc);
            holder.tv_zyly = (TextView) convertView.findViewById(R.id.textview_item_expert_zyly);
            holder.imageview = (ImageView) convertView.findViewById(R.id.imageview_item_expert_pic);
            // Storing the holder in the tag lets a recycled row skip the findViewById lookups in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_xm.setText(mDatas.get(position).getXm());
        holder.tv_zc.setText(mDatas.get(position).getZc());
        holder.tv_zyly.setText(mDatas.get(position).getZyly());
        // The URL is URLConfig.BASE_IP followed by getGzzlj() and then getGzzfwdmc(), and
        // R.mipmap.admin shows if the load fails. A new load into a recycled ImageView replaces
        // that view's earlier request.
        Glide.with(mContext).load(URLConfig.BASE_IP + mDatas.get(position).getGzzlj() + mDatas.get(position).getGzzfwdmc()).error(R.mipmap.admin).into(holder.imageview);
        return convertView;
    }

    private class ViewHolder {
        TextView tv_xm;
        TextView tv_zc;
        TextView tv_zyly;
        ImageView imageview;
    }
}
