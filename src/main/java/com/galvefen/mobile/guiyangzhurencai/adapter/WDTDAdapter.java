/*
 * Lists the user's job applications in a RecyclerView. Depending on whether the activity is in
 * delete mode, a tap either opens an application's detail screen or toggles its selection. The
 * mode comes from the static flag WDTDActivity.isDel and the status tab comes from checkedNum;
 * both are read on each bind, so after the flag changes the adapter must be refreshed for visible
 * rows to switch behaviour. Selection is stored on the beans themselves through setChecked, so the
 * owning screen can read which items were picked from the same list.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.tdjz.TDJZBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.WDTDActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.collect.WDTDInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;

import java.util.List;

public class WDTDAdapter extends RecyclerView.Adapter<WDTDAdapter.ViewHolder> {

    /**
     * This list is shared with the caller; the checked flags written by the click handler are
     * stored in these beans.
     */
    public List<TDJZBean.ReturnDataBean.TdjllbBean> list;
    public ViewPropertyAnimatorCompat animate;
    /**
     * The status tab this list belongs to: 3 shows an interview result, 9 shows an invited label,
     * and any other value shows no label. The value is also forwarded to the detail screen.
     */
    int checkedNum;

    public WDTDAdapter(List<TDJZBean.ReturnDataBean.TdjllbBean> list, int checkedNum) {
        this.checkedNum = checkedNum;
        this.list = list;
    }

    private void startAnimate(final ViewHolder holder) {
        if (animate == null) {
            animate = ViewCompat.animate(holder.itemView);
        }
        animate.withEndAction(new Runnable() {
            @Override
            public void run() {
                animate = ViewCompat.animate(holder.itemView);
                animate.
                        translationX(0).
                        scaleX(1).
                        scaleY(1).
                        setDuration(1000).
                        setStartDelay(0).
                        setInterpolator(new OvershootInterpolator()).
                        start();
                animate.withEndAction(this);
            }
        });

    }

    private void testMath(final ViewHolder holder) {
        synchronized (holder) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(100);
                        ViewCompat.animate(holder.itemView).
                                translationX(0).
                                scaleX(1).
                                scaleY(1).
                                setDuration(1000).
                                setStartDelay(0).
                                setInterpolator(new OvershootInterpolator()).
                                start();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }).run();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_item_1.setText(list.get(position).getZwmc());
        // The salary text is produced by SalaryChanges from the item's two salary fields.
        holder.tv_item_2.setText(SalaryChanges.salaryConvertUnit(list.get(position).getXzdyq(), list.get(position).getXzdyz()));
        // Combines the place and the employer with a " | " separator.
        holder.tv_item_3.setText(list.get(position).getGzdds() + " | " + list.get(position).getDwmc());
        holder.tv_item_date.setText(list.get(position).getCzsj());

        //设置 设为已读\通过面试\不合适 状态改变的情况  设为已读：不修改UI
        holder.tv_message.setVisibility(View.GONE);
        // The label is hidden first so that a recycled row from another tab does not keep an old
        // label; only tabs 3 and 9 turn it back on.
        switch (checkedNum) {
            case 3:
                holder.tv_message.setVisibility(View.VISIBLE);
                // Only an interview status of "10" counts as passed; every other value, including
                // null, is shown as unsuitable in grey.
                if ("10".equals(list.get(position).getMszt())) {//通过面试
                    holder.tv_message.setText("通过面试");
                    holder.tv_message.setTextColor(0xff90d671);
                } else {
                    holder.tv_message.setText("不合适");
                    holder.tv_message.setTextColor(0xff999999);
                }
                break;
            case 9: //已邀约
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.tv_message.setText("已邀约");
                holder.tv_message.setTextColor(0xff999999);
                break;
        }
        //控制编辑状态
        if (WDTDActivity.isDel) {
            // Edit mode shows the selection box on every row; outside edit mode the box is gone
            // and takes no space.
            holder.rl_checked.setVisibility(View.VISIBLE);
        } else {
            holder.rl_checked.setVisibility(View.GONE);
        }
        //checkBox初始图片
        if (list.get(position).isChecked()) {
            // The box icon mirrors the bean's stored checked flag, so it stays correct when the
            // row is recycled.
            holder.iv_checked.setBackgroundResource(R.drawable.button_danxuan_xuanzhong);
        } else {
            holder.iv_checked.setBackgroundResource(R.drawable.shape_base_checked_off);
        }
        //item点击跳转事件
        if (WDTDActivity.isDel) {
            // In edit mode a tap flips the bean's flag and swaps the icon directly on this holder,
            // without notifying the adapter. This listener replaces whatever listener the holder
            // had from an earlier bind.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //切换选中状态
                    list.get(position).setChecked(!list.get(position).isChecked());
                    //checkBox切换图片
                    if (list.get(position).isChecked()) {
                        holder.iv_checked.setBackgroundResource(R.drawable.button_danxuan_xuanzhong);
                    } else {
                        holder.iv_checked.setBackgroundResource(R.drawable.shape_base_checked_off);
                    }
                }
            });

        } else {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside edit mode a tap opens the detail screen and passes the bean as the
                    // "info" extra, which requires the bean type to be Serializable or Parcelable.
                    // The current tab number is passed as well.
                    Intent intent = new Intent(holder.rootView.getContext(), WDTDInfoActivity.class);
                    intent.putExtra("info", list.get(position));
                    intent.putExtra("checkedNum", checkedNum);
                    holder.rootView.getContext().startActivity(intent);
                }
            });

        }
        holder.setPosition(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //视图从adapter_item_base_notime.xml生成
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_base_notime, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout; tv_item_1 to tv_item_3 hold the job name,
     * the salary and the place-plus-employer lines set in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public View rootView;
        public ImageView iv_checked;
        public RelativeLayout rl_checked;
        public TextView tv_item_1;

        public TextView tv_message;
        public TextView tv_item_date;
        public TextView tv_item_2;
        public TextView tv_item_3;

        public ViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            this.tv_message = (TextView) itemView.findViewById(R.id.tv_message);
            this.iv_checked = (ImageView) itemView.findViewById(R.id.iv_checked);
            this.rl_checked = (RelativeLayout) itemView.findViewById(R.id.rl_checked);
            this.tv_item_1 = (TextView) itemView.findViewById(R.id.tv_item_1);
            this.tv_item_date = (TextView) itemView.findViewById(R.id.tv_item_date);
            this.tv_item_2 = (TextView) itemView.findViewById(R.id.tv_item_2);
            this.tv_item_3 = (TextView) itemView.findViewById(R.id.tv_item_3);
        }

        //set方法 from position
        public void setPosition(int position) {
            this.position = position;
        }
    }

}
