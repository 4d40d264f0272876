/*
 * Shows one company's recruitment positions as a paged, pull-to-refresh list, filtered by a
 * recruitment type chosen in a radio group. Every load goes through loadRecruitmentPositions.
 * Page-1 loads come from resume, pull-down refresh or a type change; they empty the shared list
 * and bump a generation counter, while load-more asks for the next page and appends. Each
 * request's Handler drops its reply if a newer page-1 load began in the meantime. Otherwise it
 * appends the parsed rows to zzzwlbList, which the adapter and the item-click handler both read by
 * position, and reports the row count to the hosting CompanyDetailsActivity.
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
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;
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

public class RecruitmentPositionFragment extends Fragment {

    private SmartRefreshLayout refreshLayout;
    private ListView mListView;
    private RadioGroup rg_lx;
    /**
     * Company id sent as dwxx_id on every request; only newInstance sets it, and it stays empty
     * otherwise.
     */
    private String sdwxx_id="";
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext=null;
    private List<ZzzwlbBean> zzzwlbList=new ArrayList<>();
    private CompanyRecruitmentPositionAdapter mAdapter;
    private ReturnDataBean returnDataBean;
    private int pageSize =10;        //每页加载的条数
    /**
     * Last page number requested. Each page-1 load resets it to 1, load-more raises it, and a
     * load-more that goes past the server's pageCount pulls it back to that count.
     */
    private int pageNums=1;          //当前加载的页号
    /**
     * Recruitment type code sent as zplx on every page. initView maps it to a radio button and the
     * radio listener maps buttons back to it.
     */
    private String zplx="";
    /**
     * Counts page-1 loads. A reply is used only if this still equals the value captured when its
     * request was sent, so replies meant for an earlier list are dropped.
     */
    private int loadGeneration = 0;
    private boolean fromRg = false;

    private OnFragmentInteractionListener mListener;

    public RecruitmentPositionFragment() {
        // Required empty public constructor
    }

    public static RecruitmentPositionFragment newInstance(String sdwxid,String zplx) {
        RecruitmentPositionFragment fragment = new RecruitmentPositionFragment();
        fragment.sdwxx_id = sdwxid;
        // An empty or null zplx keeps the empty default.
        if (!TextUtils.isEmpty(zplx)) {
            fragment.zplx = zplx;
        }
        return fragment;
    }

    /**
     * Returns the live list the adapter shows, not a copy, so callers see every later load.
     */
    public List<ZzzwlbBean> getList() {
        return zzzwlbList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recriutment_position, container, false);
        ButterKnife.bind(view, getActivity());
        //控件初始化
        initView(view);
        //事件处理
        initEvent();

        return view;
    }
    CompanyDetailsActivity activity = null;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CompanyDetailsActivity or this cast throws ClassCastException;
        // replies use it to report the row count.
        activity = ((CompanyDetailsActivity)context);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes. Passing false for fromRadioGroup keeps
        // the "no match" toast from showing here when the result is empty.
        loadRecruitmentPositions(1, pageSize, false);
    }

    /**
     * 控件初始化
     */
    private void initView(View v) {
        refreshLayout = (SmartRefreshLayout) v.findViewById(R.id.refreshLayout);
        mListView = (ListView) v.findViewById(R.id.listView_recruitmentPosition);
        rg_lx = (RadioGroup)v.findViewById(R.id.radiogroup_qiuzhi1);
        // Pre-selects the button for the incoming type code. This runs before initEvent attaches
        // the change listener, so it does not trigger an extra load. A code not listed, such as an
        // empty one, leaves no button checked, and zplx is still sent unchanged.
        switch (zplx) {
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
            default:
                break;
        }
    }


    /**
     * 事件处理
     */
    private void initEvent() {
        // The adapter wraps zzzwlbList itself, so loads change that list in place and then call
        // notifyDataSetChanged.
        mAdapter=new CompanyRecruitmentPositionAdapter(mContext,zzzwlbList);
        mListView.setAdapter(mAdapter);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                loadRecruitmentPositions(1,pageSize,true);

            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Pre-increments pageNums, for example from 1 to request page 2. If the server
                // reports fewer pages, the reply handler sets pageNums back to pageCount.
                loadRecruitmentPositions(++pageNums,pageSize,true);

            }
        });
        //点击列表项
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    //跳转详情页
                Intent intent=new Intent(mContext, PositionDetailsActivity.class);
                // position indexes zzzwlbList directly, which matches the rows because the adapter
                // is built over that same list.
                intent.putExtra("dwzw_id",zzzwlbList.get(position).getDwzwId());
                startActivity(intent);
            }
        });
        rg_lx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to its type code, the inverse of initView's switch.
                // Any other id, such as -1 when the check is cleared, sets zplx to empty. A type
                // change always restarts at page 1.
                switch (checkedId) {
                    case R.id.radiobutton_qiuzhi_wszp:
                        zplx = "01";
                        break;
                    case R.id.radiobutton_qiuzhi_xczp:
                        zplx = "02";
                        break;
                    case R.id.radiobutton_qiuzhi_rbh:
                        zplx = "04";
                        break;
                    case R.id.radiobutton_qiuzhi_xyzph:
                        zplx = "07";
                        break;
                    case R.id.radiobutton_qiuzhi_qth:
                        zplx = "06";
                        break;
                    case R.id.radiobutton_qiuzhi_fwyc:
                        zplx = "05";
                        break;
                    default:
                        zplx = "";
                        break;

                }
                loadRecruitmentPositions(1, pageSize, true);

            }
        });
    }

    /**
     * 加载公司招聘岗位
     */
    private void loadRecruitmentPositions(final int pageNum, int pageSize, final boolean fromRadioGroup) {
        RequestParams re=new RequestParams(URLConfig.BASE_URL+"qz/qz/zzzwCx");
        re.addBodyParameter("dwxx_id",sdwxx_id);
        // Only a page-1 load clears the list. Every page is sent with the type parameter.
        if (pageNum==1){
            re.addBodyParameter("pageNum",""+pageNum);
            re.addBodyParameter("pageSize",""+pageSize);
            this.pageNums = 1;
            re.addBodyParameter("zplx", this.zplx);
            loadGeneration++;
            zzzwlbList.clear();
            mAdapter.notifyDataSetChanged();
        }else{
            re.addBodyParameter("pageNum",""+pageNum);
            re.addBodyParameter("pageSize",""+pageSize);
            re.addBodyParameter("zplx", this.zplx);
        }
        // Captured for the handler. Load-more keeps the current generation, so its reply is still
        // accepted unless a page-1 load starts first.
        final int generation = loadGeneration;
        Log.i("TAG", "===loadPageNum "+pageNum);
        Handler handler =new Handler(){

            @Override
            @SuppressLint("SetTextI18n")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A newer page-1 load has started, so this stale reply is dropped without touching
                // the spinners or the list.
                if (generation != loadGeneration) {
                    return;
                }
                refreshLayout.finishLoadmore();
                refreshLayout.finishRefresh();
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("===success_result", success_result.toString());
                try {
                    // Sent as "(n)". A missing rowsCount throws JSONException here, which skips
                    // the rest of the parsing.
                    activity.callBackZPZW("("+success_result.getString("rowsCount")+")");
                    if(success_result.optString("state").equalsIgnoreCase("success")) {
                        if (success_result.getJSONObject("returnData").getString("executeResult").equalsIgnoreCase("1")) {
                            // Rows are appended only while the requested page is within pageCount.
                            // For example, with pageCount 3 a load-more for page 4 adds nothing
                            // and pageNums drops back to 3, so the next load-more asks for page 4
                            // again.
                            if (Integer.parseInt(success_result.getString("pageCount"))>=pageNum) {
                                //解析json
                                returnDataBean = GsonUtils.jsonConvertDataBean(success_result.toString());
                                //集合中添加数据
                                zzzwlbList.addAll(returnDataBean.getZzzwlb());
                                //刷新adapter
                                mAdapter.notifyDataSetChanged();

                            } else {
                                pageNums = Integer.parseInt(success_result.getString("pageCount"));
                                Toast.makeText(mContext, "已无更多数据", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }else{
                        Toast.makeText(mContext, success_result.getString("returnMsg"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs after the try even if parsing failed. Only refresh, load-more and
                // type-change loads show this toast, and only when the list is still empty.
                if (fromRadioGroup && zzzwlbList.size() <= 0) {
                    ToastUtils.showToast(mContext, "无匹配数据！");
                }
            }

        };

        // new Handler() binds to the calling thread's Looper. Loads start from lifecycle and UI
        // callbacks, so handleMessage runs on the main thread, where it may touch views.
        nu.sendGet(handler,re,mContext);
    }
    /**
     * A null listener is ignored, so any listener set earlier is kept.
     */
    public void onUIUpdate(OnFragmentInteractionListener listener){
        if(listener!=null){
            mListener = listener;
        }
    }
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String countZw);
    }


}
