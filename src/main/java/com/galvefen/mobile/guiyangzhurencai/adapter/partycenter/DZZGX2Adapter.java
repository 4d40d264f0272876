/*
 * Supplies the two strings the shared base shows for each branch row: the branch name and its
 * member count.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter.partycenter;

import android.content.Context;

import com.galvefen.mobile.guiyangzhurencai.Bean.party.DZZGX2Bean;

import java.util.List;

/**
 * 党组织成员 党组织下的党支部列表：名称和党员人数
 */
public class DZZGX2Adapter extends DZZGXBaseAdapter<DZZGX2Bean.ReturnDataBean.DzblbBean> {

    public DZZGX2Adapter(List<DZZGX2Bean.ReturnDataBean.DzblbBean> list, Context context) {
        super(list, context);
    }

    @Override
    String getName(DZZGX2Bean.ReturnDataBean.DzblbBean item) {
        return item.getDzbmc();
    }

    @Override
    String getInfo(DZZGX2Bean.ReturnDataBean.DzblbBean item) {
        // For example, dyrs 12 gives "党员12人".
        return "党员" + item.getDyrs() + "人";
    }
}
