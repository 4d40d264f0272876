/*
 * Pages through a fixed list of ImageViews, adding each one to the pager when it is needed and
 * removing it when the pager lets it go. The view itself is the page key, so isViewFromObject only
 * checks identity. Clicks report the page position to the listener when one is set.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvefen.mobile.guiyangzhurencai.myinterface.BannerPagerImgClickListener;

import java.util.List;

/**
 * 轮播图适配器
 */

public class BannerViewpagerAdapter extends PagerAdapter {

    private Context ctx;
    private List<ImageView> mlist;
    private BannerPagerImgClickListener mlistener;

    public BannerViewpagerAdapter(Context ctx, List<ImageView> mlist, BannerPagerImgClickListener mlistener) {
        this.ctx = ctx;
        this.mlist = mlist;
        this.mlistener = mlistener;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0==arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A view can have only one parent, so each list entry must be a distinct ImageView.
        container.addView(mlist.get(position));
        mlist.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlistener != null){
                    mlistener.ImgClick(position);
                }
            }
        });
        return mlist.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mlist.get(position));
    }
}
