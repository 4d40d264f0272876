/*
 * Lists the lecturers of a course as item_video_expert rows, each with the getJsxm, getJszc and
 * getJsjj texts and an avatar. A row is inflated once and its views are cached in a ViewHolder
 * stored as the tag. Every getView call then binds the texts again and starts a new Glide load.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.vadio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VideoDetileBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 课程详情里的讲师列表：头像、姓名、职称和简介
 */
public class VideoExpertAdapter extends BaseAdapter {
    private Context mContext;
    private List<VideoDetileBean.ReturnDataBean.KcjssBean> mList;

    /**
     * Unlike the other adapters here, this constructor takes the context first and the list
     * second.
     */
    public VideoExpertAdapter(Context context, List<VideoDetileBean.ReturnDataBean.KcjssBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public VideoDetileBean.ReturnDataBean.KcjssBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are tied to slots rather than to lecturers.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_expert, null);
            viewHolder = new ViewHolder();
            viewHolder.textView_jsxm = convertView.findViewById(R.id.tv_video_expert_xm);
            viewHolder.textView_jszc = convertView.findViewById(R.id.tv_video_expert_zc);
            viewHolder.textView_jsjj = convertView.findViewById(R.id.tv_video_expert_jj);
            viewHolder.imageView = convertView.findViewById(R.id.iv_video_expert);
            convertView.setTag(viewHolder);
        } else {
            // The reused view's tag holds the holder created on its first inflation.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView_jsxm.setText(mList.get(position).getJsxm());
        viewHolder.textView_jszc.setText(mList.get(position).getJszc());
        viewHolder.textView_jsjj.setText(mList.get(position).getJsjj());
        // The avatar URL is getJstxsclj joined directly to getJstxfwdmc. A failed load falls back
        // to R.mipmap.mr, and a new into call on a reused ImageView supersedes its previous
        // request.
        Glide.with(mContext)
                .load(mList.get(position).getJstxsclj() + mList.get(position).getJstxfwdmc())
                .error(R.mipmap.mr)
                .into(viewHolder.imageView);
        return convertView;
    }

    public static class ViewHolder {
        private TextView textView_jsxm; //讲师姓名
        private TextView textView_jszc; //讲师职称
        private TextView textView_jsjj; //讲师简介
        private ImageView imageView; //讲师头像
    }
}
