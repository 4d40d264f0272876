/*
 * Fills a ListView with one row per XmjyBean: a time range, the name from getXmmc, and an optional
 * description. Rows come from item_listview_xmexp, and their views are cached in a ViewHolder held
 * in the row's tag. The edit icon on each row starts XMJLActivity with czlx "1" and the item at
 * that position passed as a Serializable extra.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.XMJLActivity;

import java.io.Serializable;
import java.util.List;

public class JlxqXmjlListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<GRJLBean.ReturnDataBean.JlxqBean.XmjyBean> list;

    public JlxqXmjlListAdapter(Context context, List<GRJLBean.ReturnDataBean.JlxqBean.XmjyBean> list) {
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView leads to inflation and lookups. Otherwise the tagged holder from an
        // earlier bind is reused.
        JlxqXmjlListAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_xmexp, parent, false);
            holder = new JlxqXmjlListAdapter.ViewHolder();
            holder.tv_sj = (TextView) convertView.findViewById(R.id.tv_item_xmexp_time);
            holder.tv_xmmc = (TextView) convertView.findViewById(R.id.tv_item_xmexp_xmname);
            holder.tv_other = (TextView) convertView.findViewById(R.id.tv_item_xmexp_other);
            holder.iv_bj = (ImageView) convertView.findViewById(R.id.iamgeview_xmbj_item_bj);
            holder.llo_neirong = (LinearLayout) convertView.findViewById(R.id.linearLayout_neirong);
            holder.llo_xuxian = (LinearLayout) convertView.findViewById(R.id.linearLayout_xm_xuxian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GRJLBean.ReturnDataBean.JlxqBean.XmjyBean bean = list.get(position);
        // An empty or null xmsjjs shows xmsjks + 至今. Otherwise the text is xmsjks + 至 + xmsjjs.
        if (TextUtils.isEmpty(bean.getXmsjjs())) {
            holder.tv_sj.setText(bean.getXmsjks() + "至今");
        } else {
            holder.tv_sj.setText(bean.getXmsjks() + "至" + bean.getXmsjjs());
        }
        holder.tv_xmmc.setText(bean.getXmmc());
        String str = "";
        // tv_other gets only the description, prefixed with 项目描述：. When xmms is empty it is set to
        // "", which clears text left on a recycled row.
        if (!TextUtils.isEmpty(bean.getXmms())) {
            str = "项目描述：" + bean.getXmms();
        }
        holder.tv_other.setText(str);

        // list.get(position) is evaluated when the icon is tapped. Rebinding a recycled row
        // replaces this listener with one holding the new position.
        holder.iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, XMJLActivity.class);
                intent.putExtra("czlx", "1");
                intent.putExtra("bean", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });

        // The divider is hidden only on the last row of a list with two or more rows. For example,
        // size 2 hides it at position 1, while a single row keeps it. The else branch restores
        // visibility on recycled rows.
        if (position != 0 && position == list.size() - 1) {
            holder.llo_xuxian.setVisibility(View.GONE);
        } else {
            holder.llo_xuxian.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    private class ViewHolder {
        private TextView tv_sj, tv_xmmc, tv_other;
        private ImageView iv_bj;
        private LinearLayout llo_neirong, llo_xuxian;
    }
}
