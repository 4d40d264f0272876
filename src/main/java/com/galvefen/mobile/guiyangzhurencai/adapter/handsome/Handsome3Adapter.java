/*
 * Fills item_recyclerview_position rows from RchdzwlbBean job records with a shortened job title
 * and a shortened getDwmc line. A third line joins getDwxzmc, a work-years phrase and getXlyqmc.
 * The salary text comes from SalaryChanges.salaryConvertUnit applied to getXzdyq and getXzdyz, and
 * getYxrq_start is shown as it is. Long texts are cut to a fixed length with an ellipsis, and an
 * empty getGznx turns into a fallback phrase. Rows are recycled through a ViewHolder in the view
 * tag, and every field is rebound on each call so reused rows show no stale values.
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

/**
 * 招聘---招聘单位详情页-招聘职位表
 */
public class Handsome3Adapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> mList;
    Context mContext;

    public Handsome3Adapter(Context context, List<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_recyclerview_position, parent, false);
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
        String zwmc = mList.get(position).getZwmc();
        // A title over ten characters keeps its first nine plus "…", ten visible characters in
        // all. A 12-character title loses three characters, and one of exactly ten shows whole.
        // zwmc must be non-null.
        if (zwmc.length() > 10) {
            holder.mTextViewCompanyName.setText(zwmc.substring(0, 9) + "…");
        } else {
            holder.mTextViewCompanyName.setText(zwmc);
        }
        // The same fixed ARGB colour is applied on every bind.
        holder.rl_bg.setBackgroundColor(0xFFF3F6FC);
        // This cut-off is inclusive: a 20-character getDwmc shows its first 19 characters and "…",
        // while a 19-character one shows in full.
        if (mList.get(position).getDwmc().length() >= 20) {
            holder.mTextViewCompanyCategory.setText(mList.get(position).getDwmc().substring(0, 19) + "…");
        } else {
            holder.mTextViewCompanyCategory.setText(mList.get(position).getDwmc());
        }
        String gznx = "";
        // TextUtils.isEmpty treats null and "" alike, so both fall back to "经验不限". Otherwise the
        // value gets the "年" suffix, so "3" becomes "3年".
        if (TextUtils.isEmpty(mList.get(position).getGznx())) {
            gznx = "经验不限";
        } else {
            gznx = mList.get(position).getGznx() + "年";
        }
        // The three parts are always joined with " | ", giving for example "X | 3年 | Y".
        holder.mTextViewCompanyNature.setText(mList.get(position).getDwxzmc() + " | " + gznx + " | " + mList.get(position).getXlyqmc());
        holder.mTextViewPositionSalaryRange.setText(SalaryChanges.salaryConvertUnit(mList.get(position).getXzdyq(), mList.get(position).getXzdyz()));
        holder.mTextViewPositionReleaseTime.setText(mList.get(position).getYxrq_start());
        return convertView;
    }

    private class ViewHolder {
        private TextView mTextViewCompanyName;
        private TextView mTextViewCompanyCategory;
        private TextView mTextViewCompanyNature;
        private TextView mTextViewPositionSalaryRange;
        private TextView mTextViewPositionReleaseTime;
        private RelativeLayout rl_bg;
    }
}
