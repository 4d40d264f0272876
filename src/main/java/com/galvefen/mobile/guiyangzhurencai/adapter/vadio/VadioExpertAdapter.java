/*
 * Lists training courses from PxkcsBean items. Each row shows the course name, creator, creation
 * time and a cover image loaded through Glide. The list is used as given, with no method to
 * replace it, and getView recycles rows through a ViewHolder stored in the view tag.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.vadio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VadioListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class VadioExpertAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Source list, kept by reference; getCount and getView read it directly.
     */
    private List<VadioListBean.ReturnDataBean.PxkcsBean> mList;

    public VadioExpertAdapter(List<VadioListBean.ReturnDataBean.PxkcsBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public VadioListBean.ReturnDataBean.PxkcsBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with no parent, so the inflater does not apply the item root's layout_
            // attributes from its parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vadio_expert, null);
            viewHolder = new ViewHolder();
            viewHolder.textView_title = convertView.findViewById(R.id.tv_vadio_peixun_mc);
            viewHolder.textView_cjr = convertView.findViewById(R.id.tv_vadio_peixun_zj);
            viewHolder.textView_cjsj = convertView.findViewById(R.id.tv_vadio_peixun_sj);
            viewHolder.imageView = convertView.findViewById(R.id.iv_vadio_peixun);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView_title.setText(mList.get(position).getKcmc());
        viewHolder.textView_cjr.setText(mList.get(position).getCjr());

        // The creation time goes on screen as the raw string from the item, with no formatting.
        String cjsj = mList.get(position).getCjsj();
        viewHolder.textView_cjsj.setText(cjsj);
        // Cover address is the two item fields joined; when the load fails Glide shows the mr
        // image.
        Glide.with(mContext)
                .load(mList.get(position).getKcxctsclj()+mList.get(position).getKcxctfwdmc())
                .error(R.mipmap.mr)
                .into(viewHolder.imageView);
        return convertView;
    }

    /**
     * Caches the four child views so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        private TextView textView_title; //标题
        private TextView textView_cjr; //创建人
        private TextView textView_cjsj; //创建时间
        private ImageView imageView; //显示图片

    }
}
