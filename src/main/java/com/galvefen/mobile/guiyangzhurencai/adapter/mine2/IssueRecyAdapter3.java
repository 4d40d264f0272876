/*
 * Lists file-transfer letter applications by name, date and status, and a tap opens
 * ProveDetail3Activity.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;
import android.content.Intent;

import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.IssueBean2;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.ProveDetail3Activity;

import java.util.List;

/**
 * 已申请 调档函列表，点击进入ProveDetail3Activity
 */
public class IssueRecyAdapter3 extends IssueBaseRecyAdapter<IssueBean2.ReturnDataBean.GrdaBean> {

    public IssueRecyAdapter3(List<IssueBean2.ReturnDataBean.GrdaBean> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IssueBean2.ReturnDataBean.GrdaBean bean = mList.get(position);
        Intent intent = new Intent(mContext, ProveDetail3Activity.class);
        // Only the id is passed; unlike the two ProveDetailActivity lists, no mode extra is sent.
        intent.putExtra("id", bean.getKjzm_id());
        show(holder, bean.getZmmc(), bean.getSqrq(), bean.getLczt(), intent);
    }
}
