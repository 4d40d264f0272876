/*
 * Binds GrzsBean records to ListView rows, showing each record's getHdsj and getZsmc values. Each
 * row has an edit icon that opens GrzsActivity with czlx "1" and the record as a Serializable
 * extra. Each row also has a divider layout whose visibility depends on the row's place in the
 * list. Rows are recycled through a ViewHolder kept as the row's tag.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.GrzsActivity;

import java.io.Serializable;
import java.util.List;

public class JlxqGrzsListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<GRJLBean.ReturnDataBean.JlxqBean.GrzsBean> list;
    private Context context;

    public JlxqGrzsListAdapter(Context context, List<GRJLBean.ReturnDataBean.JlxqBean.GrzsBean> list) {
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_resumedetail_selfcertifate, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_sj = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_zs = (TextView) convertView.findViewById(R.id.tv_school);
            viewHolder.iv_bj = (ImageView) convertView.findViewById(R.id.iamgeview_grzs_item_bj);
            viewHolder.llo_xuxian = (LinearLayout) convertView.findViewById(R.id.linearLayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GRJLBean.ReturnDataBean.JlxqBean.GrzsBean jlxqBeanGrzs = list.get(position);
        viewHolder.tv_sj.setText(jlxqBeanGrzs.getHdsj());
        viewHolder.tv_zs.setText(jlxqBeanGrzs.getZsmc());
        // A new listener replaces the old one on every bind, so a recycled row never opens a
        // record it showed before. The cast needs GrzsBean to be Serializable at runtime. The
        // listener reads list.get(position) at tap time, so it gets whatever element sits at that
        // index then.
        viewHolder.iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, GrzsActivity.class);
                it.putExtra("czlx", "1");
                it.putExtra("bean", (Serializable) list.get(position));
                context.startActivity(it);
            }
        });
        // The divider is hidden only on the last row of a list with two or more items. With 3
        // items, rows 0 and 1 show it and row 2 hides it. With 1 item, row 0 is both first and
        // last and keeps it. Both branches set visibility so that a recycled row does not keep its
        // earlier state.
        if(position == 0 || position != list.size()-1) {
            viewHolder.llo_xuxian.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llo_xuxian.setVisibility(View.GONE);
        }


        return convertView;
    }

    private class ViewHolder {
        TextView tv_sj;
        TextView tv_zs;
        ImageView iv_bj;
        LinearLayout llo_xuxian;
    }
}
