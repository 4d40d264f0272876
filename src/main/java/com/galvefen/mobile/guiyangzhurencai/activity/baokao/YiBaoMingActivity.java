/*
 * Shows the details and post list of one exam, chosen by the "ks_id" intent extra. onCreate first
 * binds the fixed header views in initView1, then getNetData requests the exam data. The response
 * handler picks YiBaoMingBean20 when kslx is "20" and YiBaoMingBean10 otherwise, fills the header
 * and stores the posts in mList20 or mList10. It then calls initView and initScrollView, so the
 * pager, both tab rows and the scroll listener exist only after a successful response. The public
 * getters at the end hand the parsed data back to callers.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.YiBaoMingBean10;
import com.galvefen.mobile.guiyangzhurencai.Bean.YiBaoMingBean20;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.MyFragmentPagerAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.yibaoming.BKGWFragment;
import com.galvefen.mobile.guiyangzhurencai.fragment.yibaoming.JZFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.myinterface.ScrollViewListener;
import com.galvefen.mobile.guiyangzhurencai.utils.DensityUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.DisplayUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.view.MyScrollView;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class YiBaoMingActivity extends BaseAppCompatActivity {

    /**
     * The activity itself, kept in a field so that anonymous listeners and the handler can use it
     * for toasts, intents and dp conversions.
     */
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private ImageView iv_back;
    private ImageView iv_kefu;
    private ImageView iv_gengduo;
    private TextView tv_ksmc;
    private List<YiBaoMingBean10.ReturnDataBean.BkgwlbBean> mList10;
    private List<YiBaoMingBean20.ReturnDataBean.BkgwlbBean> mList20;
    private TabLayout tablayout;
    private TabLayout tablayout2;
    private ViewPager vp_viewpager;
    private TextView tv_bmsj;  //报名时间
    private TextView tv_shjssj;   //资格审核结束时间
    private TextView tv_dyzkzsj;   //打印准考证时间
    private TextView tv_jfsj;   //缴费时间
    private TextView tv_ksdd;    //考试地点
    private TextView tv_cxcjkssj;    //成绩查询时间
    private TextView tv_kssj1;
    private TextView tv_kssj2;
    private TextView tv_kssj3;
    /**
     * ks_id is the only exam-specific request parameter. kslx stays null until a successful
     * response sets it, and from then on "20" versus any other value picks the bean, the list and
     * the sizes used below.
     */
    private String ks_id;
    private String kslx;
    private String kszt;
    private String title;
    private JZFragment jzFragment;
    private MyScrollView scv;
    private BKGWFragment bkgwFragment;
    private RelativeLayout rl_cxcjkssj;
    private RelativeLayout rl_ksdd;
    private RelativeLayout rl_dyzkzsj;
    private RelativeLayout rl_jfsj;
    private RelativeLayout rl_kssj;
    private int height;  //滚动超过此高度(dp)时显示tablayout2
    /**
     * Only one of the two beans is assigned per response, the one matching kslx; getJZ reads that
     * same one.
     */
    private YiBaoMingBean20 bean20;
    private YiBaoMingBean10 bean10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_bao_ming);

        ks_id = getIntent().getStringExtra("ks_id");
        kszt = getIntent().getStringExtra("kszt");
        // The lists are created before the request so the handler can addAll into them, and so
        // that the getters return empty lists rather than null before data arrives.
        mList10 = new CopyOnWriteArrayList<>();
        mList20 = new CopyOnWriteArrayList<>();

        // Must run before getNetData, because the handler writes into the text views and rows that
        // initView1 looks up.
        initView1();
        getNetData();
    }


    /**
     * Asks for page 1 with a page size of 1000, so every post comes back in one page. The handler
     * receives the JSONObject that NetUtil places in msg.obj.
     */
    private void getNetData() {
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "bkxt/bkxt/sybkxqgwlbCx");
        rp.addBodyParameter("pageSize", "1000");
        rp.addBodyParameter("pageNum", "1");
        rp.addBodyParameter("ks_id", ks_id);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                JSONObject returnData;
                JSONObject ksxq;
                // Any state other than "success", compared ignoring case, only shows returnMsg as
                // a toast; a missing returnMsg throws a JSONException that is just printed.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // getJSONObject throws when returnData or ksxq is absent, which skips
                        // everything below, including the tab and pager setup.
                        returnData = jsonObject.getJSONObject("returnData");
                        ksxq = returnData.getJSONObject("ksxq");
                        kslx = ksxq.optString("kslx");
                        MyBean.setKslx(kslx);
                        if (kslx.equalsIgnoreCase("20")) {
                            Gson gson = new Gson();
                            // Gson parses the whole response again into the typed bean; the raw
                            // JSONObject is used only to read kslx.
                            bean20 = gson.fromJson(jsonObject.toString(), new TypeToken<YiBaoMingBean20>() {
                            }.getType());
                            MyBean.setBean20(bean20);
                            mList20.addAll(bean20.getReturnData().getBkgwlb());
                            YiBaoMingBean20.ReturnDataBean.KsxqBean ksxq20 = bean20.getReturnData().getKsxq();
                            // The first tab's label counts the posts, so three posts give
                            // "报考岗位（3）".
                            title = "报考岗位（" + bean20.getReturnData().getBkgwlb().size() + "）";
                            tv_ksmc.setText(ksxq20.getKsmc());
                            // Start and end of registration are split over three lines, with "至"
                            // tab-indented on the middle line.
                            tv_bmsj.setText(ksxq20.getBmkssj() + "\n\t\t\t\t\t\t\t\t至\n" + ksxq20.getBmjssj());
                            // TextUtils.isEmpty is true for both null and "", so a missing payment
                            // deadline shows "无需缴费".
                            if (TextUtils.isEmpty(ksxq20.getJfjssj())) {
                                tv_jfsj.setText("无需缴费");
                            } else {
                                tv_jfsj.setText(ksxq20.getJfjssj());
                            }
                            tv_shjssj.setText(ksxq20.getShjssj());
                            // Type "20" hides the score-query, exam-time, location, admit-card and
                            // payment rows, so the header is shorter and the threshold below is
                            // smaller.
                            rl_cxcjkssj.setVisibility(View.GONE);
                            rl_kssj.setVisibility(View.GONE);
                            rl_ksdd.setVisibility(View.GONE);
                            rl_dyzkzsj.setVisibility(View.GONE);
                            rl_jfsj.setVisibility(View.GONE);
                            // 47 + 56 + 26 = 129 dp; initScrollView compares the scroll offset
                            // against this value.
                            height = 47 + 56 + 26;
                        } else {
                            Gson gson = new Gson();
                            bean10 = gson.fromJson(jsonObject.toString(), new TypeToken<YiBaoMingBean10>() {
                            }.getType());
                            MyBean.setBean10(bean10);
                            mList10.addAll(bean10.getReturnData().getBkgwlb());
                            YiBaoMingBean10.ReturnDataBean.KsxqBean ksxq10 = bean10.getReturnData().getKsxq();
                            title = "报考岗位（" + bean10.getReturnData().getBkgwlb().size() + "）";
                            tv_ksmc.setText(ksxq10.getKsmc());
                            tv_bmsj.setText(ksxq10.getBmkssj() + "\n\t\t\t\t\t\t\t\t至\n" + ksxq10.getBmjssj());
                            if (TextUtils.isEmpty(ksxq10.getJfjssj())) {
                                tv_jfsj.setText("无需缴费");
                            } else {
                                tv_jfsj.setText(ksxq10.getJfjssj());
                            }
                            tv_shjssj.setText(ksxq10.getShjssj());
                            // The admit-card print window uses the same three-line layout as the
                            // registration time.
                            tv_dyzkzsj.setText(ksxq10.getDyzkzkssj() + "\n\t\t\t\t\t\t\t\t至\n" + ksxq10.getDyzkzjssj());
                            tv_cxcjkssj.setText(ksxq10.getCxcjkssj());
                            List<YiBaoMingBean10.ReturnDataBean.KsxqBean.KmxxBean> mList = ksxq10.getKmxx();
                            // No subjects hides the whole exam-time row. One subject shows its
                            // date and its time span and hides the third line. Two or more show
                            // the first subject's date plus the first two subjects; any further
                            // subjects are not shown.
                            if (mList.size() == 0) {
                                rl_kssj.setVisibility(View.GONE);
                            } else if (mList.size() == 1) {
                                tv_kssj1.setText(mList.get(0).getKsrq());
                                tv_kssj2.setText(mList.get(0).getKmmc() + "(" + mList.get(0).getKmkssj() + "-" + mList.get(0).getKmjssj() + ")");
                                tv_kssj3.setVisibility(View.GONE);
                            } else {
                                tv_kssj1.setText(mList.get(0).getKsrq());
                                tv_kssj2.setText(mList.get(0).getKmmc() + "(" + mList.get(0).getKmkssj() + "-" + mList.get(0).getKmjssj() + ")");
                                tv_kssj3.setText(mList.get(1).getKmmc() + "(" + mList.get(1).getKmkssj() + "-" + mList.get(1).getKmjssj() + ")");
                            }
                            // For this type the location row always shows fixed text rather than
                            // response data.
                            tv_ksdd.setText("见准考证");
                            // 47 + 56 + 175 + 140 = 418 dp, larger because more header rows stay
                            // visible here.
                            height = 47 + 56 + 175 + 140;
                        }
                        // Both calls must follow the parsing, since they read title, kslx, the
                        // list sizes and height, which are all set above.
                        initView();
                        initScrollView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(mContext, jsonObject.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, rp, mContext);
    }

    /**
     * Compares the previous vertical offset oldy, in pixels, with height converted from dp. For
     * type "20" on a screen where 1 dp is 2 px, height is 129 dp, i.e. 258 px, so tablayout2
     * appears once oldy exceeds 258 and is hidden at 258 or less.
     */
    private void initScrollView() {
        scv = (MyScrollView) findViewById(R.id.scrollview_yibaoming);
        scv.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (oldy > DisplayUtils.dp2px(YiBaoMingActivity.this, height)) {
                    tablayout2.setVisibility(View.VISIBLE);
                } else {
                    tablayout2.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * The pager always holds BKGWFragment first, labelled with title, and JZFragment second,
     * labelled "简章". Both tab rows are bound to the same pager.
     */
    private void initView() {
        tablayout = (TabLayout) findViewById(R.id.tablayout_yibaoming);
        tablayout2 = (TabLayout) findViewById(R.id.tablayout_yibaoming2);
        vp_viewpager = (ViewPager) findViewById(R.id.viewpager_yibaoming);

        List<Fragment> fragments = new ArrayList<>();
        bkgwFragment = new BKGWFragment();
        jzFragment = new JZFragment();
        fragments.add(bkgwFragment);
        fragments.add(jzFragment);

        List<String> titles = new ArrayList<>();
        titles.add(title);
        titles.add("简章");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp_viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(vp_viewpager);
        tablayout2.setupWithViewPager(vp_viewpager);
        vp_viewpager.setCurrentItem(0);

        // The pager's height is set explicitly as 112 dp per post plus 5 dp, so four posts give
        // 453 dp before DensityUtil converts it to pixels.
        ViewGroup.LayoutParams layoutParams = vp_viewpager.getLayoutParams();
        // Like the parsing, this checks for "20". Any other type was parsed into mList10 and is
        // measured here with it.
        if (!kslx.equalsIgnoreCase("20")) {
            layoutParams.height = DensityUtil.dip2px(mContext, mList10.size() * 112 + 5);
        } else {
            layoutParams.height = DensityUtil.dip2px(mContext, mList20.size() * 112 + 5);
        }
        vp_viewpager.setLayoutParams(layoutParams);
        // Only tablayout gets this listener. The tab is matched by its text, so renaming "简章" in
        // the titles list would send that tab into the post-count branch.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().equals("简章")) {
                    ViewGroup.LayoutParams lp = vp_viewpager.getLayoutParams();
                    // The brochure tab takes its height from jzFragment.getHeight() plus 5 dp
                    // instead of from the post count.
                    lp.height = DensityUtil.dip2px(mContext, jzFragment.getHeight() + 5);
                    vp_viewpager.setLayoutParams(lp);
                } else {
                    ViewGroup.LayoutParams lp = vp_viewpager.getLayoutParams();
                    if (!kslx.equalsIgnoreCase("20")) {
                        // Switching back to the post tab restores the same per-post height that
                        // was set when the pager was built.
                        lp.height = DensityUtil.dip2px(mContext, mList10.size() * 112 + 5);
                    } else {
                        lp.height = DensityUtil.dip2px(mContext, mList20.size() * 112 + 5);
                    }
                    vp_viewpager.setLayoutParams(lp);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Binds the views that do not depend on the response and wires three buttons: back finishes
     * the activity with its touch area widened by ExpandUtil, the service icon starts
     * XiaoZhuActivity, and the more icon opens a popup anchored to itself.
     */
    private void initView1() {
        iv_back = (ImageView) findViewById(R.id.imageView_back);
        ExpandUtil.expandTouchRegion(iv_back,150);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_kefu = (ImageView) findViewById(R.id.imageView_kefu);
        iv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, XiaoZhuActivity.class);
                startActivity(intent);
            }
        });
        iv_gengduo = (ImageView) findViewById(R.id.imageView_gengduo);
        iv_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopMoreUtils.morePopwindow(YiBaoMingActivity.this, iv_gengduo);
            }
        });
        tv_bmsj = (TextView) findViewById(R.id.textview_yibaoming_bmsj);
        tv_shjssj = (TextView) findViewById(R.id.textview_yibaoming_shjssj);
        tv_dyzkzsj = (TextView) findViewById(R.id.textview_yibaoming_dyzkzsj);
        tv_jfsj = (TextView) findViewById(R.id.textview_yibaoming_jfsj);
        tv_ksdd = (TextView) findViewById(R.id.textview_yibaoming_ksdd);
        tv_cxcjkssj = (TextView) findViewById(R.id.textview_yibaoming_cxcjkssj);
        tv_ksmc = (TextView) findViewById(R.id.tv_ksmc);
        tv_kssj1 = (TextView) findViewById(R.id.textview_yibaoming_kssj1);
        tv_kssj2 = (TextView) findViewById(R.id.textview_yibaoming_kssj2);
        tv_kssj3 = (TextView) findViewById(R.id.textview_yibaoming_kssj3);
        rl_jfsj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_jfsj);
        rl_dyzkzsj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_dyzkzsj);
        rl_ksdd = (RelativeLayout) findViewById(R.id.relativelayout_ybm_ksdd);
        rl_cxcjkssj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_cxcjkssj);
        rl_kssj = (RelativeLayout) findViewById(R.id.relativelayout_ybm_kssj);
    }

    /**
     * Returns the brochure content from the bean that matches kslx, so it can only be called after
     * a successful response, because kslx and the beans are set only in the handler.
     */
    public String getJZ() {
        if (!kslx.equalsIgnoreCase("20")) {
            return bean10.getReturnData().getKsxq().getJznr();
        } else {
            return bean20.getReturnData().getKsxq().getJznr();
        }
    }

    /**
     * Null until the response handler has run.
     */
    public String getKslx() {
        return kslx;
    }

    public String getKszt() {
        return kszt;
    }

    /**
     * Replaces the status taken from the "kszt" intent extra; getKszt returns the latest value.
     */
    public void setKszt(String kszt) {
        this.kszt = kszt;
    }

    /**
     * Returns the same list instance the handler fills. Only the list matching kslx receives
     * posts; the other stays empty.
     */
    public List<YiBaoMingBean10.ReturnDataBean.BkgwlbBean> getmList10() {
        return mList10;
    }

    public List<YiBaoMingBean20.ReturnDataBean.BkgwlbBean> getmList20() {
        return mList20;
    }
}
