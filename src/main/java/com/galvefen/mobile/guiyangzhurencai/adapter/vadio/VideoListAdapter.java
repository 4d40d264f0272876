/*
 * Shows a course's chapter list as an accordion: each row shows a two-digit number and a title,
 * and only the row at wagePosition expands to show a video entry and a courseware entry when the
 * item has them. setWagePosition and shouqi change which row is open and refresh the list, and
 * getView reads wagePosition on each bind. Tapping the video entry asks the playing activity to
 * switch videos, while tapping courseware starts PPTActivity with the file address, file name and
 * a save name.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.vadio;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VideoDetile3Bean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.AliyunPlayerSkinActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.PPTActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.vadio.VadioDetileActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 课件列表
 */


public class VideoListAdapter extends BaseAdapter {

    private Context mContext;
    private List<VideoDetile3Bean.ReturnDataBean.KcmlsBean> mList;
    /**
     * Video entries call back into this activity (or, when null, into the VadioDetileActivity that
     * is the context) to switch the playing video instead of starting a new screen.
     */
    private AliyunPlayerSkinActivity activity;


    /**
     * dd may be null; then the context must be a VadioDetileActivity, because the video click
     * casts mContext to that type.
     */
    public VideoListAdapter(AliyunPlayerSkinActivity dd, Context context, List<VideoDetile3Bean.ReturnDataBean.KcmlsBean> list) {
        this.mContext = context;
        this.mList = list;
        this.activity = dd;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video2, null);
            viewHolder = new ViewHolder();

            viewHolder.textView_bt = convertView.findViewById(R.id.tv_mc);
            viewHolder.textView_sp = convertView.findViewById(R.id.tv_sp);
            viewHolder.textView_ppt = convertView.findViewById(R.id.tv_kj);
            viewHolder.textView_position = convertView.findViewById(R.id.tv_position);
            viewHolder.llo_1 = convertView.findViewById(R.id.llo_1);
            viewHolder.llo_2 = convertView.findViewById(R.id.llo_2);
            viewHolder.iv_jiantou = convertView.findViewById(R.id.iv_jiantou);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Numbers start at 1 and are padded to at least two digits: position 0 shows 01, position
        // 9 shows 10 and position 99 shows 100.
        int i = position + 1;
        String issue = "";
        if (i >= 10) {
            issue = "" + i;
        } else {
            issue = "0" + i;
        }
        viewHolder.textView_position.setText(issue);

        // Only the expanded row binds click listeners; collapsed rows hide both entries with GONE,
        // so listeners left on a recycled view cannot be tapped.
        if (wagePosition == position) {
            // 展开
            if (TextUtils.isEmpty(mList.get(position).getSplj())) {
                viewHolder.llo_1.setVisibility(View.GONE);
            } else {
                viewHolder.llo_1.setVisibility(View.VISIBLE);
                viewHolder.textView_sp.setText(mList.get(position).getSpmc());
                viewHolder.llo_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (activity != null) {
                            activity.changeVID(mList.get(position).getSplj());
                        } else {
                            ((VadioDetileActivity) mContext).changeVID(mList.get(position).getSplj());
                        }
                    }
                });
            }
            // The courseware entry appears only when getKjsclj is non-empty.
            if (TextUtils.isEmpty(mList.get(position).getKjsclj())) {
                viewHolder.llo_2.setVisibility(View.GONE);
            } else {
                viewHolder.llo_2.setVisibility(View.VISIBLE);
                viewHolder.textView_ppt.setText(mList.get(position).getKjmc());
                viewHolder.llo_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, PPTActivity.class);
                        // kj_lj carries the courseware address and kj_mc the getKjfwdmc name.
                        intent.putExtra("kj_lj", mList.get(position).getKjsclj());
                        intent.putExtra("kj_mc", mList.get(position).getKjfwdmc());
                        String fwdmc = mList.get(position).getKjfwdmc();
                        // The extension is the text after the last dot of getKjfwdmc: for
                        // "a.b.pptx" it is pptx, and bc_mc becomes the getKjmc name plus ".pptx".
                        // A name without a dot yields the whole name as the extension.
                        String[] sp9 = fwdmc.split("\\.");
                        String hz = sp9[sp9.length-1];
                        intent.putExtra("bc_mc", mList.get(position).getKjmc()+"."+hz);
                        mContext.startActivity(intent);
                    }
                });
            }
            // The arrow image is zk for the expanded row and xx for collapsed ones.
            Glide.with(mContext)
                    .load(R.mipmap.zk)
                    .into(viewHolder.iv_jiantou);

            // The expanded row's number gets a different text color from the collapsed rows, which
            // reset theirs below.
            viewHolder.textView_position.setTextColor(0xff116cff);

        } else {
            Glide.with(mContext)
                    .load(R.mipmap.xx)
                    .into(viewHolder.iv_jiantou);

            viewHolder.llo_1.setVisibility(View.GONE);
            viewHolder.llo_2.setVisibility(View.GONE);
            viewHolder.textView_position.setTextColor(0xff999999);

        }
        viewHolder.textView_bt.setText(mList.get(position).getMlmc());

        return convertView;
    }


    //显示当前选中的项
    private int wagePosition = -1;

    public int getWagePosition() {
        return wagePosition;
    }

    /**
     * Opens one row; because only one index is kept, any previously open row closes on the redraw.
     */
    public void setWagePosition(int wagePosition) {
        this.wagePosition = wagePosition;
        notifyDataSetChanged();
    }

    /**
     * Collapses every row by resetting the index to -1 and redrawing.
     */
    public void shouqi() {
        this.wagePosition = -1;
        notifyDataSetChanged();
    }


    public static class ViewHolder {
        private TextView textView_bt;
        private TextView textView_sp;
        private TextView textView_ppt;
        private TextView textView_position;
        private LinearLayout llo_1;
        private LinearLayout llo_2;
        private ImageView iv_jiantou;
    }
}
