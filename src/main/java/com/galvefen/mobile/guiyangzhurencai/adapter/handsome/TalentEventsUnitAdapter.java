/*
 * Binds a list of ChdwlbCxBean entries to a ListView using item_talent_events_unit rows and a
 * ViewHolder kept in each row's tag. Each row shows getDwmc, getSshy and the getZpzws count with a
 * 个岗位 suffix. It also shows one line that joins getSzdqmc, getDwgm and getDwxz, with separators
 * placed only between parts that are present.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.handsome;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeDWBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class TalentEventsUnitAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    Context mContext;//上下文
    /**
     * Kept by reference; getCount and getView index it directly.
     */
    private List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> mList;


    public TalentEventsUnitAdapter(Context context, List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> bean) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mList = bean;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HandsomeDWBean.ReturnDataBean.ChdwlbCxBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up only for a newly inflated row; a recycled row reuses the holder from
        // its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_talent_events_unit, parent, false);
            holder = new ViewHolder();
            holder.tv_dwmc = (TextView) convertView.findViewById(R.id.tv_dwmc);
            holder.tv_hylb = (TextView) convertView.findViewById(R.id.tv_hylb);
            holder.tv_gws = (TextView) convertView.findViewById(R.id.tv_dwgws);
            holder.tv_aaa = (TextView) convertView.findViewById(R.id.tv_dwaaa);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_dwmc.setText(mList.get(position).getDwmc());
        holder.tv_hylb.setText(mList.get(position).getSshy());
        holder.tv_gws.setText(mList.get(position).getZpzws()+"个岗位");
        String shifra = "";
        String shifrb = "";
        // 地区与规模之间只在两者都有值时加分隔符
        if (!TextUtils.isEmpty(mList.get(position).getSzdqmc()) && !TextUtils.isEmpty(mList.get(position).getDwgm())) {
            shifra = "|";
        }
        // The second separator goes before getDwxz when that value is present. It is dropped again
        // below when both getSzdqmc and getDwgm are empty, so nothing stands in front of getDwxz.
        // For example, A, B and C give A|B|C, and empty strings for the first two with C give just
        // C.
        if (TextUtils.isEmpty(mList.get(position).getDwxz())) {
            shifrb = "";
        } else {
            shifrb = "|";
        }
        if (TextUtils.isEmpty(mList.get(position).getSzdqmc()) && TextUtils.isEmpty(mList.get(position).getDwgm())) {
            shifrb = "";
        }

        // When only one of getSzdqmc and getDwgm is present, shifra stays empty: A, an empty
        // string and C give A|C, while A, B and an empty string give A|B.
        holder.tv_aaa.setText(mList.get(position).getSzdqmc() + shifra
                + mList.get(position).getDwgm() + shifrb + mList.get(position).getDwxz());


        return convertView;
    }

    private class ViewHolder {
        TextView tv_dwmc;
        TextView tv_hylb;
        TextView tv_gws;
        TextView tv_aaa;

    }
}
