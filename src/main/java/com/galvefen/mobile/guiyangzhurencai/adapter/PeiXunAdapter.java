/*
 * Fills a grid of training categories, each cell showing an image loaded from a two-part URL, the
 * category name and an orange "最新" badge on the first cell only. getView uses the holder pattern:
 * a new cell is inflated once, and its view references are stored as its tag for later reuse.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.PeiXunBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class PeiXunAdapter extends BaseAdapter {

    private List<PeiXunBean.ReturnDataBean.ApppxfxCxBean> mList;
    private Context mContext;

    public PeiXunAdapter(Context mContext, List<PeiXunBean.ReturnDataBean.ApppxfxCxBean> mList){
        this.mContext = mContext;
        this.mList = mList;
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
        // Uses the position as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated only when there is no recycled view. Otherwise the holder saved
        // in the tag is reused, which avoids repeated findViewById calls.
        if( convertView == null ){
            // Inflated with a null root, so the root's layout_ attributes are dropped and the grid
            // assigns its own layout params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_peixun, null );
            holder = new ViewHolder();
            holder.textView_title = (TextView) convertView.findViewById(R.id.textview_item_grid_peixun);//培训分类名称
            holder.textView_jiaobiao = (TextView) convertView.findViewById(R.id.textview_item_grid_peixun_jiaobiao);//最新角标
            holder.imageview = (ImageView) convertView.findViewById(R.id.imageview_item_grid_peixun);//培训分类图片
            convertView.setTag( holder );
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The image URL is the path from getXctlj_app followed directly by the name from
        // getXctfwdmc_app, with no separator added.
        String url = mList.get(position).getXctlj_app()+mList.get(position).getXctfwdmc_app();
        Log.e("========", "getView: "+url );
        // If the load fails, Glide shows the b_2 mipmap instead of leaving the cell empty.
        Glide.with(mContext).load(url).error(mContext.getResources().getDrawable(R.mipmap.b_2)).into(holder.imageview);
        holder.textView_title.setText(mList.get(position).getPxfxmc());

        // Only the first cell gets the badge, with opaque orange 0xfff8843e (alpha ff). Every
        // other cell sets it to GONE, so a recycled first cell does not carry the badge elsewhere.
        if (position == 0){
            holder.textView_jiaobiao.setText("最新");
            holder.textView_jiaobiao.setBackgroundColor(0xfff8843e);
            holder.textView_jiaobiao.setVisibility(View.VISIBLE);
        }else {
            holder.textView_jiaobiao.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Holds the three view references for one cell and is stored in the cell view's tag.
     */
    public static class ViewHolder{
        private TextView textView_title;//培训分类名称
        private TextView textView_jiaobiao;//最新角标
        private ImageView imageview;//培训分类图片
    }
}
