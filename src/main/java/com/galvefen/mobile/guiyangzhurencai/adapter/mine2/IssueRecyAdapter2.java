/*
 * Lists file-certificate applications, and a row's name comes from its kjzmlx code: "10" and "20"
 * map to their names, and any other value, null included, shows "其他情况证明".
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;
import android.content.Intent;

import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.IssueBean2;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.ProveDetailActivity;

import java.util.List;

/**
 * 已申请 档案证明列表，点击进入ProveDetailActivity
 */
public class IssueRecyAdapter2 extends IssueBaseRecyAdapter<IssueBean2.ReturnDataBean.GrdaBean> {

    public IssueRecyAdapter2(List<IssueBean2.ReturnDataBean.GrdaBean> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IssueBean2.ReturnDataBean.GrdaBean bean = mList.get(position);
        Intent intent = new Intent(mContext, ProveDetailActivity.class);
        intent.putExtra("id", bean.getKjzm_id());
        // Opens the same detail screen as IssueRecyAdapter, but with mode "2".
        intent.putExtra("mode", "2");
        // 证明类型 kjzmlx：10档案托管证明 20档案政审证明 30其他情况证明
        show(holder, "10".equals(bean.getKjzmlx()) ? "档案托管证明" : "20".equals(bean.getKjzmlx()) ? "档案政审证明" : "其他情况证明",
                bean.getSqrq(), bean.getLczt(), intent);
    }
}
