/*
 * Fills a ListView with one row per YynlBean. The three text views, identified as the language
 * title and the listen/speak and read/write ability fields, are set from getWyyzmc, getTsnlmc and
 * getDxnlmc. Rows come from item_listview_resumesdetail_langages, with views cached in a tagged
 * ViewHolder. The edit icon starts YynlActivity with czlx "1" and the item as a Serializable
 * extra. These rows have no divider handling.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.YynlActivity;

import java.io.Serializable;
import java.util.List;

public class JlxqYynlListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<GRJLBean.ReturnDataBean.JlxqBean.YynlBean> list;

    public JlxqYynlListAdapter(Context context, List<GRJLBean.ReturnDataBean.JlxqBean.YynlBean> list) {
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
        ViewHolder holder = null;
        // Only a row that is not recycled is inflated and looked up. A recycled row returns its
        // holder through getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_resumesdetail_langages, parent, false);
            holder = new ViewHolder();
            holder.tv_language = (TextView) convertView.findViewById(R.id.languages_title);
            holder.tv_listenSpeak = (TextView) convertView.findViewById(R.id.tv_listenSpeakAbility);
            holder.tv_readWrite = (TextView) convertView.findViewById(R.id.tv_readWriteAbility);
            holder.iv_bj = (ImageView) convertView.findViewById(R.id.iamgeview_language_item_bj);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are overwritten on each bind, so text from a recycled row's previous
        // item never remains.
        GRJLBean.ReturnDataBean.JlxqBean.YynlBean bean = list.get(position);
        holder.tv_language.setText(bean.getWyyzmc());
        holder.tv_listenSpeak.setText(bean.getTsnlmc());
        holder.tv_readWrite.setText(bean.getDxnlmc());

        // The listener is replaced on every bind. It reads list.get(position) when the tap
        // happens.
        holder.iv_bj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, YynlActivity.class);
                intent.putExtra("czlx", "1");
                intent.putExtra("bean", (Serializable) list.get(position));
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    private class ViewHolder {
        private TextView tv_language, tv_listenSpeak, tv_readWrite;
        private ImageView iv_bj;
    }
}
