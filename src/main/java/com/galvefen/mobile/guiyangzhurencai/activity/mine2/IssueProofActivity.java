/*
 * Shows a five-tab pager of IssueFragment pages, one per certificate title, under a shared top
 * bar, and keeps per-tab red-dot badges in step with the server. onCreate binds the views, then
 * initdate builds the fragments, the adapter and the tab listener, initHongdian fetches the badge
 * flags, and initTopBar wires the back, more and message-count controls. The three badge
 * ImageViews are shared state. The GET response in initHongdian shows or hides them. Selecting tab
 * 0, 1 or 2 hides that tab's badge and calls netQxts with the same key initHongdian reads for that
 * tab.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.fragment.issueproof.IssueFragment;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class IssueProofActivity extends BaseAppCompatActivity {
    @BindView(R.id.issue_tab)
    TabLayout issueTab;
    @BindView(R.id.issue_viewpager)
    ViewPager issueViewpager;

    private List<String> list_Title;
    private List<Fragment> fragmentList;
    /**
     * Set to this when the activity object is constructed, and used as the Context for requests,
     * toasts and handlers.
     */
    private Context mContext = this;
    /**
     * Shared NetUtil instance used by both the badge query and netQxts.
     */
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * Badges exist for the first three tabs only; the tabs at positions 3 and 4 have none.
     */
    private ImageView iv_tab_item_1;
    private ImageView iv_tab_item_2;
    private ImageView iv_tab_item_3;


    //顶部都是这几个按钮
    private FrameLayout fl_hd;
    private TextView tv_title;
    private TextView tv_tip;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issue_proof);
        ButterKnife.bind(this);
        // These badge views must be assigned before initdate and initHongdian run, because the tab
        // listener and the response handler both dereference them.
        iv_tab_item_1 = (ImageView) findViewById(R.id.iv_tab_item_1);
        iv_tab_item_2 = (ImageView) findViewById(R.id.iv_tab_item_2);
        iv_tab_item_3 = (ImageView) findViewById(R.id.iv_tab_item_3);
        initdate();
        initHongdian();
        initTopBar();
    }

    // 查询各标签页的红点提示
    private void initHongdian() {
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "xx/xx/xxsyCx");
        // Created without a Looper argument, so the handler attaches to the thread running
        // onCreate (the main thread) and handleMessage may update views directly.
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj is used as the parsed response JSONObject. optString returns an empty
                // string for a missing key, so a missing state falls through to the toast branch.
                JSONObject mJSONObject = (JSONObject) msg.obj;
                Log.i("success_result", mJSONObject.toString());
                String state = mJSONObject.optString("state");
                if (state.equalsIgnoreCase("success")) {
                    JSONObject returnData = null;
                    try {
                        // getJSONObject throws if returnData (or xxtx below) is missing. The catch
                        // only prints the trace, so every badge keeps its current visibility.
                        returnData = mJSONObject.getJSONObject("returnData");
                        String executeResult = returnData.optString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            JSONObject xxtx = returnData.getJSONObject("xxtx");
                            // A badge is hidden when its count string is "0" or empty, which
                            // includes a missing key, and shown for any other value; for example,
                            // "2" makes the first tab's dot visible.
                            if (xxtx.optString("dyzmts").equalsIgnoreCase("0") || TextUtils.isEmpty(xxtx.optString("dyzmts"))) {
                                iv_tab_item_1.setVisibility(View.GONE);
                            } else {
                                iv_tab_item_1.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("dazmts").equalsIgnoreCase("0") || TextUtils.isEmpty(xxtx.optString("dazmts"))) {
                                iv_tab_item_2.setVisibility(View.GONE);
                            } else {
                                iv_tab_item_2.setVisibility(View.VISIBLE);
                            }
                            if (xxtx.optString("ddhts").equalsIgnoreCase("0") || TextUtils.isEmpty(xxtx.optString("ddhts"))) {
                                iv_tab_item_3.setVisibility(View.GONE);
                            } else {
                                iv_tab_item_3.setVisibility(View.VISIBLE);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mContext, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }

        };

        // The result arrives later through the handler, and until then the badges keep whatever
        // visibility they already have.
        nu.sendGet(handler, requestParams, mContext);
    }

    //顶部都是这几个按钮
    private void initTopBar() {
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // The help icon is given the jianli drawable but hidden right after, and stays hidden on
        // this screen.
        Drawable drawable_left = getResources().getDrawable(R.drawable.jianli);
        iv_left.setImageDrawable(drawable_left);
        iv_left.setVisibility(View.GONE);
        tv_title.setText("开具的证明");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared more-menu popup anchored to the more icon.
                PopMoreUtils.morePopwindow(IssueProofActivity.this, iv_more);
            }
        });
        // The count frame shows only when MyString.getXXTS() is non-empty and not "0", with that
        // string as its text; for example, "5" shows the frame reading 5.
        if (!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one IssueFragment per title in list_Title order, then attaches the tab strip, the
     * pager adapter and the selection listener. The adapter's count, items and titles all read the
     * same two lists, so the lists must keep the same length and order.
     */
    private void initdate() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("收入证明");
        list_Title.add("党员证明");
        list_Title.add("档案证明");
        list_Title.add("档案转出");
        list_Title.add("调档函");
        for (int i = 0; i < list_Title.size(); i++) {
            IssueFragment fragment;
            // Each fragment receives its tab title through newInstance, so index i in fragmentList
            // and in list_Title describes the same page.
            fragment = IssueFragment.newInstance((String) list_Title.get(i));
            fragmentList.add(fragment);
        }


        issueTab.setupWithViewPager(issueViewpager);
        issueTab.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));


        // FragmentPagerAdapter calls getItem only for positions whose fragment the FragmentManager
        // does not already hold, so the prebuilt list is consulted when each page is first
        // created.
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragmentList.get(position);
            }

            //标签页显示的标题
            @Override
            public CharSequence getPageTitle(int position) {
                return list_Title.get(position);
            }
        };

        issueViewpager.setAdapter(mPagerAdapter);
        // Only positions 0 to 2 have badge keys; positions 3 and 4 reach the default case and
        // change nothing.
        issueTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中标签后隐藏红点并通知服务端清除提示
                switch (tab.getPosition()) {
                    case 0:
                        iv_tab_item_1.setVisibility(View.GONE);
                        netQxts("dyzmts");
                        break;
                    case 1:
                        iv_tab_item_2.setVisibility(View.GONE);
                        netQxts("dazmts");
                        break;
                    case 2:
                        iv_tab_item_3.setVisibility(View.GONE);
                        netQxts("ddhts");
                        break;
                    default:
                        break;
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
     * Sends the badge key, for example "dazmts" for tab 1, through NetZHB.sendPostQxtsSc. All
     * three callbacks are empty, so success or failure has no effect here, and the badge has
     * already been hidden locally before the call.
     */
    private void netQxts(String str) {
        Handler one_num_handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject mJSONObject) {

            }

            @Override
            public void error(JSONObject mJSONObject) {

            }

            @Override
            public void netEnd(JSONObject mJSONObject) {

            }
        });
        NetZHB.sendPostQxtsSc(nu, one_num_handler, mContext, str);
    }

}
