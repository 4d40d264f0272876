/*
 * Fills a RecyclerView with company tiles from MingqiBean, each showing a shortened name and a
 * logo loaded by Glide. Item clicks go to an OnItemClickListener that each ViewHolder captures
 * when onCreateViewHolder builds it. For that reason setOnItemClickListener must be called before
 * rows are created; holders built earlier keep whatever listener was set at that time.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MingqiBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class ZDQYAdapter extends RecyclerView.Adapter<ZDQYAdapter.ViewHolder> {
    //写监听;
    private OnItemClickListener mClickListener;
    private LayoutInflater mInflater;
    private List<MingqiBean> mDatas;
    private Context mContext;


    public ZDQYAdapter(Context mContext, List<MingqiBean> datas) {
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = datas;
        this.mContext=mContext;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //数据绑定；
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        String gsmc = mDatas.get(position).getDwmc();
        // The logo address is the concatenation of getDwlgsc and getDwlgfwdmc; if Glide fails to
        // load it, the mrqy image is shown instead.
        String dtz = mDatas.get(position).getDwlgsc()+mDatas.get(position).getDwlgfwdmc();
        // Names longer than 10 characters are cut to their first 9 characters plus an ellipsis. An
        // 11-character name shows 9 characters and …, while a 10-character name is shown whole.
        if(gsmc.length()>10){
            holder.tv_gongsi.setText(gsmc.substring(0,9)+"…");
        }else{
            holder.tv_gongsi.setText(gsmc);
        }

        Glide.with(mContext).load(dtz).error(R.mipmap.mrqy).into(holder.iv_logo);
    }

    //创建VIEWHolder;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recyclerview_zdqy, parent, false);
        ViewHolder holder = new ViewHolder(view, mClickListener);
        holder.tv_gongsi = (TextView) view.findViewById(R.id.textview_item_jixuzhiwei_gongsimingcheng);
        holder.iv_logo= (ImageView) view.findViewById(R.id.iv_logo);
        return holder;

    }


    //设置监听事件
    public void setOnItemClickListener(OnItemClickListener listener) {


        this.mClickListener = listener;
    }

    //创建ViewHolder;
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_gongsi;
        ImageView iv_logo;

        private OnItemClickListener mListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            //设置监听
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // Reports the clicked item view and this holder's position to the listener it captured
            // at construction.
            mListener.onItemClick(v, getPosition());
        }
    }
}
