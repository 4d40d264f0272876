/*
 * Lists file transfer-out records, with no detail screen.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;

import com.galvefen.mobile.guiyangzhurencai.Bean.fileout.FileOutListBean;

import java.util.List;

/**
 * 已申请 档案转出列表
 */
public class IssueRecyAdapter4 extends IssueBaseRecyAdapter<FileOutListBean.ReturnDataBean.ShjlBean> {

    public IssueRecyAdapter4(List<FileOutListBean.ReturnDataBean.ShjlBean> list, Context context) {
        super(list, context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FileOutListBean.ReturnDataBean.ShjlBean bean = mList.get(position);
        // A null detail leaves rows unclickable; the name is the receiving unit, for example
        // "档案转出：" plus dajsdwmc.
        show(holder, "档案转出：" + bean.getDajsdwmc(), bean.getCzsj(), bean.getBlztmc(), null);
    }
}
