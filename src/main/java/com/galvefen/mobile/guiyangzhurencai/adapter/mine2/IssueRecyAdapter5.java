/*
 * Lists after-tax income certificate applications under one fixed name, and a tap opens
 * SrzmMineActivity for the row's bzid.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;
import android.content.Intent;

import com.galvefen.mobile.guiyangzhurencai.Bean.srzm.SrzmListBean;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.SrzmMineActivity;

import java.util.List;

/**
 * 已申请 税后收入证明列表，点击进入SrzmMineActivity
 */
public class IssueRecyAdapter5 extends IssueBaseRecyAdapter<SrzmListBean.ReturnDataBean.ZmxxBean> {

    public IssueRecyAdapter5(List<SrzmListBean.ReturnDataBean.ZmxxBean> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SrzmListBean.ReturnDataBean.ZmxxBean bean = mList.get(position);
        Intent intent = new Intent(mContext, SrzmMineActivity.class);
        intent.putExtra("id", bean.getBzid());
        // shzt 为审核状态代码（0 待审核，1 已审核），行上显示其名称
        String state = "0".equals(bean.getShzt()) ? "待审核" : "1".equals(bean.getShzt()) ? "已审核" : bean.getShzt();
        // For example, shzt "0" shows "待审核", "1" shows "已审核", and any other code such as "2" is
        // shown as it is.
        show(holder, "税后收入证明", bean.getCzsj(), state, intent);
    }
}
