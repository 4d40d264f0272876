/*
 * Binds a list of GrhjBean records to ListView rows with the same recycle pattern: item_list_grhj
 * is inflated for new rows and its eight TextViews are cached in a ViewHolder kept as the row's
 * tag. Each bind copies the record's first four fields straight into their views. The last four
 * fields go through an emptiness check that substitutes a placeholder. getItem returns the record
 * itself and the item id is the position.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.GrhjcxBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class GrhjcxlbAdapter extends BaseAdapter
{
    private Context mContext;
    /**
     * Held by reference to the caller's list; it must be non-null because getCount calls size() on
     * it directly.
     */
    private List<GrhjcxBean.ReturnDataBean.GrhjBean > mList;

    public GrhjcxlbAdapter(Context mContext, List<GrhjcxBean.ReturnDataBean.GrhjBean> list)
    {
        this.mContext = mContext;
        this.mList = list;
    }


    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder viewHolder = null;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_grhj, null);
            viewHolder = new ViewHolder();
            viewHolder.textView_xm = (TextView) convertView.findViewById(R.id.textview_grhjlb_xm);
            viewHolder.textView_xb = (TextView) convertView.findViewById(R.id.textview_grhjlb_xb);
            viewHolder.textView_sfz = (TextView) convertView.findViewById(R.id.textview_grhjlb_sfzh);
            viewHolder.textView_jg = (TextView) convertView.findViewById(R.id.textview_grhjlb_jg);
            viewHolder.textView_qrxx = (TextView) convertView.findViewById(R.id.textview_grhjlb_qrxx);
            viewHolder.textView_qrrq = (TextView) convertView.findViewById(R.id.textview_grhjlb_qrrq);
            viewHolder.textView_qcxx = (TextView) convertView.findViewById(R.id.textview_grhjlb_qcxx);
            viewHolder.textView_qcrq = (TextView) convertView.findViewById(R.id.textview_grhjlb_qcrq);
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // These four fields are shown as received. A null value makes setText show empty text
        // rather than the placeholder used for the fields below.
        viewHolder.textView_xm.setText(mList.get(position).getXm());
        viewHolder.textView_xb.setText(mList.get(position).getXb());
        viewHolder.textView_sfz.setText(mList.get(position).getSfzhm());
        viewHolder.textView_jg.setText(mList.get(position).getJg());
        // Every one of the four blocks sets text on both branches. Because rows are recycled,
        // leaving out the else would keep the previous record's value on screen when this record's
        // field is empty.
        if (!TextUtils.isEmpty(mList.get(position).getQrxx())) {
            viewHolder.textView_qrxx.setText(mList.get(position).getQrxx());
        }else {
            viewHolder.textView_qrxx.setText("暂无");
        }
        if (!TextUtils.isEmpty(mList.get(position).getQrrq())) {
            viewHolder.textView_qrrq.setText(mList.get(position).getQrrq());
        }else {
            viewHolder.textView_qrrq.setText("暂无");
        }
        if (!TextUtils.isEmpty(mList.get(position).getQcxx())) {
            viewHolder.textView_qcxx.setText(mList.get(position).getQcxx());
        }else {
            viewHolder.textView_qcxx.setText("暂无");
        }
        if (!TextUtils.isEmpty(mList.get(position).getQcrq())) {
            viewHolder.textView_qcrq.setText(mList.get(position).getQcrq());
        }else {
            viewHolder.textView_qcrq.setText("暂无");
        }

        return convertView;
    }

    /**
     * Cached per inflated row through setTag and getTag, so each bind only calls setText.
     */
    public static class ViewHolder
    {
        private TextView textView_xm;//姓名
        private TextView textView_xb;//性别
        private TextView textView_sfz;//身份证号
        private TextView textView_jg;//籍贯
        private TextView textView_qrxx;//迁入信息（零时户口、落户迁入）
        private TextView textView_qrrq;//迁入日
        private TextView textView_qcxx;//迁出信息（零时户口、落户迁出）
        private TextView textView_qcrq;//迁出日期
    }

}
