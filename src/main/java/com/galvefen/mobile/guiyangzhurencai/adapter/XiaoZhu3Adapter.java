/*
 * Feeds a ListView of question-and-answer rows as an accordion where at most one row is open at a
 * time. On each getView pass, wagePosition decides whether a row shows its answer WebView,
 * divider, triangle and bold title. A tap on a row's header changes that index and calls
 * notifyDataSetChanged, which rebinds every visible row. Callers can open a row with
 * setWagePosition or close all rows with shouqi, and both refresh the list themselves.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.XiaozhuBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.HtmlUtils;

import java.util.List;

public class XiaoZhu3Adapter extends BaseAdapter {
    private Context mContext;
    private List<XiaozhuBean> mList;
    /**
     * Index of the open row, or -1 when every row is closed. Because only one int is kept, opening
     * a row closes whichever row was open before.
     */
    private int wagePosition = -1;


    public XiaoZhu3Adapter(Context mContext, List<XiaozhuBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        //  返回listview条目
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        //返回某个索引的数据
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        //返回列表项ID
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //返回第几个列表项
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated only when no recycled view is offered; otherwise the holder stored in the
            // tag is reused. For that reason both branches below reset every view they touch.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_xiaozhu3, null);
            holder = new ViewHolder();
            holder.textView_da = (WebView) convertView.findViewById(R.id.textview_xiaozhu3_da);
            holder.textView_wen = (TextView) convertView.findViewById(R.id.textview_xiaozhu3_wen);
            holder.view = convertView.findViewById(R.id.view_xiaozhu3);
            holder.llo = (LinearLayout) convertView.findViewById(R.id.llo_xiaozhu3_biaoti);
            holder.iv_triangle = (ImageView) convertView.findViewById(R.id.iv_triangle);
            convertView.setTag(holder);
        } else {
            //有直接获取viewHolder
            holder = (ViewHolder) convertView.getTag();

        }
        holder.textView_da.setBackgroundColor(0xfff9f9f9);
        // On the open row a header tap collapses it through shouqi; on any other row the tap
        // records that position. For example, tapping row 3 while row 1 is open sets wagePosition
        // to 3, and the rebind closes row 1.
        if (wagePosition == position) {
            holder.view.setVisibility(View.VISIBLE);
            holder.textView_da.setVisibility(View.VISIBLE);
            holder.textView_wen.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.iv_triangle.setVisibility(View.VISIBLE);
            holder.llo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shouqi();
                }
            });
        } else {
            holder.view.setVisibility(View.GONE);
            holder.textView_da.setVisibility(View.GONE);
            holder.iv_triangle.setVisibility(View.GONE);
            holder.textView_wen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.llo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    wagePosition = position;
                    notifyDataSetChanged();
                }
            });
        }
        //3,view和数据绑定
        holder.textView_wen.setText(mList.get(position).getWtmc());
        String wtda = mList.get(position).getWtda();
        WebSettings set = holder.textView_da.getSettings();
        set.setDefaultTextEncodingName("UTF -8");//设置编码格式
        // Text zoom is a percentage, so 90 shows the answer at nine tenths of the default size.
        set.setTextZoom(90);  //设置字体大小
        // The answer HTML is wrapped by HtmlUtils.getHtmlData and loaded with URLConfig.BASE_URL
        // as both the base and the history URL, so relative links and images resolve against it.
        // The load also runs for closed rows, whose WebView is only set to GONE.
        holder.textView_da.loadDataWithBaseURL(URLConfig.BASE_URL, HtmlUtils.getHtmlData(wtda), "text/html; charset=UTF-8", null, URLConfig.BASE_URL);

        //4.返回view(item)对象
        return convertView;
    }

    public int getWagePosition() {
        return wagePosition;
    }

    /**
     * Sets the open row and refreshes at once; passing -1 closes every row, the same as shouqi.
     */
    public void setWagePosition(int wagePosition) {
        this.wagePosition = wagePosition;
        notifyDataSetChanged();
    }

    public void shouqi() {
        this.wagePosition = -1;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        private LinearLayout llo;
        private WebView textView_da;
        private TextView textView_wen;
        private View view;
        private ImageView iv_triangle;
    }
}
