/*
 * Shows a paged, refreshable list of positions for one unit ID, fetched from the "qz/qz/zzzwCx"
 * endpoint, inside a CompanyDetails2Activity host. newInstance sets the unit ID and an optional
 * zplx filter, onCreateView wires the views and listeners, and onResume starts a page-1 load.
 * Every load goes through loadRecruitmentPositions, which sends the request through NetUtil and
 * gets the JSON reply in a Handler. That Handler appends rows to zzzwlbList, the same list the
 * adapter displays, and reports the row count to the host. A generation counter drops replies from
 * loads that a newer page-1 load has replaced.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZzzwlbBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetails2Activity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.CompanyRecruitmentPositionAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RecruitmentPositionFragmentNew extends Fragment {
    public RecruitmentPositionFragmentNew() {
    }

    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private RadioGroup rg_lx;
    private String sdwxx_id = "";//单位信息ID
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext = null;

    private OnFragmentInteractionListener mListener;
    private CompanyRecruitmentPositionAdapter mAdapter;
    private List<ZzzwlbBean> zzzwlbList = new ArrayList<>();
    private ReturnDataBean returnDataBean;
    private int pageSize = 10;
    /**
     * Last page number requested. Load-more increments it before sending, and a page-1 load resets
     * it to 1. When a reply says the requested page is past pageCount, it is set back to
     * pageCount, so with pageCount 3 every later load-more asks for page 4 again.
     */
    private int pageNums = 1;
    /**
     * Filter value sent as "zplx" on every request; the empty string is used for the unfiltered
     * choice.
     */
    private String zplx = "";
    /**
     * Increases on each page-1 load; each reply handler compares it with the value it captured.
     */
    private int loadGeneration = 0;
    private boolean fromRg = false;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String params);
    }

    public static RecruitmentPositionFragmentNew newInstance(String sdwxx_id, String zplx) {
        RecruitmentPositionFragmentNew fragment = new RecruitmentPositionFragmentNew();
        fragment.sdwxx_id = sdwxx_id;
        // An empty or null zplx keeps the default "".
        if (!TextUtils.isEmpty(zplx))
            fragment.zplx = zplx;
        return fragment;
    }

    /**
     * Returns the live list the adapter shows, not a copy, so changes made by the caller show up
     * in the list view.
     */
    public List<ZzzwlbBean> getList() {
        return zzzwlbList;
    }


    /**
     * Set in onAttach by a cast, so a host of any other type throws ClassCastException there; used
     * for getZph_id on every request and callBackZPZW on every reply.
     */
    CompanyDetails2Activity activity = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (CompanyDetails2Activity) context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recriutment_position, container, false);
        ButterKnife.bind(view, getActivity());
        // initView must run first: initEvent uses refreshLayout, mListView and rg_lx, which are
        // null until initView finds them.
        initView(view);
        initEvent();
        return view;
    }

    private void initEvent() {
        // The adapter is built over zzzwlbList itself, so the load code only changes that list and
        // calls notifyDataSetChanged.
        mAdapter = new CompanyRecruitmentPositionAdapter(mContext, zzzwlbList);
        mListView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadRecruitmentPositions(1, pageSize, true);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Pre-increment: with pageNums at 1, the request asks for page 2.
                loadRecruitmentPositions(++pageNums, pageSize, true);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                // The position indexes zzzwlbList directly, which works because the adapter shows
                // that same list.
                intent.putExtra("dwzw_id", zzzwlbList.get(position).getDwzwId());
                startActivity(intent);
            }
        });
        // Each selection maps to a zplx code and reloads from page 1 with fromRadioGroup true, so
        // an empty result shows the no-match toast.
        rg_lx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobutton_qiuzhi_qb:
                        zplx = "";
                        break;
                    case R.id.radiobutton_qiuzhi_wszp:
                        zplx = "01";
                        break;
                    case R.id.radiobutton_qiuzhi_xczp:
                        zplx = "02";
                        break;
                    case R.id.radiobutton_qiuzhi_rbh:
                        zplx = "04";
                        break;
                    case R.id.radiobutton_qiuzhi_fwyc:
                        zplx = "05";
                        break;
                    case R.id.radiobutton_qiuzhi_qth:
                        zplx = "06";
                        break;
                    case R.id.radiobutton_qiuzhi_xyzph:
                        zplx = "07";
                        break;
                    default:
                        zplx = "";
                        break;
                }
                loadRecruitmentPositions(1, pageSize, true);
            }
        });
    }

    private void initView(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mListView = (ListView) view.findViewById(R.id.listView_recruitmentPosition);
        rg_lx = (RadioGroup) view.findViewById(R.id.radiogroup_qiuzhi1);
        // The group is hidden but still checked to match zplx. These check calls run before
        // initEvent adds the listener, so they don't start a load.
        rg_lx.setVisibility(View.GONE);
        switch (this.zplx) {
            case "01":
                rg_lx.check(R.id.radiobutton_qiuzhi_wszp);
                break;
            case "02":
                rg_lx.check(R.id.radiobutton_qiuzhi_xczp);
                break;
            case "04":
                rg_lx.check(R.id.radiobutton_qiuzhi_rbh);
                break;
            case "05":
                rg_lx.check(R.id.radiobutton_qiuzhi_fwyc);
                break;
            case "06":
                rg_lx.check(R.id.radiobutton_qiuzhi_qth);
                break;
            case "07":
                rg_lx.check(R.id.radiobutton_qiuzhi_xyzph);
                break;
        }
    }

    private void loadRecruitmentPositions(final int pageNum, int pageSize, final boolean fromRadioGroup) {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/zzzwCx");
        params.addBodyParameter("dwxx_id", sdwxx_id);
        // Both branches send the same parameters. Page 1 also resets pageNums, bumps the
        // generation and empties the list at once, so old rows disappear while the new request is
        // pending.
        if (pageNum == 1) {
            params.addBodyParameter("pageNum", pageNum + "");
            params.addBodyParameter("pageSize", pageSize + "");
            pageNums = 1;
            params.addBodyParameter("zplx", zplx);
            params.addBodyParameter("zph_id",activity.getZph_id());
            loadGeneration++;
            zzzwlbList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            params.addBodyParameter("pageNum", pageNum + "");
            params.addBodyParameter("pageSize", pageSize + "");
            params.addBodyParameter("zplx", zplx);
            params.addBodyParameter("zph_id",activity.getZph_id());
        }
        // Captured per request. Load-more doesn't bump the counter, so its reply is kept unless a
        // page-1 load starts before that reply arrives.
        final int generation = loadGeneration;

        Log.i("TAG", "===loadPageNum " + pageNum);
        Handler handler = new Handler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Example: a load-more is pending with generation 1, then a refresh makes it 2.
                // The late reply sees 1 != 2 and returns, so old rows are not appended to the new
                // list.
                if (generation != loadGeneration) {
                    return;
                }
                // Both indicators are ended on every reply not outdated by a newer page-1 load,
                // because the same handler serves refresh and load-more.
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                JSONObject success_result = ((JSONObject) msg.obj);
                Log.i("===success_result", success_result.toString());
                try {
                    // The host receives the row count in parentheses, e.g. "(12)". This runs
                    // before the state check, and a missing rowsCount throws JSONException, which
                    // skips the rest of the try block.
                    activity.callBackZPZW("(" + success_result.getString("rowsCount") + ")");
                    if (success_result.optString("state").equalsIgnoreCase("success")) {
                        String executeResult = success_result.getJSONObject("returnData").getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            // Rows are appended only when the requested page is within pageCount.
                            // Example: pageCount "3" and pageNum 4 go to the else branch, pageNums
                            // becomes 3 and a no-more-data toast is shown.
                            if (Integer.parseInt(success_result.getString("pageCount")) >= pageNum) {
                                returnDataBean = GsonUtils.jsonConvertDataBean(success_result.toString());
                                zzzwlbList.addAll(returnDataBean.getZzzwlb());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                pageNums = Integer.parseInt(success_result.getString("pageCount"));
                                Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Any state other than "success" shows the server's returnMsg. If
                        // returnMsg is missing, getString throws and is caught below.
                        Toast.makeText(mContext, success_result.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after the try block even when parsing failed. fromRadioGroup is true for
                // refresh, load-more and radio changes, and false only for the onResume load.
                if (fromRadioGroup && zzzwlbList.size() <= 0) {
                    ToastUtils.showToast(mContext, "无匹配数据！");
                }
            }
        };
        nu.sendGet(handler, params,mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1: the list is cleared and pageNums is reset, so rows
        // from earlier load-mores are dropped.
        loadRecruitmentPositions(1, pageSize, false);
    }

    public void onUIUpdate(OnFragmentInteractionListener mListener) {
        if (this.mListener != null)
            this.mListener = mListener;
    }
}
