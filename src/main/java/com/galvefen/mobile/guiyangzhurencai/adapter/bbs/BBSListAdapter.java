/*
 * Lists the user's message-board posts in recycled item_list_bbs rows, binding each post's title,
 * type and time. A row's getSfck value decides whether the iv_hd marker is shown and which icon
 * goes into iv_xx.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.bbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BBS.MyBBSBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class BBSListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyBBSBean.ReturnDataBean.LyblbBean> mList;
    private NetUtil nu = NetUtil.getNetUtil();
    private LayoutInflater mInflater;

    public BBSListAdapter(List<MyBBSBean.ReturnDataBean.LyblbBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MyBBSBean.ReturnDataBean.LyblbBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_list_bbs, viewGroup, false);
            mViewHolder = new ViewHolder();
            mViewHolder.tv_bt = (TextView) view.findViewById(R.id.tv_bbslist_bt);
            mViewHolder.tv_lx = (TextView) view.findViewById(R.id.tv_bbslist_lx);
            mViewHolder.tv_sj = (TextView) view.findViewById(R.id.tv_bbslist_sj);
            mViewHolder.iv_hd = (ImageView) view.findViewById(R.id.iv_bbslist_hd);
            mViewHolder.iv_xx = (ImageView) view.findViewById(R.id.iv_bbslist_xx);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();

        }
        MyBBSBean.ReturnDataBean.LyblbBean lyblbBean = mList.get(position);
        mViewHolder.tv_bt.setText(lyblbBean.getLybt());
        mViewHolder.tv_lx.setText(lyblbBean.getLylxmc());
        // A time value T is shown as 留言于T.
        mViewHolder.tv_sj.setText("留言于" + lyblbBean.getLysj());
        // Comparing from the literal side means a null getSfck falls through to the else branch
        // instead of throwing. Only the string 0, ignoring case, shows the marker and the bbs_bb
        // icon.
        if ("0".equalsIgnoreCase(lyblbBean.getSfck())) {
            mViewHolder.iv_hd.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(R.mipmap.bbs_bb).into(mViewHolder.iv_xx);
        } else {
            mViewHolder.iv_hd.setVisibility(View.GONE);

            Glide.with(mContext).load(R.mipmap.mxx).into(mViewHolder.iv_xx);
        }
        return view;
    }

    /**
     * Holds the three text views and two images that are found once when a row is inflated and
     * then stored in its tag.
     */
    private class ViewHolder {
        TextView tv_bt, tv_lx, tv_sj;
        ImageView iv_hd, iv_xx;

    }
}
