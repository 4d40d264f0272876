package com.galvefen.mobile.guiyangzhurencai.adapter.partycenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.party.DZZGX2Bean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 党组织成员 党组织下的党支部列表：名称和党员人数
 */
public class DZZGX2Adapter extends BaseAdapter {
    private Context mContext;
    private List<DZZGX2Bean.ReturnDataBean.DzblbBean> mList;

    public DZZGX2Adapter(List<DZZGX2Bean.ReturnDataBean.DzblbBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public DZZGX2Bean.ReturnDataBean.DzblbBean getItem(int position) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dzzgx, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_dzzgx_name);
            viewHolder.tv_info = (TextView) convertView.findViewById(R.id.tv_dzzgx_info);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(mList.get(position).getDzbmc());
        viewHolder.tv_info.setText("党员" + mList.get(position).getDyrs() + "人");
        return convertView;
    }

    public static class ViewHolder {
        private TextView tv_name;
        private TextView tv_info;
    }
}
