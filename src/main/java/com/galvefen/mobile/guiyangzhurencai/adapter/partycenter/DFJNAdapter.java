/*
 * Shows a list of DfjlsBean records as cards in a RecyclerView, picking which fields appear and
 * what they say from each record's status code getJfzt(). onCreateViewHolder inflates the card and
 * gives each new holder whatever listener setOnItemClickListener has stored at that moment.
 * onBindViewHolder then formats the amount, clears the texts and fills the card for status "50",
 * "10", "20" or "30". A tap on a card goes from the holder to that listener with the holder's
 * position.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.partycenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDfjnBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class DFJNAdapter extends RecyclerView.Adapter<DFJNAdapter.ViewHolder> {

    private static final String TAG = "DYHDAdapter";
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show up once the
     * RecyclerView is notified.
     */
    private List<DyzxDfjnBean.ReturnDataBean.DfjlsBean> mDatas;
    private LayoutInflater mInflater;
    /**
     * Read only in onCreateViewHolder, so it has to be set before the first holders are created;
     * holders that already exist keep the listener they were given.
     */
    private OnItemClickListener mClickListener;

    public DFJNAdapter(Context context, List<DyzxDfjnBean.ReturnDataBean.DfjlsBean> mDatas) {
        mInflater = LayoutInflater.from(context);
        this.mDatas = mDatas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Fixed when the holder is built, so later calls to setOnItemClickListener do not reach
         * this holder.
         */
        private OnItemClickListener mListener;
        public View rootView;
        public TextView textView_title;
        public TextView textView_numerical;
        public TextView textView_period;
        public TextView textView_base;
        public TextView textView_pay;
        public TextView textView_time;
        public CardView cardView_item;

        public ViewHolder(View view, OnItemClickListener listener) {
            super(view);
            rootView = view;
            textView_title = rootView.findViewById(R.id.textView_title);
            textView_numerical = rootView.findViewById(R.id.textView_numerical);
            textView_period = rootView.findViewById(R.id.textView_period);
            textView_pay = rootView.findViewById(R.id.textView_pay);
            textView_base = rootView.findViewById(R.id.textView_base);
            textView_time = rootView.findViewById(R.id.textView_time);
            cardView_item = rootView.findViewById(R.id.cardView_item);
            mListener = listener;
            // The whole card is the click target, not a single child view.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the holder's current position, which is the index into mDatas of the record
            // shown on the card.
            mListener.onItemClick(view, getPosition());
        }
    }

    // 返回recyclerview长度
    @Override
    public int getItemCount() {
        // RecyclerView calls this on every layout pass, so this log line repeats often.
        Log.e(TAG, "getItemCount: " + mDatas.size());
        return mDatas.size();
    }

    // 设置点击回调
    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // "#0.00" always gives two decimals and at least one digit before the point: "60" becomes
        // "60.00" and "0.5" becomes "0.50".
        DecimalFormat fmat = new DecimalFormat("#0.00");
        String jfje;
        // A null or empty amount shows as "0.00" without trying to parse it.
        if (TextUtils.isEmpty(mDatas.get(position).getJfje())) {
            jfje = "0.00";
        } else {
            try {
                // The text is parsed as a float before formatting, so "1234.5" is shown as
                // "1234.50".
                jfje = fmat.format(Float.parseFloat(mDatas.get(position).getJfje()));

            } catch (NumberFormatException e) {
                e.printStackTrace();
                // Text that is not a number, such as "abc", falls back to "0.00" instead of
                // failing the bind.
                jfje = "0.00";
            }
        }

        // 初始化textview；
        holder.textView_title.setText("");
        // Holders are reused, so the texts are cleared first; without this a branch that fills
        // fewer fields would still show text from an earlier record.
        holder.textView_numerical.setText("");
        holder.textView_period.setText("");
        holder.textView_base.setText("");
        holder.textView_time.setText("");

        // 判断是不是原始布局
        if (position == mDatas.size()) {
            // 设置原始内容
            holder.textView_title.setText("此条为原始布局,待删除");
            // A placeholder card with fixed text, used only when the position equals the list
            // size.
            holder.textView_numerical.setText("¥60.00");

            // 组建可见性设置
            holder.textView_pay.setVisibility(View.INVISIBLE);
            holder.textView_base.setVisibility(View.VISIBLE);
            holder.textView_time.setVisibility(View.VISIBLE);
            holder.textView_period.setVisibility(View.VISIBLE);
        } else {
            // 根据缴费状态设置内容和组建可见性
            switch (mDatas.get(position).getJfzt()){
                // Status "50": only the pay view and the start year-month in the title are shown,
                // and the period, base and time views are hidden.
                case "50":
                    // 当前可以缴纳
                    // 组建可见性设置
                    holder.textView_pay.setVisibility(View.VISIBLE);
                    holder.textView_base.setVisibility(View.INVISIBLE);
                    holder.textView_time.setVisibility(View.INVISIBLE);
                    holder.textView_period.setVisibility(View.INVISIBLE);

                    holder.textView_title.setText("本次缴纳开始年月 " + mDatas.get(position).getDfjfksny());
                    holder.textView_numerical.setText("当前可缴费");
                    holder.textView_period.setText("");
                    holder.textView_base.setText("");
                    holder.textView_time.setText("");
                    break;
                // Status "10" is the only case that shows the period, base and time views and the
                // formatted amount, for example "¥60.00".
                case "10":
                    // 已经缴纳
                    // 组建可见性设置
                    holder.textView_pay.setVisibility(View.INVISIBLE);
                    holder.textView_base.setVisibility(View.VISIBLE);
                    holder.textView_time.setVisibility(View.VISIBLE);
                    holder.textView_period.setVisibility(View.VISIBLE);

                    holder.textView_title.setText("党费缴纳凭证");
                    holder.textView_period.setText(mDatas.get(position).getDfjfksny() + "~" + mDatas.get(position).getDfjfjsny());
                    // The colour is an ARGB int: 0xff makes it fully opaque and 333333 is a dark
                    // grey.
                    holder.textView_numerical.setTextColor(0xff333333);
                    holder.textView_numerical.setText("¥" + jfje);
                    holder.textView_base.setText("缴费基数：" + mDatas.get(position).getDfjnjs() + "元");
                    holder.textView_time.setText("缴费时间：" + mDatas.get(position).getJfsj());
                    break;
                // Status "20" uses the same layout as "50", but the title shows the start~end
                // range; period, base and time stay empty from the reset above.
                case "20":
                    // 当前已欠费
                    // 组建可见性设置
                    holder.textView_pay.setVisibility(View.VISIBLE);
                    holder.textView_base.setVisibility(View.INVISIBLE);
                    holder.textView_time.setVisibility(View.INVISIBLE);
                    holder.textView_period.setVisibility(View.INVISIBLE);

                    holder.textView_title.setText("本次缴费年月 " + mDatas.get(position).getDfjfksny() + "~" + mDatas.get(position).getDfjfjsny());
                    holder.textView_numerical.setText("当前已欠费");
                    break;
                // Status "30" uses the same layout and title as "20" and only changes the status
                // text.
                case "30":
                    // 续缴尚未支付
                    // 组建可见性设置
                    holder.textView_pay.setVisibility(View.VISIBLE);
                    holder.textView_base.setVisibility(View.INVISIBLE);
                    holder.textView_time.setVisibility(View.INVISIBLE);
                    holder.textView_period.setVisibility(View.INVISIBLE);
                    holder.textView_title.setText("本次缴费年月 " + mDatas.get(position).getDfjfksny() + "~" + mDatas.get(position).getDfjfjsny());
                    holder.textView_numerical.setText("续缴订单未支付");
                    break;
            }
        }
    }

    // 创建viewholder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the item's layout params and
        // leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_dangfeijiaona, parent, false);
        return new ViewHolder(view, mClickListener);
    }
}
