/*
 * Binds a list of DwhydphbBean rows to a ListView as a ranking, reusing item views through a
 * ViewHolder stored in each view's tag. The list given to the constructor is kept by reference, so
 * a caller that changes it and then calls notifyDataSetChanged sees the new rows. The first three
 * positions show a badge image, and later positions show a two-digit running number.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.handsome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.DwhydphbBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class EnterpriseHeatRankingAdapter extends BaseAdapter {

    /**
     * Shared with the caller and never copied here; getCount calls size on it directly.
     */
    private List<DwhydphbBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;

    public EnterpriseHeatRankingAdapter(Context context, List<DwhydphbBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row already carries its ViewHolder in its tag, so findViewById runs only once
        // for each inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_enterprise_heat_ranking, parent, false);// 加载item
            holder = new ViewHolder(convertView);// 初始化item的View
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && mList.size() > 0 && holder != null) {
            holder.tv_dwmc.setText(mList.get(position).getDwmc());
            String sshymc;
            String dwxzmc;
            sshymc = mList.get(position).getSshymc();
            dwxzmc = mList.get(position).getDwxzmc();
            // The two labels share one length budget. Only when their combined length is over 12
            // is each one longer than 6 cut to 6 characters plus an ellipsis. For lengths 8 and 5
            // the total is 13, so the first becomes 6 characters plus … and the second stays
            // whole; for lengths 7 and 5 nothing is cut.
            if (sshymc.length() + dwxzmc.length() > 12){
                if (sshymc.length() > 6){
                    sshymc = sshymc.substring(0,6) + "…";
                }
                if (dwxzmc.length() > 6){
                    dwxzmc = dwxzmc.substring(0,6) + "…";
                }
            }

            holder.tv_sshymc.setText(sshymc);
            holder.tv_dwxzmc.setText(dwxzmc);
            holder.tv_dwgmmc.setText(mList.get(position).getDwgmmc());
            holder.tv_zpzws.setText(mList.get(position).getZpzws());

            // Both views get their visibility set in each branch because a recycled row may come
            // from the other branch. Positions 0, 1 and 2 show the gold, silver and copper badge
            // drawables.
            if (position < 3){
                holder.index_num.setVisibility(View.GONE);
                holder.badge_type.setVisibility(View.VISIBLE);
                if (position == 0){
                    holder.badge_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.badge_gold));
                }else if (position == 1){
                    holder.badge_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.badge_silver));
                }else {
                    holder.badge_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.badge_copper));
                }
            }else {
                holder.index_num.setVisibility(View.VISIBLE);
                String index_num = "";
                // Numbers are one-based and padded to two digits below ten: position 3 shows 04,
                // position 8 shows 09 and position 9 shows 10.
                if (position < 9){
                    index_num = "0" + (position + 1);
                }else {
                    index_num = (position + 1) + "";
                }
                holder.index_num.setText(index_num);
                holder.badge_type.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    /**
     * Caches the seven child views, which are found once for each inflated item layout.
     */
    private class ViewHolder {
        private ImageView badge_type;
        private TextView  index_num;
        private TextView tv_dwmc;
        private TextView tv_sshymc;
        private TextView tv_dwxzmc;
        private TextView tv_dwgmmc;
        private TextView tv_zpzws;

        public ViewHolder(View itemView) {
            badge_type = (ImageView) itemView.findViewById(R.id.badge_type);
            index_num = (TextView) itemView.findViewById(R.id.index_num);
            tv_dwmc = (TextView) itemView.findViewById(R.id.tv_dwmc);
            tv_sshymc = (TextView) itemView.findViewById(R.id.tv_sshymc);
            tv_dwxzmc = (TextView) itemView.findViewById(R.id.tv_dwxzmc);
            tv_dwgmmc = (TextView) itemView.findViewById(R.id.tv_dwgmmc);
            tv_zpzws = (TextView) itemView.findViewById(R.id.tv_zpzws);
        }
    }
}
