/*
 * Binds a list of GrdaBean records to ListView rows. getCount and getItem read the caller's list
 * directly, so changes to it show after notifyDataSetChanged. getView inflates item_list_grda once
 * per new row and caches its ten TextViews in a ViewHolder stored as the row's tag. On every bind
 * it copies ten string fields of the record at that position into those views, passing each
 * through zanWu so that an empty value shows a placeholder instead of blank text.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.DangAnlbBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class GrdacxlbAdapter extends BaseAdapter
{
    private Context mContext;
    /**
     * Stored by reference, not copied. getCount, getItem and getView all index into it, so it must
     * be non-null and must not shrink while the ListView still holds the old count.
     */
    private List<DangAnlbBean.ReturnDataBean.GrdaBean > mList;

    public GrdacxlbAdapter(Context mContext, List<DangAnlbBean.ReturnDataBean.GrdaBean > list)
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
        // A null convertView means the ListView has no row to recycle, so a row is inflated and
        // its views looked up once. A recycled row takes its holder back from the tag, which
        // avoids calling findViewById on every bind.
        if (convertView == null)
        {
            // With a null root the inflater has no parent to build LayoutParams from. Any layout_
            // attributes on the row's root element are therefore ignored, and the ListView
            // supplies default params.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_grda, null);
            viewHolder = new ViewHolder();
            viewHolder.textView_xm = (TextView) convertView.findViewById(R.id.textview_grdalb_xm);
            viewHolder.textView_dabh = (TextView) convertView.findViewById(R.id.textview_grdalb_dabh);
            viewHolder.textView_byyx = (TextView) convertView.findViewById(R.id.textview_grdalb_byyx);
            viewHolder.textView_bysj = (TextView) convertView.findViewById(R.id.textview_grdalb_bysj);

            // The holder field names and the view ids differ here (zrsj/zrrq, zcsj/zcrq). These
            // lines alone decide which field fills which view.
            viewHolder.textView_zrsj = (TextView) convertView.findViewById(R.id.textview_grdalb_zrrq);
            viewHolder.textView_csrq = (TextView) convertView.findViewById(R.id.textview_grdalb_csrq);
            viewHolder.textView_zcsj = (TextView) convertView.findViewById(R.id.textview_grdalb_zcrq);
            viewHolder.textView_sxzy = (TextView) convertView.findViewById(R.id.textview_grdalb_sxzy);
            viewHolder.textView_sscdjg = (TextView) convertView.findViewById(R.id.textview_grdalb_sscdjg);

            viewHolder.textView_dazcdw = (TextView) convertView.findViewById(R.id.textview_grdalb_dazcdw);

            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView_xm.setText(zanWu(mList.get(position).getXm()));
        // Only this row carries a fixed prefix. An empty dabh shows the prefix followed by the
        // placeholder text.
        viewHolder.textView_dabh.setText("档案编号：" + zanWu(mList.get(position).getDabh()));
        viewHolder.textView_byyx.setText(zanWu(mList.get(position).getByyx()));
        viewHolder.textView_bysj.setText(zanWu(mList.get(position).getByrq()));

        viewHolder.textView_zrsj.setText(zanWu(mList.get(position).getDazrrq()));
        viewHolder.textView_csrq.setText(zanWu(mList.get(position).getCsrq()));
        viewHolder.textView_zcsj.setText(zanWu(mList.get(position).getDazcrq()));
        viewHolder.textView_sxzy.setText(zanWu(mList.get(position).getSxzy()));
        viewHolder.textView_sscdjg.setText(zanWu(mList.get(position).getSscdjg()));


        viewHolder.textView_dazcdw.setText(zanWu(mList.get(position).getDazcdw()));

        return convertView;
    }

    /**
     * Being a static nested class, a holder keeps no reference to the adapter. Its private fields
     * are still reachable from getView because both live in the same outer class.
     */
    public static class ViewHolder
    {
        private TextView textView_xm;//姓名
        private TextView textView_dabh;//档案编号
        private TextView textView_byyx;//毕业院校
        private TextView textView_bysj;//毕业时间
        private TextView textView_zrsj;//进人档案
        private TextView textView_csrq;//出生日期
        private TextView textView_zcsj;//离开档案
        private TextView textView_sxzy;//所学专业
        private TextView textView_sscdjg;
        private TextView textView_dazcdw;//档案转出单位
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either returns the placeholder. A string
     * of one space is not empty and is shown as it is.
     */
    private String zanWu(String str) {
        return TextUtils.isEmpty(str) ? "暂无" : str;
    }
}
