/*
 * Binds registered positions from YiBaoMingBean20 to item_listview_yibaoming rows, reusing each
 * recycled row through the ViewHolder kept in its tag.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.YiBaoMingBean20;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class YiBaoMing2ListviewAdapter extends BaseAdapter {

    private List<YiBaoMingBean20.ReturnDataBean.BkgwlbBean> mlist;
    private Context mContext;
    private LayoutInflater mInflater;

    public YiBaoMing2ListviewAdapter(Context mContext, List<YiBaoMingBean20.ReturnDataBean.BkgwlbBean> mlist){
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.mlist = mlist;
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if(view==null){
            view = mInflater.inflate(R.layout.item_listview_yibaoming,viewGroup,false);

            mViewHolder = new ViewHolder();
            mViewHolder.tv_zwmc = (TextView)view.findViewById(R.id.textView3);
            mViewHolder.tv_dwmc = (TextView)view.findViewById(R.id.textView6);
            mViewHolder.tv_xlxb = (TextView)view.findViewById(R.id.textView_xlxb);
            mViewHolder.ybm = (ImageView)view.findViewById(R.id.imageview_ybm);
            view.setTag(mViewHolder);
        }else {
            mViewHolder = (ViewHolder) view.getTag();
        }



        mViewHolder.tv_zwmc.setText(mlist.get(i).getZwmc());
        mViewHolder.tv_dwmc.setText(mlist.get(i).getDwmc());
        // getXl and getXb are joined with a bar, so the values A and B show as A|B.
        mViewHolder.tv_xlxb.setText(mlist.get(i).getXl()+"|"+mlist.get(i).getXb());
        // The badge shows only when getSfbm equals 已报名, ignoring case. The else branch hides it
        // again, because a recycled row may still carry the badge from an earlier item.
        if(mlist.get(i).getSfbm().equalsIgnoreCase("已报名")){
            mViewHolder.ybm.setVisibility(View.VISIBLE);

        }else {
            mViewHolder.ybm.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Caches the four child views, which are looked up once for each inflated row.
     */
    private class ViewHolder{
        TextView tv_zwmc,tv_dwmc,tv_xlxb;
        ImageView ybm;
    }

    @Override
    public YiBaoMingBean20.ReturnDataBean.BkgwlbBean getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row position, so it does not follow an item if the list changes.
        return i;
    }


}
