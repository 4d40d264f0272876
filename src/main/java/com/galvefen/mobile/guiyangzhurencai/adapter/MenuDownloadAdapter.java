/*
 * Binds DownloadBean items into a SwipeMenuRecyclerView through RecyclerViewAdapterHelper, which
 * supplies the inherited list, mInflater and mContext. Each row shows the name, the format plus a
 * readable size, a time text and an icon chosen by name suffix. A checkbox is shown or hidden by
 * getZhuangtai. changeList swaps the whole list and refreshes it. Row clicks are reported to the
 * OnItemClickListener only if one was set before the rows were bound.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.DownloadBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.utils.MyDateUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.RecyclerViewAdapterHelper;
import com.bumptech.glide.Glide;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Date;
import java.util.List;

public class MenuDownloadAdapter extends RecyclerViewAdapterHelper<DownloadBean> {

    /**
     * This field stays null until setOnItemClickListener is called. While it is null,
     * onBindMyViewHolder attaches no click handler.
     */
    private MenuDownloadAdapter.OnItemClickListener mOnItemClickListener;

    public MenuDownloadAdapter(Context context, List<DownloadBean> list, SwipeMenuRecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    /**
     * This replaces the list reference instead of editing the old list. notifyDataSetChanged then
     * rebinds every visible row against the new list.
     */
    public void changeList(List<DownloadBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolderView holderView = (MyHolderView) holder;

        String name = list.get(position).getName();
        holderView.tv_name.setText(name);
        String ds;
        // getDaxiao is the size digit string, and the branch depends on its length. Under 4
        // digits, "B" is appended: "512" gives "512B". From 4 to 6 digits, it shows thousands with
        // one decimal: 12345 gives 12 + "." + last digit of 123 = "12.3K". From 7 digits up it
        // shows millions: 2500000 gives 2 + "." + last digit of 25 = "2.5M". Both steps divide by
        // 1000, not 1024.
        if (list.get(position).getDaxiao().length() < 4) {
            ds = list.get(position).getDaxiao() + "B";
        } else if (list.get(position).getDaxiao().length() >= 4 && list.get(position).getDaxiao().length() < 7) {
            long data = Long.parseLong(list.get(position).getDaxiao());
            String str_ds = data / 100 + "";
            ds = data / 1000 + "." + str_ds.substring(str_ds.length() - 1) + "K";
        } else {
            long data = Long.parseLong(list.get(position).getDaxiao());
            String str_ds = data / 100000 + "";
            ds = data / 1000000 + "." + str_ds.substring(str_ds.length() - 1) + "M";
        }
        holderView.tv_geshi.setText(list.get(position).getGeshi() + "		" + ds);
        // getTime is parsed as milliseconds for the Date constructor. MyDateUtils.dateToStr2
        // decides the shown format.
        String time = MyDateUtils.dateToStr2(new Date(Long.parseLong(list.get(position).getTime())));
        holderView.tv_time.setText(time);
        // The icon is set only when the name ends with one of these suffixes. Other names leave
        // iv_logo as it was.
        if (name.endsWith("ppt") || name.endsWith("pptx")) {
            Glide.with(mContext).load(R.mipmap.ppt).into(holderView.iv_logo);
        }
        if (name.endsWith("doc") || name.endsWith("docx")) {
            Glide.with(mContext).load(R.mipmap.doc).into(holderView.iv_logo);
        }
        if (name.endsWith("xls") || name.endsWith("xlsx")) {
            Glide.with(mContext).load(R.mipmap.xls).into(holderView.iv_logo);
        }
        if (name.endsWith("pdf") || name.endsWith("pdfx")) {
            Glide.with(mContext).load(R.mipmap.pdf).into(holderView.iv_logo);
        }
        //0不展示  1展示未选中  2展示已选中
        if (list.get(position).getZhuangtai() == 1) {
            holderView.cb_xuanzhong.setVisibility(View.VISIBLE);
            holderView.cb_xuanzhong.setChecked(false);
        } else if (list.get(position).getZhuangtai() == 2) {
            holderView.cb_xuanzhong.setVisibility(View.VISIBLE);
            holderView.cb_xuanzhong.setChecked(true);
        } else {
            // Any getZhuangtai value other than 1 or 2 hides the checkbox entirely.
            holderView.cb_xuanzhong.setVisibility(View.GONE);
        }
        // The listener captures this bind's position. A listener set after binding only reaches
        // rows bound later.
        if (mOnItemClickListener != null) {
            holderView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.item_recycle_download, parent, false);
        return new MyHolderView(inflate);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type. A holder is then reused only for
     * the same position, and onCreateMyViewHolder runs once for each distinct position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyHolderView extends RecyclerView.ViewHolder {

        private TextView tv_name, tv_geshi, tv_time;
        private ImageView iv_logo;
        private CheckBox cb_xuanzhong;

        public MyHolderView(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.textview_download_name);
            tv_geshi = (TextView) itemView.findViewById(R.id.textview_download_geshi);
            tv_time = (TextView) itemView.findViewById(R.id.textview_download_time);
            iv_logo = (ImageView) itemView.findViewById(R.id.imageview_download);
            cb_xuanzhong = (CheckBox) itemView.findViewById(R.id.chechbox_download);
        }
    }

    /**
     * Call this before setting the adapter or before refreshing it. Only rows bound afterwards
     * forward clicks.
     */
    public void setOnItemClickListener(MenuDownloadAdapter.OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    // 声明一个监听事件
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
