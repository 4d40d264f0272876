/*
 * Shows the news section: a scrollable tab strip over a ViewPager whose pages are FragmentContent
 * instances, one per news category loaded from the server. onCreateView binds the views and calls
 * initdate, which builds the adapter on the shared titleList and fragmentList and starts the
 * category request. The response handler clears and refills those same lists, adds the tabs and
 * notifies the adapter. The selected tab index is saved to preferences under "tabPosition" and
 * read back when the tabs load. Header clicks open customer service, search, messages or login;
 * the menu opens a category editor after a storage permission request, and closing the editor with
 * its finish button reloads the tabs.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvefen.mobile.guiyangzhurencai.Bean.ChannelBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.NewsParentListBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.MessageActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.login.LoginActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsSearchActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.ChannelAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.TabFragmentZiXunAdapter;
import com.galvefen.mobile.guiyangzhurencai.fragment.tab_zixun.FragmentContent;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogHelper;
import com.galvefen.mobile.guiyangzhurencai.utils.SaveObjectTool;
import com.galvefen.mobile.guiyangzhurencai.utils.SpUtils;
import com.galvefen.mobile.guiyangzhurencai.view.PhotoPopupWindows;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

//资讯的fragment
public class BottomFragment2 extends Fragment {
    private View view;
    public static final String TAG = "NewsTabLayout";
    /**
     * Shared instance returned by getInstance; onDestroy sets it back to null.
     */
    private static BottomFragment2 instance;
    @BindView(R.id.tablayout_zixun)
    TabLayout tablayout_zixun;
    @BindView(R.id.viewpager_zixun)
    ViewPager viewpager_zixun;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.linearlayout_shouye_kefu)
    LinearLayout linearlayout_shouye_kefu;
    @BindView(R.id.linearlayout_news_search)
    LinearLayout linearlayout_news_search;
    @BindView(R.id.framelayout_zixun_xiaoxi)
    FrameLayout framelayout_zixun_xiaoxi;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.framelayout_count2)
    FrameLayout fl_msg;
    private List<NewsParentListBean.ReturnDataBean.FlxlbBean> fatherList;
    /**
     * Titles and ids stay index-aligned with fatherList and fragmentList. The adapter holds these
     * list objects, so the code clears and refills them and never reassigns them.
     */
    private List<String> titleList = new ArrayList<>();
    private List<String> newsTypeIdList = new ArrayList<>(); //资讯分类的id
    private List<NewsParentListBean> newsParentList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private Map<String, Fragment> map = new HashMap<>();
    private TabFragmentZiXunAdapter tabFragmentZiXunAdapter;
    //网络请求
    int currentSelectPos=1;
    private NetUtil netUtil = NetUtil.getNetUtil();
    private PhotoPopupWindows popMenus2;

    //首页消息
    private RecyclerView mRecyclerView;
    private List<ChannelBean> mList;
    private ChannelAdapter mAdapter;

    /**
     * Returns the cached instance, creating it on the first call or after onDestroy has cleared
     * it.
     */
    public static BottomFragment2 getInstance() {
        if (instance == null) {
            instance = new BottomFragment2();
        }
        return instance;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager.
        view = inflater.inflate(R.layout.fragment_bottom2, container, false);
        // Binding must come before initdate, which uses tablayout_zixun and viewpager_zixun at
        // once.
        ButterKnife.bind(this, view);
        initdate();
        return view;
    }


    //添加新的tab时，定位最新添加的位置
    private void addNewTab(){
        int height = tablayout_zixun.getTabCount();
        int childCount = tablayout_zixun.getChildCount();
        int i2 = tablayout_zixun.getSelectedTabPosition();
        // currentSelectPos holds the stored 1-based position, so the default of 1 maps to tab 0.
        // The call selects that tab and scrolls the strip toward it.
        recomputeTlOffset1(currentSelectPos-1);
        // Selection moves back to the first tab right away, while the scroll posted above still
        // runs later.
        tablayout_zixun.getTabAt(0).select();
        // Each call registers one more listener. On every selection the listener stores the index
        // plus one, which matches the minus one applied when the value is read back.
        tablayout_zixun.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SpUtils.putInt(getActivity(),"tabPosition",tablayout_zixun.getSelectedTabPosition()+1);
                System.out.print("tab下标显示:"+tablayout_zixun.getSelectedTabPosition()+"1");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //获取首页消息数量
    private void getMessage() {
        // Requests the unread message count; the Handler receives the JSON response and updates
        // the badge.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "grxxts/grxxts/grxxsytxCx");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                // A state other than success shows the server's returnMsg as a toast; getString
                // throws when that key is absent, and the exception is caught.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // getJSONObject throws JSONException when returnData is missing; it is
                        // caught below, and the badge stays as it was.
                        String xxtxs = jsonObject.getJSONObject("returnData").optString("xxtxs");
                        MyString.setXXTS(xxtxs);
                        Log.e(TAG, "handleMessage: \n" + xxtxs);
                        // The badge appears only for a non-empty count other than "0". For
                        // example, "3" shows 3, while "" or "0" hides fl_msg.
                        if (!TextUtils.isEmpty(xxtxs) && !xxtxs.equalsIgnoreCase("0")) {
                            fl_msg.setVisibility(View.VISIBLE);
                            tv_msg.setText(xxtxs);
                        } else {
                            fl_msg.setVisibility(View.GONE);
                        }
                        MyString.setMsgNum(xxtxs);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(getActivity(), jsonObject.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        netUtil.sendGet(handler, params, getActivity());
    }

    // 计算TabLayout滑动距离
    private int getTablayoutOffsetWidth(int location) {
        String title_tab = "";
        // The loop joins every title except the last, whatever location is; location only adds 12
        // per index.
        for (int i = 0; i < titleList.size() - 1; i++) {
            title_tab = title_tab + titleList.get(i);
        }
        // The result is scaled by density in recomputeTlOffset1. For titles "AB", "CDE", "F" and
        // location 2, the joined text "ABCDE" gives 5*14 + 2*12 = 94.
        return title_tab.length() * 14 + location * 12;
    }
    /**
     * Loads the saved 1-based tab position (default 1) into currentSelectPos and then starts the
     * category request. The tabs fill only when that response arrives.
     */
    private void initTabs() {
        //存放选中的position
        currentSelectPos =SpUtils.getInt(getActivity(),"tabPosition",1);
        toGetNewsListParent("/grapp/zx/xxzx/flxlbCx");
    }
    private void initdate() {
        tablayout_zixun.setupWithViewPager(this.viewpager_zixun);
        this.tablayout_zixun.setTabMode(0);
        tablayout_zixun.setTabTextColors(getResources().getColor(R.color.tab_zixun), getResources().getColor(R.color.bgAcademic));
        // This only starts the request. The adapter below is built on the still-empty lists, which
        // the response handler fills later.
        initTabs();
        TabFragmentZiXunAdapter tabFragmentZiXunAdapter2 = new TabFragmentZiXunAdapter(getChildFragmentManager(), fragmentList, titleList);
        tabFragmentZiXunAdapter = tabFragmentZiXunAdapter2;
        viewpager_zixun.setAdapter(tabFragmentZiXunAdapter2);
        this.tablayout_zixun.setTabsFromPagerAdapter(tabFragmentZiXunAdapter2);
        // Keeps up to 15 pages on each side of the current one alive, so moving between tabs does
        // not rebuild their fragments.
        viewpager_zixun.setOffscreenPageLimit(15);
    }
    /**
     * Selects the tab at position if one exists, then scrolls by the offset from
     * getTablayoutOffsetWidth converted with the screen density. For example, 94 at density 2.0
     * scrolls to 188 px.
     */
    private void recomputeTlOffset1(final int position) {
        TabLayout.Tab tabAt = this.tablayout_zixun.getTabAt(position);
        if (tabAt != null) {
            tabAt.select();
        }
        final int width = (int) (((float) getTablayoutOffsetWidth(position)) * getActivity().getResources().getDisplayMetrics().density);
        // Posting makes the scroll run after the current UI work, including the selection above.
        tablayout_zixun.post(new Runnable() {
            public void run() {
                tablayout_zixun.smoothScrollTo(width, 0);
            }
        });
    }
    /**
     * 初始化TAB信息
     */

    private void toGetNewsListParent(String url) {
        // Category list request; everything in handleMessage runs when the response arrives.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + url);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("===success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = jsonObject.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");
                        // Only executeResult "1" rebuilds the tabs. Any other value, or a
                        // JSONException, leaves the old tabs and falls through to toFirst.
                        if (executeResult.equalsIgnoreCase("1")) {
                            Gson gson = new Gson();
                            // Gson parses the whole response into NewsParentListBean; the
                            // categories come from returnData.flxlb.
                            NewsParentListBean newsParentListBean = gson.fromJson(jsonObject.toString(), NewsParentListBean.class);
                            fatherList = new ArrayList<>();
                            fatherList = newsParentListBean.getReturnData().getFlxlb();
                            // The lists are cleared in place because the adapter keeps references
                            // to them.
                            titleList.clear();
                            newsTypeIdList.clear();
                            fragmentList.clear();
                            for (int i = 0; i < fatherList.size(); i++) {
                                titleList.add(fatherList.get(i).getFlxmc());
                                newsTypeIdList.add(fatherList.get(i).getFlx_id() + "");
                                System.out.println("数据是否都为空呢" + fatherList.get(i).getFlxmc() + fatherList.get(i).getFlx_id());

                            }
                            for (int i = 0; i < titleList.size(); i++) {
                                // Each page gets its category title and flxbh value. titleList was
                                // filled from fatherList, so index i is valid in both.
                                FragmentContent fragmentContent = FragmentContent.newInstance(titleList.get(i), fatherList.get(i).getFlxbh());
                                fragmentList.add(fragmentContent);
                            }
                            if (tabFragmentZiXunAdapter != null) {
                                int count = tabFragmentZiXunAdapter.getCount();
                                for (int a = 0; a < count; a++) {
                                    // Adds one unselected tab per adapter page, titled with that
                                    // page's title.
                                    tablayout_zixun.addTab(
                                            tablayout_zixun
                                                    .newTab()
                                                    .setText(tabFragmentZiXunAdapter
                                                            .getPageTitle(a)), false);
                                }
                                tabFragmentZiXunAdapter.notifyDataSetChanged();
                            }
                            if (titleList.size()>0){
                                tablayout_zixun.getTabAt(0).select();
                            }
                            // With a single category addNewTab is skipped, so no saved position is
                            // restored and no selection listener is added.
                            if (titleList.size()>1){
                                addNewTab();
                            }
                            try {
                                // Stored under "dataset" and "newsdataid", the same keys written
                                // before the editor popup opens.
                                SaveObjectTool.writeObject(titleList,"dataset");
                                SaveObjectTool.writeObject(newsTypeIdList, "newsdataid");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs for every success state, including when executeResult is not "1", and
                    // resets selection and scroll to the first tab.
                    toFirst();
                } else {
                    try {
                        Toast.makeText(getActivity(), jsonObject.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        netUtil.sendGet(handler, params, getActivity());
    }

    /**
     * Selects and scrolls to the first tab; does nothing when no tab exists yet.
     */
    public void toFirst() {
        if (tablayout_zixun != null && tablayout_zixun.getTabAt(0) != null) {
            tablayout_zixun.getTabAt(0).select();
            tablayout_zixun.scrollTo(0, 0);
            tablayout_zixun.smoothScrollTo(0, 0);
        }
    }

    /**
     * Wired by BottomFragment2_ViewBinding. Each id opens one screen, except the menu, which goes
     * through the permission request first.
     */
    @OnClick({R.id.iv_menu, R.id.linearlayout_shouye_kefu, R.id.linearlayout_news_search, R.id.framelayout_zixun_xiaoxi})
    public void myOnclick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu://新闻栏目编辑
                checkPermission();
                break;
            case R.id.linearlayout_shouye_kefu://客服
                startActivity(new Intent(getActivity(), XiaoZhuActivity.class));
                break;
            case R.id.linearlayout_news_search://搜索
                startActivity(new Intent(getActivity(), NewsSearchActivity.class));
                break;
            case R.id.framelayout_zixun_xiaoxi://消息
                // MyConstants.isLogin decides between the login screen and the message list.
                if (!MyConstants.isLogin) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                }
                break;
        }
    }
    /**
     * 动态获取存储权限
     */
    private void checkPermission() {
        // Requests the storage permission group; the editor popup opens only from onGranted.
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        DialogHelper.showRationaleDialog(shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        try {
                            // Saves the current titles and ids before the popup opens.
                            SaveObjectTool.writeObject(titleList, "dataset");
                            SaveObjectTool.writeObject(newsTypeIdList, "newsdataid");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        //新闻编辑弹出页
                        popMenus2 = new PhotoPopupWindows(getActivity(), myMenusOnClick2);
                        // The popup is centered over the host activity's ll_channel_pop view, so
                        // that view must exist in the activity's layout.
                        popMenus2.showAtLocation((View) getActivity().findViewById(R.id.ll_channel_pop), Gravity.CENTER, 0, 0);
                    }
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        // The app-settings dialog appears only when some permission was denied
                        // permanently; a plain denial is only logged.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                        }
                        LogUtils.d(permissionsDeniedForever, permissionsDenied);
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        // Full screen applies to the activity that PermissionUtils opens for the
                        // request.
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }
    //拖动栏目编辑的事件处理
    private View.OnClickListener myMenusOnClick2 = new View.OnClickListener() {
        // Any click dismisses the popup; only tv_drag_finish rebuilds the tabs.
        public void onClick(View v) {
            // 隐藏弹出窗口
            popMenus2.dismiss();
            switch (v.getId()) {
                case R.id.tv_drag_finish://完成
                    // All tabs are removed and the categories requested again.
                    tablayout_zixun.removeAllTabs();
                    initTabs();
                    // recreateItems runs before the new response arrives, so it receives the lists
                    // as they are now. The response handler later refills these same list objects
                    // and adds the tabs.
                    tabFragmentZiXunAdapter.recreateItems(fragmentList, titleList);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference makes getInstance build a new fragment next time and lets
        // this one be released.
        if (instance != null) {
            instance = null;
        }
        super.onDestroy();
    }

}
