/*
 * Lists the positions of one talent event, reusing the paging, search and empty-view logic of
 * TalentEventsListFragment. It passes the layout, the RczwCx endpoint and the zwmc search field to
 * the base constructor. Rows are rendered with Handsome3Adapter, each reply is parsed into
 * RchdzwlbBean rows, and a tapped row opens PositionDetailsActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.galvefen.mobile.guiyangzhurencai.Bean.handsome.HandsomeZWBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.handsome.Handsome3Adapter;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

/**
 * 人才活动岗位列表，岗位名称搜索由活动详情页传入（update）
 */
public class PositionFragment extends TalentEventsListFragment<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> {
    CheckBox filterExperience;
    CheckBox filterMore;

    public PositionFragment() {
        super(R.layout.fragment_talent_events_position, "rcfw/rchd/RczwCx", "zwmc");
    }

    public static PositionFragment newInstance(String rchd_id) {
        PositionFragment fragment = new PositionFragment();
        // The field is set for immediate use and also saved in the arguments, which onCreate reads
        // back so the id survives recreation by the framework.
        fragment.rchd_id = rchd_id;
        Bundle args = new Bundle();
        args.putString("rchd_id", rchd_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the event id before onCreateView, whose first request sends it.
            rchd_id = getArguments().getString("rchd_id");
        }
    }

    @Override
    BaseAdapter newAdapter() {
        return new Handsome3Adapter(getContext(), mList);
    }

    @Override
    void open(HandsomeZWBean.ReturnDataBean.RchdzwlbBean item) {
        Intent intent = new Intent(getContext(), PositionDetailsActivity.class);
        // Only the row's dwzw_id is passed on to the detail screen.
        intent.putExtra("dwzw_id", item.getDwzw_id());
        startActivity(intent);
    }

    @Override
    List<HandsomeZWBean.ReturnDataBean.RchdzwlbBean> page(JSONObject result) {
        HandsomeZWBean bean = new Gson().fromJson(result.toString(), HandsomeZWBean.class);
        // Reports the paging counters so the base class can set isDown. Without this call isDown
        // never becomes true, and load-more keeps requesting further pages.
        lastPage(bean.getPageCount(), bean.getRowsCount(), bean.getStartNum());
        return bean.getReturnData().getRchdzwlb();
    }
}
