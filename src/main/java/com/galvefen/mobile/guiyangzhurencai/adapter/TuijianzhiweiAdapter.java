/*
 * Shows recommended jobs in a RecyclerView, one row per JobBean with title, salary and company,
 * and reports row taps to an OnItemClickListener. Views are looked up in onCreateViewHolder, and
 * each new holder receives the listener that is set at that moment. So setOnItemClickListener must
 * be called before the list creates its rows; later calls only reach holders created afterwards.
 * Long titles and company names are shortened during binding.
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

public class TuijianzhiweiAdapter extends RecyclerView.Adapter<TuijianzhiweiAdapter.ViewHolder> {

    private List<JobBean> mDatas;
    private LayoutInflater mInflater;
    //item的点击监听事件
    private OnItemClickListener mClickListener;

    public TuijianzhiweiAdapter(Context context, List<JobBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //创建内部类ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_zhiwei,tv_xinzi,tv_gongsi;

        private OnItemClickListener mListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // Passes the tapped view and the holder's current position to the listener captured
            // when the holder was created.
            mListener.onItemClick(v, getPosition());
        }
    }

    //设置OnItemClickListener的set方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String zhiwei = mDatas.get(position).getZhiwei();
        // Keeps at most five characters plus an ellipsis: "Senior Engineer" becomes "Senio…",
        // while a five-character title is shown unchanged.
        if(zhiwei.length()>5){
            holder.tv_zhiwei.setText(zhiwei.substring(0,5)+"…");
        } else {
            holder.tv_zhiwei.setText(zhiwei);
        }

        // The salary text is shown in full, with no truncation.
        holder.tv_xinzi.setText(mDatas.get(position).getXinzi());

        String gongsi = mDatas.get(position).getGongsi();
        if(gongsi.length()>5){
            holder.tv_gongsi.setText(gongsi.substring(0,5)+"…");
        } else {
            holder.tv_gongsi.setText(gongsi);
        }
    }

    //创建ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_recyclerview_tuijianzhiwei, parent, false);
        ViewHolder holder = new ViewHolder(view, mClickListener);
        // The holder's text views are filled in here, not in its constructor, so every holder must
        // come from this method.
        holder.tv_zhiwei = (TextView) view.findViewById(R.id.textview_item_jixuzhiwei_zhiweimingcheng);
        holder.tv_xinzi = (TextView) view.findViewById(R.id.textview_item_jixuzhiwei_xinzifanwei);
        holder.tv_gongsi = (TextView) view.findViewById(R.id.textview_item_jixuzhiwei_gongsimingcheng);
        return holder;
    }
}
