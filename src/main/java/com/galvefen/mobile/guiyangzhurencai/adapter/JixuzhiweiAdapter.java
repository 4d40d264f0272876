/*
 * RecyclerView adapter for JobBean records. onCreateViewHolder inflates a row, looks up its three
 * TextViews and hands the holder whatever click listener is set at that moment. onBindViewHolder
 * writes the getZhiwei, getXinzi and getGongsi values, shortening the first and third. A tap on a
 * row goes from the holder to OnItemClickListener together with the holder's position.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.JobBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;

import java.util.List;

public class JixuzhiweiAdapter extends RecyclerView.Adapter<JixuzhiweiAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Read only in onCreateViewHolder, so setOnItemClickListener has to be called before the
     * RecyclerView creates its holders. Holders made earlier keep the listener that was current
     * when they were created.
     */
    private OnItemClickListener mClickListener;
    private List<JobBean> mDatas;
    public JixuzhiweiAdapter(Context context,List<JobBean> positonLst){
        mInflater=LayoutInflater.from(context);
        this.mDatas=positonLst;
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private OnItemClickListener mListener;
        public ViewHolder(View view,OnItemClickListener listener){

            super(view);
            mListener=listener;
            view.setOnClickListener(this);
        }
        TextView tv_zhiwei;
        TextView tv_xinzi;
        TextView tv_gongsi;

        @Override
        public void onClick(View view) {
            // The holder's current position is passed, so the index refers into mDatas as it is
            // bound now.
            mListener.onItemClick(view,getPosition());
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener li){mClickListener=li;}

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String zhiweimingcheng = mDatas.get(position).getZhiwei();
        // Names longer than five characters are cut to the first five plus an ellipsis. A
        // seven-character name keeps characters 0 to 4 and shows six characters in total.
        // getZhiwei must be non-null because length() is called on it.
        if (zhiweimingcheng.length()>5){
            holder.tv_zhiwei.setText(zhiweimingcheng.substring(0, 5)+"…");
        }else {
            holder.tv_zhiwei.setText(zhiweimingcheng);
        }
        // Shown in full, with no length limit.
        holder.tv_xinzi.setText(mDatas.get(position).getXinzi());
        String gongsimingcheng = mDatas.get(position).getGongsi();
        // Applies the same five-character cut as the name above, and likewise needs getGongsi to
        // be non-null.
        if (gongsimingcheng.length()>5){
            holder.tv_gongsi.setText(gongsimingcheng.substring(0,5)+"…");
        }else {
            holder.tv_gongsi.setText(gongsimingcheng);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recyclerview_jixuzhiwei,parent,false);
        ViewHolder holder=new ViewHolder(view,mClickListener);
        holder.tv_zhiwei=view.findViewById(R.id.textview_item_jixuzhiwei_zhiweimingcheng);
        holder.tv_xinzi=view.findViewById(R.id.textview_item_jixuzhiwei_xinzifanwei);
        holder.tv_gongsi=view.findViewById(R.id.textview_item_jixuzhiwei_gongsimingcheng);
        return holder;
    }

}
