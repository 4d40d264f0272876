/*
 * Lists the companies attending one talent event, built on TalentEventsListFragment with the
 * rchdwlbCx endpoint and dwmc as the search field. Besides rchd_id it needs hdlx, which it keeps
 * in its arguments the same way and sends with every request through addParams. Rows are shown by
 * Handsome2Adapter, and a tap opens CompanyDetails2Activity.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.BaseAdapter;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeDWBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetails2Activity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.Handsome2Adapter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 人才活动参会单位列表，单位名称搜索由活动详情页传入（update）
 */
public class UnitFragment extends TalentEventsListFragment<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> {
    private String hdlx;

    public UnitFragment() {
        super(R.layout.fragment_talent_events_unit, "rcfw/rchd/rchdwlbCx", "dwmc");
    }

    /**
     * Both values are put into fields for use before onCreate and into the arguments, from which
     * onCreate restores them after recreation.
     */
    public static UnitFragment newInstance(String rchd_id, String hdlx) {
        UnitFragment fragment = new UnitFragment();
        fragment.rchd_id = rchd_id;
        fragment.hdlx = hdlx;
        Bundle args = new Bundle();
        args.putString("rchd_id", rchd_id);
        args.putString("hdlx", hdlx);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rchd_id = getArguments().getString("rchd_id");
            // Reads hdlx back before the first request, which sends it through addParams.
            hdlx = getArguments().getString("hdlx");
        }
    }

    @Override
    BaseAdapter newAdapter() {
        return new Handsome2Adapter(getContext(), mList);
    }

    @Override
    void open(HandsomeDWBean.ReturnDataBean.ChdwlbCxBean item) {
        Intent intent = new Intent(getContext(), CompanyDetails2Activity.class);
        intent.putExtra("dwxx_id", item.getDwxx_id());
        // The detail screen receives the event id along with the row's dwxx_id and zplx.
        intent.putExtra("zplx", item.getZplx());
        intent.putExtra("rchd_id", rchd_id);
        startActivity(intent);
    }

    @Override
    void addParams(RequestParams params) {
        // Runs just after rchd_id is added and before the paging and keyword fields.
        params.addBodyParameter("hdlx", hdlx);
    }

    @Override
    List<HandsomeDWBean.ReturnDataBean.ChdwlbCxBean> page(JSONObject result) {
        HandsomeDWBean bean = new Gson().fromJson(result.toString(), HandsomeDWBean.class);
        // As in PositionFragment, isDown is never set without this call.
        lastPage(bean.getPageCount(), bean.getRowsCount(), bean.getStartNum());
        return bean.getReturnData().getChdwlbCx();
    }
}
