/*
 * Each row shows a HotJobBean's name and, in a FlexboxLayout, one tappable tag for each of its
 * HotJobBeanSon children. Rows are recycled through a ViewHolder, but the flexbox contents are
 * rebuilt on every bind. Tapping a tag logs its text, sends that child's name through
 * NetZHB.sendPostRmzwBc with the shared NetUtil, and then opens SearchResultActivity with the
 * child's name and id as extras.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.HotJobBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.HotJobBeanSon;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchResultActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class HotJobAdapter extends BaseAdapter {

    private List<HotJobBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;

    public HotJobAdapter(List<HotJobBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HotJobBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_listview_hotjob, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_hycm = (TextView) view.findViewById(R.id.textview_item_hymc);
            viewHolder.fl = (FlexboxLayout) view.findViewById(R.id.flexboxLayout_item_rmhy);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final HotJobBean hotJobBean = mList.get(pos);


        viewHolder.tv_hycm.setText(hotJobBean.getHymc());
        // getChildren must return a non-null list because size() is called on it directly.
        final List<HotJobBeanSon> beanSons = hotJobBean.getChildren();
        // A record with no children gets a single placeholder tag with no click listener, so the
        // row still shows something in the flexbox.
        if (beanSons.size() == 0) {
            final LinearLayout ll_adding = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_post_hot, null, false);
            final TextView post = (TextView) ll_adding.findViewById(R.id.tv_search_post);
            post.setText("暂无");
            post.setOnClickListener(null);
            // The flexbox is cleared on both branches because a recycled row still holds the tags
            // of the record it showed before.
            viewHolder.fl.removeAllViews();
            viewHolder.fl.addView(ll_adding);
        } else {
            viewHolder.fl.removeAllViews();
            // A new item_post_hot layout is inflated for every child on every bind. A record with
            // 10 children inflates 10 layouts each time its row comes into view.
            for (int i = 0; i < beanSons.size(); i++) {
                final LinearLayout ll_adding = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_post_hot, null, false);
                final TextView post = (TextView) ll_adding.findViewById(R.id.tv_search_post);
                post.setText(beanSons.get(i).getHymc());
                viewHolder.fl.addView(ll_adding);
                // The index is copied because the anonymous listener can only capture effectively
                // final locals. It captures beanSons too, so each tap reads the child list of the
                // record bound when the listener was made.
                final int finalI = i;
                post.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.d(post.getText().toString());
                        HotJobBeanSon beanSon = beanSons.get(finalI);
                        Intent intent = new Intent(mContext, SearchResultActivity.class);
                        // sslx is fixed at "1", and the child's name fills both the zwmc and dwmc
                        // extras.
                        intent.putExtra("sslx", "1");
                        intent.putExtra("zwmc", beanSon.getHymc());
                        intent.putExtra("dwmc", beanSon.getHymc());
                        intent.putExtra("zdhy_id", beanSon.getHyid());
                        // The network call is made before startActivity. Its Handler is created on
                        // the thread running the click, which is the main thread.
                        NetZHB.sendPostRmzwBc(nu, new Handler(), mContext, beanSon.getHymc());
                        mContext.startActivity(intent);
                    }
                });

            }
        }


        return view;
    }

    /**
     * Like any field initializer, this runs during construction, so nu is set before getView can
     * use it despite being declared after it.
     */
    private NetUtil nu = NetUtil.getNetUtil();

    private class ViewHolder {
        TextView tv_hycm;
        FlexboxLayout fl;
    }
}
