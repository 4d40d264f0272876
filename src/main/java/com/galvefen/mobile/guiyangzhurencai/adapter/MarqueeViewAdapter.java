/*
 * Supplies views for an XMarqueeView that scrolls items from the list passed to the constructor.
 * Each item shows a title from getBt and a time text from getApp_fbsj. Tapping an item opens
 * NewsDetailActivity with its getZx_id value as the newsId extra.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.RCZXBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<RCZXBean.ReturnDataBean.ZzzxBean> {

    private Context mContext;

    public MarqueeViewAdapter(List<RCZXBean.ReturnDataBean.ZzzxBean> datas,Context mContext) {
        super(datas);
        this.mContext = mContext;
    }

    @Override
    public void onBindView(View marqueeView, View view, final int position) {
        TextView textView = (TextView) view.findViewById(R.id.textview_rencai);
        TextView textView_sj = (TextView) view.findViewById(R.id.textview_rencai_sj);
        // A value longer than 11 characters is cut to its first eight characters, split 4-2-2 and
        // joined by hyphens; for example "20190312093000" becomes "2019-03-12". Shorter values are
        // shown unchanged.
        String app_fbsj = mDatas.get(position).getApp_fbsj();
        textView.setText(mDatas.get(position).getBt());
        if (app_fbsj.length() > 11) {
            textView_sj.setText(app_fbsj.substring(0, 4) + "-" + app_fbsj.substring(4, 6) + "-" + app_fbsj.substring(6, 8));
        } else {
            textView_sj.setText(app_fbsj);
        }
        // position is final so the listener can read mDatas at tap time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("newsId", mDatas.get(position).getZx_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(XMarqueeView marqueeView) {
        // The layout is inflated with a null root, so it is not attached to any parent here.
        return LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.marqueeview_item, null);
    }
}
