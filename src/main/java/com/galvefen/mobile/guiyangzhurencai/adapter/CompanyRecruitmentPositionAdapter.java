/*
 * Lists a company's open positions on top of BaseAdapterHelper, which supplies the data list and
 * inflater to getItemView for each row. Rows are recycled through a ViewHolder stored in each
 * view's tag. Every bind rewrites all six labels from the ZzzwlbBean at that position, so a
 * recycled row never keeps an earlier position's text.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.ZzzwlbBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.utils.BaseAdapterHelper;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;

import java.util.List;

//企业详情中的招聘职位
public class CompanyRecruitmentPositionAdapter extends BaseAdapterHelper<ZzzwlbBean> {

    /**
     * The context and list go straight to BaseAdapterHelper, which owns them.
     */
    public CompanyRecruitmentPositionAdapter(Context context, List<ZzzwlbBean> list) {
        super(context, list);
    }

    /**
     * The lint suppression covers the experience label, which is built by appending "年" to getGznx
     * in code.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, List<ZzzwlbBean> list, LayoutInflater mInflater) {
        ViewHolder viewHolder = null;
        // Inflates only when nothing is recycled, attaching to parent for layout parameters but
        // not adding the view to it.
        if (convertView == null) {
            // 通过LayoutInflater实例化布局
            convertView = mInflater.inflate(R.layout.item_listview_company_recruitment_position,parent,false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row must have been made by this adapter, so its tag is this ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //职位
        viewHolder.mTextViewPositionName.setText(list.get(position).getZwmc());
        //职位薪资范围
        viewHolder.mTextViewPositionSalaryRange.setText(SalaryChanges.salaryConvertUnit(list.get(position).getXzdyq(), list.get(position).getXzdyz()));
        //上班地点
        viewHolder.mTextViewCompanyAddress.setText(list.get(position).getGzddsfmc());
        //职位经验
        viewHolder.mTextViewJobExperience.setText(list.get(position).getGznx() + "年");
        //学校背景
        viewHolder.mTextViewEducationBackground.setText(list.get(position).getXlyqmc());
        //发布的职位时间
        viewHolder.mTextViewReleaseTimeRecruitmentPosiiton.setText(list.get(position).getYxrqStart());



        // The salary label is produced by SalaryChanges.salaryConvertUnit from getXzdyq and
        // getXzdyz; this method does no formatting of its own.
        return convertView;
    }

    /**
     * Holds the six labels looked up once when the row is inflated.
     */
    public class ViewHolder {
        //职位
        TextView mTextViewPositionName;
        //职位薪资范围
        TextView mTextViewPositionSalaryRange;
        //上班地点
        TextView mTextViewCompanyAddress;
        //职位经验
        TextView mTextViewJobExperience;
        //学校背景
        TextView mTextViewEducationBackground;
        //职位时间
        TextView mTextViewReleaseTimeRecruitmentPosiiton;


        /**
         * Some views have tv_resumeDetail_ ids, so the item layout must define those ids or the
         * lookups return null.
         */
        public ViewHolder(View convertView) {
            //职位名称
            mTextViewPositionName = convertView.findViewById(R.id.textView_positionName);
            //职位薪资范围
            mTextViewPositionSalaryRange = convertView.findViewById(R.id.textView_positionSalaryRange);
            //上班地点
            mTextViewCompanyAddress = convertView.findViewById(R.id.tv_resumeDetail_address);
            //职位经验
            mTextViewJobExperience = convertView.findViewById(R.id.tv_resumeDetail_experience);
            //学校背景
            mTextViewEducationBackground = convertView.findViewById(R.id.tv_resumeDetail_educationBackground);
            //职位时间
            mTextViewReleaseTimeRecruitmentPosiiton = convertView.findViewById(R.id.textView_releaseRecruitmentPositionTime);

        }
    }
}
