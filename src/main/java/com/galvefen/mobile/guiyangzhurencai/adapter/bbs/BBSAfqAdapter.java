/*
 * Shows one message thread in a ListView. When isDown is true, an extra first row shows the
 * original post from the strings passed to the constructor, and each later row i shows reply i-1
 * from mList. getCount, getItemId, getItem and getView all apply the same one-row offset based on
 * isDown, so changeList swaps the list and the flag together. Each reply row uses one of two
 * layouts, chosen by the length of its getLyhfr value.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.bbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BBS.BBSAFQBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class BBSAfqAdapter extends BaseAdapter {
    private List<BBSAFQBean.ReturnDataBean.LybhflbBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Header values for the original post (title, type, time and avatar URL); they are used only
     * when isDown is true.
     */
    private String bt, lx, sj,txurl;
    private String nr;
    /**
     * When true, position 0 is the header row and every reply position shifts down by one.
     */
    private boolean isDown;

    public BBSAfqAdapter(List<BBSAFQBean.ReturnDataBean.LybhflbBean> mList, Context mContext,String txurl, String sj, String bt, String nr,String lx, boolean isDown) {
        this.mList = mList;
        this.mContext = mContext;

        this.sj =sj;
        this.bt =bt;
        this.nr =nr;
        this.lx = lx;
        this.isDown = isDown;
        this.txurl=txurl;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the replies and the header flag in one step, then refreshes, so the count and the
     * offsets stay consistent with each other.
     */
    public void changeList(List<BBSAFQBean.ReturnDataBean.LybhflbBean> mList, boolean isShow) {
        this.mList = mList;
        this.isDown = isShow;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (isDown) {
            // With the header, three replies give a count of 4: position 0 is the post, and
            // positions 1 to 3 are replies 0 to 2.
            return mList.size() + 1;

        } else {
            return mList.size();
        }

    }


    @Override
    public long getItemId(int i) {
        if (isDown) {
            // Mirrors the offset, so the header row gets id -1 and each reply row gets its index
            // in mList.
            return i - 1;
        } else {
            return i;
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view is never used; each call inflates a fresh row, so a row built with one
        // layout is never rebound as another.
        View inflate;
        BBSAFQBean.ReturnDataBean.LybhflbBean lybhflbBean;
        //分页显示,i为0的时候开头;
        if (isDown) {
            if (i == 0) {
//            留言标题 留言内容 留言人头像 留言时间 留言分类
                ViewHolder0 mViewHolder0;
                // The header row is built from the constructor strings rather than from mList; if
                // txurl fails to load, Glide shows the admin image.
                inflate = mInflater.inflate(R.layout.item_bbsafq_0, viewGroup, false);
                mViewHolder0 = new ViewHolder0();
                //先findView;
                mViewHolder0.tv_bt = (TextView) inflate.findViewById(R.id.tv_bbs0_bt);
                mViewHolder0.tv_lx = (TextView) inflate.findViewById(R.id.tv_bbs0_lx);
                mViewHolder0.tv_sj = (TextView) inflate.findViewById(R.id.tv_bbs0_sj);

                mViewHolder0.tv_nr = (TextView) inflate.findViewById(R.id.tv_bbs0_nr);
             mViewHolder0.iv_tx = (ImageView) inflate.findViewById(R.id.iv_bbs0_tx);
                //设置值;
                mViewHolder0.tv_bt.setText(bt);
                mViewHolder0.tv_lx.setText(lx);
                mViewHolder0.tv_sj.setText(sj);
                mViewHolder0.tv_nr.setText(nr);
//                空头像加载，加载一张图片;
                Glide.with(mContext).load(txurl).error(R.mipmap.admin).into(mViewHolder0.iv_tx);
                return inflate;
            } else {
                lybhflbBean = mList.get(i - 1);
                // Replies whose getLyhfr string is exactly 20 characters use item_bbsafq_1, with
                // an avatar from getGrsctxlj plus getGrtxfwdmc that falls back to the admin image.
                // Any other length uses item_bbsafq_2 with the fixed logo image.
                if (lybhflbBean.getLyhfr().length() == 20) {
                    inflate = mInflater.inflate(R.layout.item_bbsafq_1, viewGroup, false);
                    ViewHolder1 mViewHolder1 = new ViewHolder1();
                    mViewHolder1.tv_sj = (TextView) inflate.findViewById(R.id.tv_bbs1_sj);
                    mViewHolder1.tv_nr = (TextView) inflate.findViewById(R.id.tv_bbs1_nr);
                    mViewHolder1.iv_tx = (ImageView) inflate.findViewById(R.id.iv_bbs1_tx);
                    //                    加载图片
                    Glide.with(mContext).load(lybhflbBean.getGrsctxlj()+lybhflbBean.getGrtxfwdmc()).error(R.mipmap.admin).into(mViewHolder1.iv_tx);
                    mViewHolder1.tv_sj.setText(lybhflbBean.getLyhfsj());
                    mViewHolder1.tv_nr.setText(lybhflbBean.getLyhfnr());
                } else {
                    inflate = mInflater.inflate(R.layout.item_bbsafq_2, viewGroup, false);
                    ViewHolder2 mViewHolder2 = new ViewHolder2();
                    mViewHolder2.tv_sj = (TextView) inflate.findViewById(R.id.tv_bbs2_sj);
                    mViewHolder2.tv_nr = (TextView) inflate.findViewById(R.id.tv_bbs2_nr);
                    mViewHolder2.iv_tx = (ImageView) inflate.findViewById(R.id.iv_bbs2_tx);
                    //                    加载图片
                    Glide.with(mContext).load(R.mipmap.logo).into(mViewHolder2.iv_tx);
                    mViewHolder2.tv_sj.setText(lybhflbBean.getLyhfsj());
                    mViewHolder2.tv_nr.setText(lybhflbBean.getLyhfnr());
                }
                return inflate;
            }
        } else {
            // Without the header, position i maps straight to mList.get(i), and the same
            // two-layout choice is made.
            lybhflbBean = mList.get(i);
            if (lybhflbBean.getLyhfr().length() == 20) {
                inflate = mInflater.inflate(R.layout.item_bbsafq_1, viewGroup, false);
                ViewHolder1 mViewHolder1 = new ViewHolder1();
                mViewHolder1.tv_sj = (TextView) inflate.findViewById(R.id.tv_bbs1_sj);
                mViewHolder1.tv_nr = (TextView) inflate.findViewById(R.id.tv_bbs1_nr);
                mViewHolder1.iv_tx = (ImageView) inflate.findViewById(R.id.iv_bbs1_tx);
//                    加载图片
                Glide.with(mContext).load(lybhflbBean.getGrsctxlj()+lybhflbBean.getGrtxfwdmc()).error(R.mipmap.admin).into(mViewHolder1.iv_tx);

                mViewHolder1.tv_sj.setText(lybhflbBean.getLyhfsj());
                mViewHolder1.tv_nr.setText(lybhflbBean.getLyhfnr());
            } else {
                inflate = mInflater.inflate(R.layout.item_bbsafq_2, viewGroup, false);
                ViewHolder2 mViewHolder2 = new ViewHolder2();
                mViewHolder2.tv_sj = (TextView) inflate.findViewById(R.id.tv_bbs2_sj);
                mViewHolder2.tv_nr = (TextView) inflate.findViewById(R.id.tv_bbs2_nr);
                mViewHolder2.iv_tx = (ImageView) inflate.findViewById(R.id.iv_bbs2_tx);
//                    加载图片
                Glide.with(mContext).load(R.mipmap.logo).into(mViewHolder2.iv_tx);

                mViewHolder2.tv_sj.setText(lybhflbBean.getLyhfsj());
                mViewHolder2.tv_nr.setText(lybhflbBean.getLyhfnr());
            }


            return inflate;
        }


    }

    @Override
    public BBSAFQBean.ReturnDataBean.LybhflbBean getItem(int i) {
        // Applies the same i-1 offset as getView, so with the header, getItem(1) returns the first
        // reply.
        if (isDown) {
            return mList.get(i - 1);
        } else {
            return mList.get(i);
        }
    }



    private class ViewHolder2 {
        TextView tv_sj, tv_nr;
        ImageView iv_tx;

    }

    private class ViewHolder0 {
        TextView tv_bt, tv_lx, tv_sj, tv_nr;
        ImageView iv_tx;
    }

    private class ViewHolder1 {
        TextView tv_sj, tv_nr;
        ImageView iv_tx;

    }
}
