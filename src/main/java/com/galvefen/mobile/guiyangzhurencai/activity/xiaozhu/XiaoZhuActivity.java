/*
 * Home screen of the question browser, built as a three-step chain of requests: categories, then
 * subcategories, then questions. onCreate starts initData1. Its reply fills mList1, builds the
 * left list and calls initData2, which requests the subcategories of the first category. That
 * reply fills mList2, builds the grid and calls initData3, which loads the questions of the first
 * subcategory into mList3. Tapping a category or subcategory restarts the chain from that level.
 * Pressing Go on the keyboard in the search box opens XiaoZhu2Activity with the typed text.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.XiaoZhu1Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.XiaoZhu2Bean;
import com.galvefen.mobile.guiyangzhurencai.Bean.XiaozhuBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.MyBBSActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.XiaoZhu1Adapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.XiaoZhu2Adapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.XiaoZhu3Adapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.DisplayUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 功能：小筑的首页
 */

public class XiaoZhuActivity extends BaseAppCompatActivity {

    private EditText edittext;
    private ListView mListView1;
    /**
     * First-level categories. The list is created inside initData1 and shown by initListView1, and
     * it is never replaced afterwards.
     */
    private List<XiaoZhu1Bean> mList1;
    /**
     * Subcategories of the selected category. The list object lives as long as the activity, while
     * each request2 reply replaces its contents.
     */
    private List<XiaoZhu2Bean> mList2;
    /**
     * Questions of the selected subcategory. Each request3 reply replaces its contents, and the
     * scroll listener reads from it by position.
     */
    private List<XiaozhuBean> mList3;

    private XiaoZhu1Adapter mAdapter1;
    private XiaoZhu2Adapter mAdapter2;
    private GridView mGridView2;

    private ListView mListView3;
    private Context mContext = this;
    private NetUtil nu = NetUtil.getNetUtil();
    private XiaoZhu3Adapter mAdapter3;
    /**
     * Floating header shown over the question list. It starts hidden and is toggled only by the
     * scroll listener in initListView3.
     */
    private LinearLayout llo_xuanfu;
    private TextView tv_xuanfu;

    //自定义TopBar
    private ImageView iv_back, iv_more, iv_left;
    private TextView tv_more_tip, tv_title;
    private FrameLayout framelayout_hongdian;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_zhu);
        initTopBar();
        // Both lists must exist before any reply arrives, because request2 and request3 clear and
        // refill these same objects.
        mList2 = new CopyOnWriteArrayList<>();
        mList3 = new CopyOnWriteArrayList<>();
        initData1();
        tv_xuanfu = (TextView) findViewById(R.id.tv_xuanfu);
        llo_xuanfu = (LinearLayout) findViewById(R.id.llo_xuanfu);
        llo_xuanfu.setVisibility(View.GONE);
        edittext = (EditText) findViewById(R.id.edittext_xiaozhu);
        edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Go action opens the search screen; the text is trimmed first, and an
                // empty string is still sent. Returning false lets the default editor handling run
                // as well.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    Intent intent = new Intent(XiaoZhuActivity.this, XiaoZhu2Activity.class);
                    intent.putExtra("wtmc", edittext.getText().toString().trim());
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    /**
     * 初始化一级分类
     */
    private void initData1() {
        mList1 = new CopyOnWriteArrayList<>();
        // Unlike the question search, this request goes under BASE_URL, not BASE_IP, and asks for
        // at most 100 categories.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "jqryd/jqr/flxCx");
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                // Same two checks as the other replies: state must be "success" and returnCode
                // must be "1"; otherwise a toast shows the server message or a generic network
                // message.
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = jsonObject.getJSONObject("returnData");
                            JSONArray array = returnData.getJSONArray("flxlb");
                            for (int i = 0; i < array.length(); i++) {
                                XiaoZhu1Bean bean1 = new XiaoZhu1Bean();
                                JSONObject o = (JSONObject) array.get(i);
                                bean1.setFlxmc(o.optString("flxmc"));
                                bean1.setFlx_id(o.optString("flx_id"));
                                bean1.setFlxwtbh(o.optString("flxwtbh"));
                                mList1.add(bean1);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs even when parsing threw, using whatever items were added before the
                        // error. This is what continues the chain into the subcategory request.
                        initListView1();
                        initData2();
                    } else {
                        Toast.makeText(XiaoZhuActivity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(XiaoZhuActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }

    /**
     * 根据第一个一级分类，自动请求二级分类
     */
    private void initData2() {
        // With no categories the chain stops here, so the grid and question list are never set up.
        if (mList1.size() > 0) {
            request2(mList1.get(0).getFlxwtbh());
        }
    }

    /**
     * 根据第一个二级分类，自动请求问题列表
     */
    private void initData3() {
        // With no subcategories, request3 is skipped and the question list keeps its previous
        // contents.
        if (mList2.size() > 0) {
            request3(mList2.get(0).getZlxwtbh());
        }
    }

    /**
     * 初始化一级分类列表
     */
    private void initListView1() {
        // Called once, from the category reply, so only one adapter and one listener are ever
        // attached to this list.
        mListView1 = (ListView) findViewById(R.id.listView_xiaozhu1);
        mAdapter1 = new XiaoZhu1Adapter(mContext, mList1);
        mListView1.setAdapter(mAdapter1);
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter1.setWagePosition(position);
                // Marks the row in the adapter and reloads the subcategories. That reply then
                // rebuilds the grid and loads the first subcategory's questions, so the question
                // list follows the new category.
                request2(mList1.get(position).getFlxwtbh());

            }
        });
    }

    /**
     * 初始化二级分类网格
     */
    private void initListView2() {
        mGridView2 = (GridView) findViewById(R.id.gridView_xiaozhu2);
        // A new adapter is built on every subcategory reply, so the grid's width and column count
        // are computed again for the new item count.
        mAdapter2 = new XiaoZhu2Adapter(mContext, mList2);
        Log.e("================", "initListView2: " + mList2.size());

        int count = mAdapter2.getCount();

        // 超过4项时分两行显示
        int columns = 0;
        // For more than 4 items the grid uses two rows, so columns is count/2 rounded up: 6 items
        // give 3 columns and 7 give 4. For 4 or fewer, all items sit in one row.
        if (count > 4) {
            if (count % 2 == 0) {
                columns = count / 2;
            } else {
                columns = count / 2 + 1;
            }
        } else {
            columns = count;
        }
        // The grid width is set to exactly 73dp per column, and NO_STRETCH below keeps each 63dp
        // column from widening; for example, 4 columns give a width of 292dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dip2px(mContext, 73) * columns,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DisplayUtils.dip2px(mContext, 11), 0, 0);
        mGridView2.setLayoutParams(params);

        mGridView2.setColumnWidth(DisplayUtils.dip2px(mContext, 63));
        mGridView2.setStretchMode(GridView.NO_STRETCH);
        // For up to 3 items the column count equals the item count. For 4 items, columns is
        // already 4, so both branches give the same result.
        if (count <= 3) {
            mGridView2.setNumColumns(count);
        } else {

            mGridView2.setNumColumns(columns);
        }
        mGridView2.setAdapter(mAdapter2);

        mGridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter2.setWagePosition(position);
                // Reloads only the questions; the category list and the grid stay as they are.
                request3(mList2.get(position).getZlxwtbh());
            }
        });
    }

    /**
     * 初始化问题列表
     */
    private void initListView3() {

        mListView3 = (ListView) findViewById(R.id.listview_xiaozhu3);
        // Rebuilt on every question reply, which also resets the selection kept in the old adapter
        // and replaces both listeners below.
        mAdapter3 = new XiaoZhu3Adapter(mContext, mList3);

        mListView3.setAdapter(mAdapter3);
        mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mAdapter3.setWagePosition(position);


            }
        });
        mListView3.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // 选中项滚到顶部时显示悬浮标题
                if (firstVisibleItem == mAdapter3.getWagePosition()) {
                    llo_xuanfu.setVisibility(View.VISIBLE);
                    tv_xuanfu.setText(mList3.get(firstVisibleItem).getWtmc());
                    // A new click listener is attached on every scroll callback that meets the
                    // condition; each one replaces the previous listener.
                    llo_xuanfu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mAdapter3.shouqi();
                        }
                    });
                } else {
                    llo_xuanfu.setVisibility(View.GONE);
                }

            }
        });


    }

    /**
     * 初始化TopBar
     */
    private void initTopBar() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        framelayout_hongdian = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        framelayout_hongdian.setVisibility(View.GONE);
        tv_more_tip = (TextView) findViewById(R.id.tv_more_tip);
        tv_more_tip.setVisibility(View.GONE);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_more = (ImageView) findViewById(R.id.iv_more);
        // Casts to LinearLayout.LayoutParams, so iv_more must sit directly inside a LinearLayout
        // in the shared top bar layout, or this cast throws.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) iv_more.getLayoutParams();
        llp.height = DisplayUtils.dip2px(mContext, 32);
        llp.width = DisplayUtils.dip2px(mContext, 20);
        iv_more.setLayoutParams(llp);
        iv_more.setScaleType(ImageView.ScaleType.FIT_XY);

        // Glide loads the bbs image into the resized 20x32dp view, and FIT_XY scales it to those
        // exact bounds.
        Glide.with(mContext).load(R.mipmap.bbs).into(iv_more);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login, a login dialog is shown instead of the user's own forum page.
                if (!MyConstants.isLogin) {
                    DialogUtils.logDialog(XiaoZhuActivity.this);
                } else {
                    startActivity(new Intent(mContext, MyBBSActivity.class));
                }

            }
        });
        iv_left = (ImageView) findViewById(R.id.iv_help);
        iv_left.setVisibility(View.GONE);


        tv_title.setText("小筑");
    }


    /**
     * 获取问题类别
     *
     * @param flxwtbh
     */
    private void request2(String flxwtbh) {
        // Returns at most 100 subcategories for the given category code. The code comes from the
        // first category at startup, or from the tapped row later.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "jqryd/jqr/zlxCx");
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        params.addBodyParameter("flxwtbh", flxwtbh);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = jsonObject.getJSONObject("returnData");
                            JSONArray array = returnData.getJSONArray("zlxlb");
                            List<XiaoZhu2Bean> list2 = new CopyOnWriteArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                XiaoZhu2Bean bean2 = new XiaoZhu2Bean();
                                JSONObject o = (JSONObject) array.get(i);
                                bean2.setZlxmc(o.optString("zlxmc"));
                                bean2.setZlx_id(o.optString("zlx_id"));
                                bean2.setZlxwtbh(o.optString("zlxwtbh"));
                                list2.add(bean2);
                            }
                            // Swapped in only after a full parse, so an error response keeps the
                            // previous categories.
                            mList2.clear();
                            mList2.addAll(list2);
                            initListView2();
                            // Continues the chain by loading the questions of the new first
                            // subcategory, so choosing a category always resets the question list
                            // to that subcategory.
                            initData3();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(XiaoZhuActivity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(XiaoZhuActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }

    /**
     * 获取问题资料
     *
     * @param zlxwtbh
     */
    private void request3(String zlxwtbh) {
        // Same endpoint as the search screen, but filtered by subcategory code (zlxwtbh) instead
        // of question name.
        RequestParams params = new RequestParams(URLConfig.BASE_IP + "/solr/jqr/jqr/wtCx");
        params.addBodyParameter("pageNum", "1");
        params.addBodyParameter("pageSize", "100");
        params.addBodyParameter("zlxwtbh", zlxwtbh);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = jsonObject.getJSONObject("returnData");
                            JSONArray array = returnData.getJSONArray("wtlb");
                            List<XiaozhuBean> list3 = new CopyOnWriteArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                XiaozhuBean bean3 = new XiaozhuBean();
                                JSONObject o = (JSONObject) array.get(i);
                                bean3.setWtbh(o.optString("wtbh"));
                                bean3.setWtda(o.optString("wtda"));
                                bean3.setWtid(o.optString("wtid"));
                                bean3.setWtmc(o.optString("wtmc"));
                                list3.add(bean3);
                            }
                            // Swapped in only after a full parse, so an error response keeps the
                            // previous question list.
                            mList3.clear();
                            mList3.addAll(list3);
                            // Also runs when the new list is empty, so the question list is
                            // rebuilt to show no rows.
                            initListView3();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(XiaoZhuActivity.this, jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(XiaoZhuActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(handler, params, this);
    }
}
