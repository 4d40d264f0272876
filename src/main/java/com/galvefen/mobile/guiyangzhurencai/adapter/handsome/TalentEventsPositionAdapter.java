/*
 * Binds a list of RchdzwlbBean entries to a ListView, one item_talent_events_position row each,
 * reusing rows through a ViewHolder kept in the view tag. getView builds the row's text from each
 * entry: a shortened getZwmc value, and getDwmc joined with getSshymc. It also writes a line that
 * joins getDwxzmc, a work-years label and getXlyqmc, a salary text from
 * SalaryChanges.salaryConvertUnit, and getYxrq_start.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.handsome;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeZWBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;

import java.util.List;

public class TalentEventsPositionAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    Context mContext;//上下文
    private List<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> mList;

    public TalentEventsPositionAdapter(Context context, List<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> bean) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mList = bean;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public HandsomeZWBean.ReturnDataBean.RchdzwlbBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Child views are looked up only when a row is first inflated; recycled rows take the
        // holder back from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_talent_events_position, parent, false);
            holder = new ViewHolder();
            holder.mTextViewCompanyName = (TextView) convertView.findViewById(R.id.textView_positionDetails_companyName);
            holder.mTextViewCompanyCategory = (TextView) convertView.findViewById(R.id.textView_positionDetails_companyType);
            holder.mTextViewCompanyNature = (TextView) convertView.findViewById(R.id.textView_positionDetails_companyNature);
            holder.mTextViewPositionSalaryRange = (TextView) convertView.findViewById(R.id.textView_positionSalaryRange);
            holder.mTextViewPositionReleaseTime = (TextView) convertView.findViewById(R.id.textView_positionReleaseTime);
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A value longer than 10 characters shows its first 9 plus an ellipsis, so a 12-character
        // value shows as 9 characters and …, while a value of exactly 10 stays whole.
        String company_name = mList.get(position).getZwmc();
        if (company_name.length() > 10)
            holder.mTextViewCompanyName.setText(company_name.substring(0, 9) + "…");
        else
            holder.mTextViewCompanyName.setText(company_name);


        String split = "";

        // A null or empty getSshymc is written back into the list entry as an empty string, so the
        // concatenation below adds nothing for it. The " | " separator is set only when there is a
        // value to separate.
        if (mList.get(position).getSshymc() == null || mList.get(position).getSshymc().equals("")) {
            mList.get(position).setSshymc("");
        } else {
            split = " | ";
        }

        // A getDwmc value of 20 or more characters is cut to 19 plus an ellipsis before the
        // separator and getSshymc are appended.
        if (mList.get(position).getDwmc().length() >= 20) {
            holder.mTextViewCompanyCategory.setText(mList.get(position).getDwmc().substring(0, 19) + "…" + split + mList.get(position).getSshymc());
        } else {
            holder.mTextViewCompanyCategory.setText(mList.get(position).getDwmc() + split + mList.get(position).getSshymc());
        }

        /**
         * 招聘岗位工作年限
         */
        String gznx = "";
        // A null or empty getGznx shows the fixed 经验不限 text; otherwise the value gets the 年
        // suffix, so 3 becomes 3年.
        if (TextUtils.isEmpty(mList.get(position).getGznx())) {
            gznx = "经验不限";
        } else {
            gznx = mList.get(position).getGznx() + "年";
        }




        // Unlike the line above, these separators are fixed and appear even when a part is empty.
        holder.mTextViewCompanyNature.setText(mList.get(position).getDwxzmc()
                + " | " + gznx
                + " | " + mList.get(position).getXlyqmc());
        holder.mTextViewPositionSalaryRange.setText(SalaryChanges.salaryConvertUnit(mList.get(position).getXzdyq(), mList.get(position).getXzdyz()));
        holder.mTextViewPositionReleaseTime.setText(mList.get(position).getYxrq_start());


        return convertView;
    }

    /**
     * Holds the six child views that are found when the row is inflated.
     */
    private class ViewHolder {
        private TextView mTextViewCompanyName;             //职位名称
        private TextView mTextViewCompanyCategory;         //企业
        private TextView mTextViewCompanyNature;           //企业性质
        private TextView mTextViewPositionSalaryRange;     //岗位工资范围
        private TextView mTextViewPositionReleaseTime;     //岗位发布时间
        private RelativeLayout rl_bg;
    }
}
