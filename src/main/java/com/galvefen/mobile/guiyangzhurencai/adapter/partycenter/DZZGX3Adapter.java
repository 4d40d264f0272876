/*
 * Supplies the two strings the shared base shows for each member row: the name and the party post.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.partycenter;

import android.content.Context;

import com.galvefen.mobile.guiyangzhurencai.Bean.party.DZZGX3Bean;

import java.util.List;

/**
 * 党组织成员 党支部下的党员列表：姓名和党内职务
 */
public class DZZGX3Adapter extends DZZGXBaseAdapter<DZZGX3Bean.ReturnDataBean.DylbBean> {

    public DZZGX3Adapter(List<DZZGX3Bean.ReturnDataBean.DylbBean> list, Context context) {
        super(list, context);
    }

    @Override
    String getName(DZZGX3Bean.ReturnDataBean.DylbBean item) {
        return item.getXm();
    }

    @Override
    String getInfo(DZZGX3Bean.ReturnDataBean.DylbBean item) {
        // The post is returned as it is, with no label or fallback.
        return item.getDnzw();
    }
}
