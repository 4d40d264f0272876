/*
 * Home tab fragment that fills one scrolling page from five server queries: a horizontal row of
 * jobs to continue, a horizontal row of recommended jobs, the newest job fair, two news headlines
 * and up to three hot industries. Each fetch builds RequestParams, passes a Handler to
 * NetUtil.sendGet, and that Handler checks the JSON reply (state "success", then
 * returnData.executeResult "1") before writing into views or into the lists behind the two
 * adapters. onCreateView finds the views and starts four fetches, onResume fetches the recommended
 * jobs, and pull-to-refresh reruns all five. Tiles, headlines and list items open other activities
 * or switch tabs in MainActivity.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.tab_shouye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.JobBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.RMHYBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.ZPHdetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.archives.FileServiceActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.ReMenHangYeActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchResultActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.identification.EducationActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.partycenter.PartyCenterActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.JixuzhiweiAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.TuijianzhiweiAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.myinterface.OnItemClickListener;
import com.galvefen.mobile.guiyangzhurencai.utils.MyDateUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * View references are looked up once in initView and written later by the fetch handlers, so
 * initView has to run before any reply is handled.
 */
public class TabFragment1 extends Fragment {
    /**
     * Network helper from NetUtil.getNetUtil(); every fetch in this class and the hot-industry
     * report go through it.
     */
    private NetUtil nu;
    private RecyclerView mRecyclerView_jixuzhiwei,mRecyclerView_tuijianzhiwei;
    private JixuzhiweiAdapter mAdapter_jixuzhiwei;
    private TuijianzhiweiAdapter mAdapter_tuijianzhiwei;
    /**
     * Hot industries parsed by getRMHY; the three tile listeners read indices 0 to 2 from this
     * list when tapped, not when they are set.
     */
    private List<RMHYBean> rmhy_list;
    private LinearLayout llo_danganfuwu,llo_dangyuanzhongxin,llo_xuelirenzheng,llo_jx_gd,llo_tj_gd,llo_zph_gd,llo_rmhy_gd;
    /**
     * Backing lists for the two horizontal rows; the adapters hold these same instances, so they
     * are filled in place and only initData assigns them.
     */
    private CopyOnWriteArrayList<JobBean> mDatas_jxzw,mDatas_tjzw;
    private Context mContext;
    private MainActivity activity;
    private TextView tv_zphbt,tv_zphsj,tv_zphdd,tv_dw,tv_zw,tv_zx1,tv_zx2,tv_rm1,tv_rm2,tv_rm3;
    private LinearLayout llo_rm_1,llo_rm_2,llo_rm_3;
    private ImageView iv_zixun;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llo_zph;
    /**
     * Titles and ids of the two headlines from getRCZX; the click listeners read the id fields at
     * tap time, so a later reply changes where a tap leads.
     */
    private String zxbt1,zxbt2,zxid1,zxid2;
    /**
     * Runs before any lifecycle call, so nu and rmhy_list exist before onCreateView starts
     * fetching.
     */
    public TabFragment1() {
        // Required empty public constructor
        nu = NetUtil.getNetUtil();
        rmhy_list = new CopyOnWriteArrayList<>();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Context and host activity are captured once here and used by every fetch and click
        // handler afterwards.
        mContext = getContext();
        // The host must be MainActivity; any other host makes this cast throw ClassCastException.
        activity = (MainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //加载布局

        View view = inflater.inflate(R.layout.fragment_tab1,container,false);
        // Order matters: initEvent sets listeners on views initView finds, initData creates the
        // lists that initRecyclerView hands to the adapters, and the fetches write into views from
        // initView. Recommended jobs are not fetched here; onResume, which follows, does that.
        initView(view);
        initEvent();
        initData();
        initRecyclerView(view);
        getZXZPH();
        getRCZX();
        getRMHY();
        return view;
    }



    /**
     * Loads page 1 with up to 100 jobs for the continue row. The list is emptied before the
     * request goes out, so it stays empty while waiting or if the reply fails; the adapter is
     * notified only after a valid reply.
     */
    private void getJXZW() {
        mDatas_jxzw.clear();
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"solr/qz/jxuzwCx");
        params.addBodyParameter("pageSize","100");
        params.addBodyParameter("pageNum","1");
        // A Handler made with no arguments uses the Looper of the thread that creates it; for the
        // lifecycle calls that is the main thread, which is why handleMessage can touch views and
        // adapters directly.
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The reply is expected as a JSONObject in msg.obj; it must pass state equal to
                // success (any case) and returnData.executeResult equal to 1 before anything is
                // shown.
                JSONObject result = (JSONObject) msg.obj;
                Log.i("===success_result",result.toString());
                if (result.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject data = result.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            JSONArray array = data.getJSONArray("zwxxlb");
                            for (int i = 0; i < array.length(); i++) {
                                JobBean job_bean = new JobBean();
                                JSONObject job = array.getJSONObject(i);
                                job_bean.setZhiwei(job.optString("zwmc"));
                                // Salary text is derived from the two range values xzdyq and xzdyz
                                // by SalaryChanges.salaryConvertUnit.
                                job_bean.setXinzi(SalaryChanges.salaryConvertUnit(job.optString("xzdyq"),job.optString("xzdyz")));
                                job_bean.setGongsi(job.optString("dwmc"));
                                job_bean.setDwzw_id(job.optString("dwzw_id"));
                                mDatas_jxzw.add(job_bean);
                            }
                            // One notify after the loop redraws the whole row; a valid reply with
                            // an empty zwxxlb leaves the row empty.
                            mAdapter_jixuzhiwei.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler,params,mContext);
    }
    /*获取最新招聘会*/
    private void getZXZPH() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"tjsy/tjsy/zxzphCx");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Called first and whatever the outcome, so the refresh animation ends when this
                // reply arrives even if the other four fetches are still pending.
                refreshLayout.finishRefresh();
                JSONObject result = (JSONObject) msg.obj;
                Log.i("===success_result",result.toString());
                if (result.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject data = result.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            JSONObject obj = data.getJSONObject("zxzph");
                            // An empty title shows the placeholder text. A title over 13
                            // characters shows its first 12 plus an ellipsis, so 15 characters
                            // become 12 plus …, while exactly 13 is shown whole.
                            if(TextUtils.isEmpty(obj.optString("zphbt"))){
                                tv_zphbt.setText("暂无最新招聘会，请耐心等待");
                            }else if(obj.optString("zphbt").length()>13){
                                tv_zphbt.setText(obj.optString("zphbt").substring(0,12)+"…");
                            }else{
                                tv_zphbt.setText(obj.optString("zphbt"));
                            }
                            // The display date comes from getDate_y_M_d; the detail screen gets
                            // the same zphrq formatted by getDate_y_M_d2 instead.
                            tv_zphsj.setText(MyDateUtils.getDate_y_M_d(obj.optString("zphrq")));
                            // An address over 17 characters shows its first 16 plus an ellipsis;
                            // 20 characters become 16 plus ….
                            if(obj.optString("dwdz").length()>17){
                                tv_zphdd.setText("地点："+obj.optString("dwdz").substring(0,16)+"…");
                            }else{
                                tv_zphdd.setText("地点："+obj.optString("dwdz"));
                            }
                            // Unit and position counts are inserted as the received strings, with
                            // no number parsing.
                            tv_dw.setText("参加单位"+obj.optString("cjdws")+"家");
                            tv_zw.setText("发布职位"+obj.optString("fbzws")+"个");
                            // The listener is replaced on each valid reply and captures that
                            // reply's obj, so a tap opens the fair from the latest reply; in the
                            // code shown, the card gets a listener only here.
                            llo_zph.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, ZPHdetailsActivity.class);
                                    intent.putExtra("id",obj.optString("zph_id"));
                                    intent.putExtra("name",obj.optString("zphbt"));
                                    // A trailing space is added after the formatted date before it
                                    // is passed on as time.
                                    intent.putExtra("time",MyDateUtils.getDate_y_M_d2(obj.optString("zphrq"))+" ");
                                    intent.putExtra("address",obj.optString("dwdz"));
                                    startActivity(intent);
                                }
                            });
                        }else{
                            // The failure paths below reset only the title; date, address and
                            // counts keep what an earlier reply set.
                            tv_zphbt.setText("暂无最新招聘会，请耐心等待");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        tv_zphbt.setText("暂无最新招聘会，请耐心等待");
                    }
                }else{
                    tv_zphbt.setText("暂无最新招聘会，请耐心等待");
                }
            }
        };
        nu.sendGet(handler,params,mContext);
    }
    /*获取人才资讯*/
    private void getRCZX() {
        // Reads the first two entries of zzzx into the headline fields, then shows and links both.
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"tjsy/tjsy/zxhyCx");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                Log.i("===success_result",result.toString());
                if (result.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject data = result.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            JSONArray array = data.getJSONArray("zzzx");
                            zxbt1 = array.getJSONObject(0).optString("bt");
                            zxid1 = array.getJSONObject(0).optString("zx_id");
                            // With fewer than two entries, getJSONObject(1) throws JSONException
                            // here, after zxbt1 and zxid1 are already updated but before any view
                            // changes; the catch only prints it.
                            zxbt2 = array.getJSONObject(1).optString("bt");
                            zxid2 = array.getJSONObject(1).optString("zx_id");
                            // A headline over 20 characters shows its first 19 plus an ellipsis,
                            // so a 25-character title becomes 19 plus ….
                            if (zxbt1.length()>20){
                                tv_zx1.setText(zxbt1.substring(0,19)+"…");
                            }else {
                                tv_zx1.setText(zxbt1);
                            }
                            // The listener reads zxid1 when tapped, not when it is set, so it
                            // follows the latest value of the field.
                            tv_zx1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                                    intent.putExtra("newsId", zxid1);
                                    startActivity(intent);
                                }
                            });
                            if (zxbt2.length()>20){
                                tv_zx2.setText(zxbt2.substring(0,19)+"…");
                            }else {
                                tv_zx2.setText(zxbt2);
                            }
                            tv_zx2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                                    intent.putExtra("newsId", zxid2);
                                    startActivity(intent);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler,params,mContext);
    }
    /*获取热门行业*/
    private void getRMHY() {
        // Each parsed industry is appended to rmhy_list; the tiles then show the first one to
        // three entries of that list.
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"tjsy/tjsy/rmhyCx");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                Log.i("===success_result",result.toString());
                if (result.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject data = result.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            JSONArray array = data.getJSONArray("rmhylb");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json_x = array.getJSONObject(i);
                                RMHYBean rmhyBean = new RMHYBean();
                                rmhyBean.setId(json_x.optString("zdhy_id"));
                                rmhyBean.setMc(json_x.optString("zdhymc"));
                                rmhyBean.setSjid(json_x.optString("sjzdhy_id"));
                                rmhy_list.add(rmhyBean);
                            }
                            // The three checks stack: with 1 entry, slot 1 gets its name and slots
                            // 2 and 3 show the placeholder; with 2, slot 2 is overwritten and slot
                            // 3 keeps the placeholder; with 3, all are filled. With 0, no tile
                            // changes.
                            if(rmhy_list.size()>=1){
                                tv_rm1.setText(rmhy_list.get(0).getMc());
                                llo_rm_1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, SearchResultActivity.class);
                                        // sslx is fixed at 1, the industry name goes into both
                                        // zwmc and dwmc, and the industry id into zdhy_id.
                                        intent.putExtra("sslx", "1");
                                        intent.putExtra("zwmc",rmhy_list.get(0).getMc());
                                        intent.putExtra("dwmc",rmhy_list.get(0).getMc());
                                        intent.putExtra("zdhy_id",rmhy_list.get(0).getId());
                                        // Before opening the search, reports the chosen name
                                        // through NetZHB with a bare Handler, so any message it
                                        // gets is ignored.
                                        NetZHB.sendPostRmzwBc(nu, new Handler(),mContext, rmhy_list.get(0).getMc());
                                        mContext.startActivity(intent);
                                    }
                                });
                                tv_rm2.setText("暂无");
                                tv_rm3.setText("暂无");
                            }
                            if(rmhy_list.size()>=2){
                                tv_rm2.setText(rmhy_list.get(1).getMc());
                                llo_rm_2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, SearchResultActivity.class);
                                        intent.putExtra("sslx", "1");
                                        intent.putExtra("zwmc",rmhy_list.get(1).getMc());
                                        intent.putExtra("dwmc",rmhy_list.get(1).getMc());
                                        intent.putExtra("zdhy_id",rmhy_list.get(1).getId());
                                        NetZHB.sendPostRmzwBc(nu, new Handler(),mContext, rmhy_list.get(1).getMc());
                                        mContext.startActivity(intent);
                                    }
                                });

                                tv_rm3.setText("暂无");
                            }
                            if(rmhy_list.size()>=3){
                                tv_rm3.setText(rmhy_list.get(2).getMc());
                                llo_rm_3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mContext, SearchResultActivity.class);
                                        intent.putExtra("sslx", "1");
                                        intent.putExtra("zwmc",rmhy_list.get(2).getMc());
                                        intent.putExtra("dwmc",rmhy_list.get(2).getMc());
                                        intent.putExtra("zdhy_id",rmhy_list.get(2).getId());
                                        NetZHB.sendPostRmzwBc(nu, new Handler(),mContext, rmhy_list.get(2).getMc());
                                        mContext.startActivity(intent);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler,params,mContext);
    }
    /*获取推荐职位*/
    private void getTJZW() {
        // Same request shape as getJXZW against the recommended endpoint, but the list is cleared
        // only once a valid reply arrives, so a failed fetch keeps the earlier recommendations on
        // screen.
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"solr/qz/grtjzwCx");
        params.addBodyParameter("pageSize","100");
        params.addBodyParameter("pageNum","1");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                Log.i("===success_result",result.toString());
                if (result.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject data = result.getJSONObject("returnData");
                        if (data.optString("executeResult").equalsIgnoreCase("1")){
                            JSONArray array = data.getJSONArray("zwxxlb");
                            // Clearing here, right before refilling, means repeated onResume calls
                            // replace the row's contents rather than add to them.
                            mDatas_tjzw.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JobBean job_bean = new JobBean();
                                JSONObject job = array.getJSONObject(i);
                                job_bean.setZhiwei(job.optString("zwmc"));
                                job_bean.setXinzi(SalaryChanges.salaryConvertUnit(job.optString("xzdyq"),job.optString("xzdyz")));
                                job_bean.setGongsi(job.optString("dwmc"));
                                job_bean.setDwzw_id(job.optString("dwzw_id"));
                                mDatas_tjzw.add(job_bean);
                            }
                            mAdapter_tuijianzhiwei.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler,params,mContext);
    }

    private void initRecyclerView(View view) {
        //初始化recyclerview
        mRecyclerView_jixuzhiwei = (RecyclerView) view.findViewById(R.id.recyclerview_horizontal_jixu);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so this row scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(0);
        mRecyclerView_jixuzhiwei.setLayoutManager(layoutManager);
        // The adapter receives mDatas_jxzw itself, which is why getJXZW fills that list in place
        // and then calls notifyDataSetChanged.
        mAdapter_jixuzhiwei = new JixuzhiweiAdapter( mContext, mDatas_jxzw);
        mRecyclerView_jixuzhiwei.setAdapter(mAdapter_jixuzhiwei);
        //设置item点击事件
        mAdapter_jixuzhiwei.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                // pos indexes the same list the adapter shows; only dwzw_id is passed to the
                // detail screen.
                intent.putExtra("dwzw_id", mDatas_jxzw.get(pos).getDwzw_id());
                startActivity(intent);
            }
        });
        //初始化recyclerview
        mRecyclerView_tuijianzhiwei = (RecyclerView) view.findViewById(R.id.recyclerview_horizontal_tuijian);
        LinearLayoutManager layoutManager_tuijian = new LinearLayoutManager(mContext);
        layoutManager_tuijian.setOrientation(0);
        mRecyclerView_tuijianzhiwei.setLayoutManager(layoutManager_tuijian);
        mAdapter_tuijianzhiwei = new TuijianzhiweiAdapter( mContext, mDatas_tjzw);
        mRecyclerView_tuijianzhiwei.setAdapter(mAdapter_tuijianzhiwei);
        //设置item点击事件
        mAdapter_tuijianzhiwei.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                // Same as the continue row: the tapped job's dwzw_id from mDatas_tjzw is the only
                // extra.
                intent.putExtra("dwzw_id", mDatas_tjzw.get(pos).getDwzw_id());
                startActivity(intent);
            }
        });
    }

    private void initView(View view) {
        llo_danganfuwu = (LinearLayout) view.findViewById(R.id.linearlayout_tuijian_danganfuwu);
        iv_zixun = (ImageView) view.findViewById(R.id.iv_zixun);
        llo_dangyuanzhongxin = (LinearLayout) view.findViewById(R.id.linearlayout_tuijian_dangyuanzhongxin);
        llo_xuelirenzheng = (LinearLayout) view.findViewById(R.id.linearlayout_tuijian_xuelirenzheng);
        tv_zphbt = (TextView) view.findViewById(R.id.textview_shouye_zphbt);
        tv_zphdd = (TextView) view.findViewById(R.id.textview_shouye_zphdd);
        tv_zphsj = view.findViewById(R.id.textview_shouye_zphsj);
        llo_jx_gd = (LinearLayout) view.findViewById(R.id.linearlayout_shouye_jixuzhiwei);
        llo_tj_gd = (LinearLayout)view.findViewById(R.id.linearlayout_shouye_tuijianzhiwei);
        llo_zph_gd = (LinearLayout) view.findViewById(R.id.linearlayout_shouye_zuixinzhaopinhui);
        llo_rmhy_gd = (LinearLayout) view.findViewById(R.id.linearlayout_shouye_remenhangye);
        // The two job-list "more" links both call toQiuZhi on MainActivity's first fragment, then
        // pick a sub-list on its getTabFragment2: toJiXu here, toQuanBu below.
        llo_jx_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getFirstFragment().toQiuZhi();
                activity.getFirstFragment().getTabFragment2().toJiXu();
            }
        });
        llo_tj_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.getFirstFragment().toQiuZhi();
                activity.getFirstFragment().getTabFragment2().toQuanBu();
            }
        });
        llo_zph_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job-fair "more" link calls toThree on MainActivity instead of starting an
                // activity.
                activity.toThree();
            }
        });
        llo_rmhy_gd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hot-industry "more" link opens ReMenHangYeActivity with no extras.
                mContext.startActivity(new Intent(mContext, ReMenHangYeActivity.class));
            }
        });
        tv_zx1 = (TextView) view.findViewById(R.id.textview_rencai_1);
        tv_zx2 = (TextView) view.findViewById(R.id.textview_rencai_2);
        tv_dw = (TextView) view.findViewById(R.id.textView_recruitment_danwei);
        tv_zw = view.findViewById(R.id.textView_recruitment_zhiwei);
        tv_rm1 = view.findViewById(R.id.textview_shouye_remenhangye_jin);
        tv_rm2 = view.findViewById(R.id.textview_shouye_remenhangye_yin);
        tv_rm3 = view.findViewById(R.id.textview_shouye_remenhangye_tong);
        llo_rm_1 = view.findViewById(R.id.linearlayout_shouye_remenhangye_jin);
        llo_rm_2 = view.findViewById(R.id.linearlayout_shouye_remenhangye_yin);
        llo_rm_3 = view.findViewById(R.id.linearlayout_shouye_remenhangye_tong);
        llo_zph = view.findViewById(R.id.shouye_zph);
        refreshLayout = (SmartRefreshLayout)view.findViewById(R.id.refreshLayout);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getJXZW();
                getRCZX();
                getRMHY();
                getTJZW();
                getZXZPH();
            }
        });
        // The news image calls toTwo on MainActivity, then toFirst on the fragment returned by
        // getSeccondFragment.
        iv_zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toTwo();
                activity.getSeccondFragment().toFirst();
            }
        });
    }

    /**
     * Creates both lists before initRecyclerView gives them to the adapters; getJXZW runs between
     * the two creations and uses only mDatas_jxzw.
     */
    private void initData() {
        //构造数据
        mDatas_jxzw = new CopyOnWriteArrayList<>();
        getJXZW();
        mDatas_tjzw = new CopyOnWriteArrayList<>();
    }

    /**
     * Three service tiles, each opening one activity with no extras: EducationActivity,
     * PartyCenterActivity and FileServiceActivity.
     */
    private void initEvent() {
        llo_xuelirenzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, EducationActivity.class));
            }
        });
        llo_dangyuanzhongxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PartyCenterActivity.class));
            }
        });
        llo_danganfuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FileServiceActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView on first display and again on each return to this
        // fragment, for example back from a job detail screen, so recommendations are fetched at
        // every resume.
        getTJZW();
    }
}
