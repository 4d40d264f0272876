/*
 * Supplies the two strings the shared base shows for each organisation row: the name and its head
 * count.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.partycenter;

import android.content.Context;

import com.galvefen.mobile.guiyangzhurencai.Bean.party.DZZGX1Bean;

import java.util.List;

/**
 * 党组织成员 单位下的党组织列表：名称和人数
 */
public class DZZGXAdapter extends DZZGXBaseAdapter<DZZGX1Bean.ReturnDataBean.DzzlbBean> {

    public DZZGXAdapter(List<DZZGX1Bean.ReturnDataBean.DzzlbBean> list, Context context) {
        super(list, context);
    }

    @Override
    String getName(DZZGX1Bean.ReturnDataBean.DzzlbBean item) {
        return item.getDzzmc();
    }

    @Override
    String getInfo(DZZGX1Bean.ReturnDataBean.DzzlbBean item) {
        // For example, dzzrs 35 gives "35人".
        return item.getDzzrs() + "人";
    }
}
