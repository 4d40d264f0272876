/*
 * Fills item_dw_handsome rows from ChdwlbCxBean records with a name line, a getSshy line and a
 * getZpzws count followed by the "个岗位" suffix. A fourth line joins getSzdqmc, getDwgm and getDwxz
 * with "|" separators. The separator logic chooses which pipes appear, so that fields given as
 * empty strings leave no stray separators. Rows are reused through a ViewHolder stored in the view
 * tag.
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

/**
 * 单位招聘详情页 招聘单位表
 */
public class Handsome2Adapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> mList;
    Context mContext;

    public Handsome2Adapter(Context context, List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_dw_handsome, parent, false);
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
        // getZpzws() is concatenated as it is before the suffix, so 3 gives "3个岗位".
        holder.tv_gws.setText(mList.get(position).getZpzws() + "个岗位");
        // fenge1 goes between szdqmc and dwgm only when both are non-empty.
        String fenge1 = "";
        if (!TextUtils.isEmpty(mList.get(position).getSzdqmc()) && !TextUtils.isEmpty(mList.get(position).getDwgm())) {
            fenge1 = "|";
        }
        String fenge2 = "";
        // fenge2 comes before dwxz whenever dwxz is non-empty, even when only one of the first two
        // fields is present.
        if (!TextUtils.isEmpty(mList.get(position).getDwxz())) {
            fenge2 = "|";
        }
        // When both leading fields are empty, no pipe is written at all, so only dwxz shows.
        if (TextUtils.isEmpty(mList.get(position).getSzdqmc()) && TextUtils.isEmpty(mList.get(position).getDwgm())) {
            fenge1 = "";
            fenge2 = "";
        }
        // Traced with empty strings: "A","B","C" gives "A|B|C". "A","","C" gives "A|C". "","B",""
        // gives "B". "","","C" gives "C".
        holder.tv_aaa.setText(mList.get(position).getSzdqmc() + fenge1 + mList.get(position).getDwgm() + fenge2 + mList.get(position).getDwxz());
        return convertView;
    }

    private class ViewHolder {
        TextView tv_dwmc;
        TextView tv_hylb;
        TextView tv_gws;
        TextView tv_aaa;
    }
}
