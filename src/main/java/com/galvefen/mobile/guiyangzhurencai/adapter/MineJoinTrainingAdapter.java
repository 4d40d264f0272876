/*
 * Shows one RecyclerView row per training registration, filling seven text views from each
 * PxtjCxlbBean. The click listener is handed to each ViewHolder when the holder is created, and a
 * tap reports the view and the holder's position. selectPosition is an index that callers set and
 * read; it is -1 until set.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.JoinTrainingBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 我参加的各项培训列表
 */
public class  MineJoinTrainingAdapter extends RecyclerView.Adapter {

    private Context mContext;

    public MineJoinTrainingAdapter(List<JoinTrainingBean.ReturnDataBean.PxtjCxlbBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * May be null; getItemCount then reports 0.
     */
    private List<JoinTrainingBean.ReturnDataBean.PxtjCxlbBean> mList;
    private OnItemClickListener mClickListener = null;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private int selectPosition = -1;

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row index.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Each bean field is set directly as text; the index must be within mList.
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.trainingName.setText(mList.get(i).getPxfxmc());
        holder.traingTime.setText(mList.get(i).getTjsj());
        holder.trainingPerName.setText(mList.get(i).getXm());
        holder.trainingPerSex.setText(mList.get(i).getXb());
        holder.trainingPerMail.setText(mList.get(i).getYx());
        holder.trainingPerNum.setText(mList.get(i).getDhhm());
        holder.trainingPerIndentity.setText(mList.get(i).getSflxmc());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_join_training, null);
        return new ViewHolder(v, mClickListener);
    }

    // 如果调用了该方法就代表设置了监听
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Affects only holders created after this call, because onCreateViewHolder copies the
        // field into each new holder.
        this.mClickListener = listener;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    /**
     * Registers itself as the row's click listener and forwards each tap together with its
     * position.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView trainingName, traingTime, trainingPerSex, trainingPerNum, trainingPerName,
                trainingPerMail, trainingPerIndentity;

        private OnItemClickListener mListener;

        public ViewHolder(View itemView, OnItemClickListener mListener) {
            super(itemView);
            this.mListener = mListener;
            itemView.setOnClickListener(this);
            trainingName = (TextView) itemView.findViewById(R.id.tv_training_name);
            traingTime = (TextView) itemView.findViewById(R.id.tv_training_time);
            trainingPerName = (TextView) itemView.findViewById(R.id.tv_training_pername);
            trainingPerSex = (TextView) itemView.findViewById(R.id.tv_training_sex);
            trainingPerNum = (TextView) itemView.findViewById(R.id.tv_training_phonenum);
            trainingPerMail = (TextView) itemView.findViewById(R.id.tv_training_mail);
            trainingPerIndentity = (TextView) itemView.findViewById(R.id.tv_training_identity);
        }

        @Override
        public void onClick(View view) {
            // mListener is null if no listener was set before the holders were created.
            if (mListener != null) {
                // getPosition() gives the holder's current position in the adapter.
                mListener.onItemClick(view, getPosition());
            }
        }
    }
}
