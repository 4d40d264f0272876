/*
 * Shows DzzhdsBean records as cards with a title, a location, a start time and an image loaded
 * with Glide. As in the other RecyclerView adapters here, each holder keeps the click listener
 * that was set when it was created. A tap passes the holder's position to that listener. The time
 * text comes from cutting the last six characters off getJbrq() and appending "开始". The image
 * address is getApp_hdtplj() and getApp_hdtpfwdmc() joined together.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.partycenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDyhdBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class DYHDAdapter extends RecyclerView.Adapter<DYHDAdapter.ViewHolder> {

    private static final String TAG = "DYHDAdapter";
    private List<DyzxDyhdBean.ReturnDataBean.DzzhdsBean> mDatas;
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    /**
     * Stored but not used when binding; Glide gets its context from the image view.
     */
    private Context context;

    public DYHDAdapter(Context context, List<DyzxDyhdBean.ReturnDataBean.DzzhdsBean> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener mListener;
        public ImageView imageView_titleIcon;
        public View rootView;
        public TextView textView_title;
        public TextView textView_address;
        public TextView textView_time;
        public CardView cardView_item;

        public ViewHolder(View view, OnItemClickListener listener) {
            super(view);
            rootView = view;
            imageView_titleIcon = rootView.findViewById(R.id.imageView_titleIcon);
            textView_title = rootView.findViewById(R.id.textView_title);
            textView_address = rootView.findViewById(R.id.textView_address);
            textView_time = rootView.findViewById(R.id.textView_time);
            cardView_item = rootView.findViewById(R.id.cardView_item);
            mListener = listener;
            // Each holder registers itself as the click handler for its whole card.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position given to the listener is the index into mDatas.
            mListener.onItemClick(view, getPosition());
        }
    }

    // 返回recyclerview长度
    @Override
    public int getItemCount() {
        Log.e(TAG, "getItemCount: " + mDatas.size());
        return mDatas.size();
    }

    // 设置点击回调
    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The labels are put back to their bare prefixes because holders are reused and would
        // otherwise keep the previous card's text.
        holder.textView_title.setText("");
        holder.textView_address.setText("地点：");
        holder.textView_time.setText("时间：");
        // 判断是不是原始布局
        if (position == mDatas.size()) {
            holder.textView_title.setText("此条为原始布局,待删除");
        } else {
            // 设置内容
            holder.textView_title.setText(mDatas.get(position).getHdbt());
            holder.textView_address.setText("地点：" + mDatas.get(position).getJbdd());
            String timeStr = mDatas.get(position).getJbrq();
            // getJbrq() must be non-null and at least six characters long, otherwise substring
            // throws; a 16-character value keeps its first 10 characters plus "开始".
            String timeStr2 = timeStr.substring(0, timeStr.length() - 6) + "开始";
            holder.textView_time.setText(timeStr2);
            // Glide ties the request to the image view's context, and a new into() on a reused
            // view replaces the load still pending for it; error() shows the bundled image when
            // the load fails.
            Glide.with(holder.imageView_titleIcon.getContext())
                    .load(mDatas.get(position).getApp_hdtplj()+mDatas.get(position).getApp_hdtpfwdmc())
                    .error(R.mipmap.banner_dangyuanhuodong)
                    .fitCenter()
                    .into(holder.imageView_titleIcon);

        }
    }

    // 创建viewholder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is given with attachToRoot false so the item keeps its layout params and
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_dangyuanhuodong, parent, false);
        return new ViewHolder(view, mClickListener);
    }
}
