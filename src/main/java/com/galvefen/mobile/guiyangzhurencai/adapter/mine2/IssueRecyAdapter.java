/*
 * Lists party-membership certificate applications, using the base's shared row with each
 * certificate's own name, date and status.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;
import android.content.Intent;

import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.IssueBean;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.ProveDetailActivity;

import java.util.List;

/**
 * 已申请 党员证明列表，点击进入ProveDetailActivity
 */
public class IssueRecyAdapter extends IssueBaseRecyAdapter<IssueBean.ReturnDataBean.KjzmjlBean> {

    public IssueRecyAdapter(List<IssueBean.ReturnDataBean.KjzmjlBean> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IssueBean.ReturnDataBean.KjzmjlBean bean = mList.get(position);
        Intent intent = new Intent(mContext, ProveDetailActivity.class);
        intent.putExtra("id", bean.getKjzm_id());
        // Mode "1" here, and "2" in IssueRecyAdapter2, separate the two lists that share
        // ProveDetailActivity.
        intent.putExtra("mode", "1");
        show(holder, bean.getZmmc(), bean.getSqrq(), bean.getLczt(), intent);
    }
}
