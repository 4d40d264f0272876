/*
 * Fills a ListView with one row per bean in the given list, showing position name, unit name, exam
 * name and a progress text whose color comes from the bean's colour code. getView reuses recycled
 * row views through a holder stored in the view's tag, and getItemId returns the position itself.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBaoKaoBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class MyBaoKaoListviewAdapter extends BaseAdapter {

    private List<MyBaoKaoBean.ReturnDataBean.KslbBean>  mlist;
    private LayoutInflater mInflater;
    private Context mContext;





    public MyBaoKaoListviewAdapter(Context positionActivity, List<MyBaoKaoBean.ReturnDataBean.KslbBean> list){
        mContext = positionActivity;
        mInflater = LayoutInflater.from(mContext);
        mlist = list;



    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public MyBaoKaoBean.ReturnDataBean.KslbBean getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // views are looked up once and kept in the tag. Otherwise the tag supplies them.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_mybaokao,parent, false);
            holder = new ViewHolder();
            holder.tv_zwmc = (TextView) convertView.findViewById(R.id.textview_mybaokao_gwmc);
            holder.tv_dwmc = (TextView) convertView.findViewById(R.id.textview_mybaokao_dwmc);
            holder.tv_bkjd = (TextView) convertView.findViewById(R.id.textview_mybaokao_bkjd);
            holder.tv_ksmc = (TextView) convertView.findViewById(R.id.textview_mybaokao_ksmc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_zwmc.setText(mlist.get(position).getZwmc());
        holder.tv_dwmc.setText(mlist.get(position).getDwmc());
        holder.tv_ksmc.setText("考试名称："+mlist.get(position).getKsmc());
        String coloue = mlist.get(position).getColour();// 绿、橙、蓝、灰
        String str1 = null;
        // Codes "g", "o" and "b" (any case) map to fixed hex colors, and anything else falls back
        // to #333333. A null colour throws here because equalsIgnoreCase is called on it.
        if (coloue.equalsIgnoreCase("g")){
                str1 = "#3BA502";
        }else if(coloue.equalsIgnoreCase("o")){
            str1 = "#FF7800";
        }else if(coloue.equalsIgnoreCase("b")){
            str1 = "#3783FD";
        }else {
            str1 = "#333333";
        }

        // Wraps the text in a font tag so that Html.fromHtml colors it. For example, code "o" with
        // text X gives <font color="#FF7800">X</font>.
        String s = "<font color=\"" + str1 + "\">" + mlist.get(position).getBkjd()+  "</font>";
        holder.tv_bkjd.setText(Html.fromHtml(s));




        return convertView;
    }


    private class ViewHolder {
        TextView tv_zwmc,tv_dwmc,tv_bkjd,tv_ksmc;


    }

}
