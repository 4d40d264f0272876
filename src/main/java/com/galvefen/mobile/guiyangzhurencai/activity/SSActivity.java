/*
 * Runs one keyword search across three result lists (policy, news and position) and shows them
 * under headers that echo the keyword. Pressing the keyboard's search action reveals the three
 * sections, retitles their headers and calls search. search sends the trimmed keyword to the
 * server and, on a success reply, refills the three shared lists in place and redraws their
 * adapters. Each row opens a detail screen using the id of the bean at that position, and each
 * section header opens that category's full listing screen.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.SSBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.SearchPositionActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.people.RCZCActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.SSZCAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.SSZWAdapter;
import com.galvefen.mobile.guiyangzhurencai.adapter.SSZXAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.view.MyListView;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class SSActivity extends BaseAppCompatActivity {
    @BindView(R.id.tv_news_search_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_zw)
    TextView tv_zw;
    @BindView(R.id.tv_zx)
    TextView tv_zx;
    @BindView(R.id.tv_zc)
    TextView tv_zc;
    @BindView(R.id.llo_zc)
    LinearLayout llo_zc;
    @BindView(R.id.llo_zx)
    LinearLayout llo_zx;
    @BindView(R.id.llo_zw)
    LinearLayout llo_zw;
    @BindView(R.id.lv_zc)
    MyListView lv_zc;
    @BindView(R.id.lv_zx)
    MyListView lv_zx;
    @BindView(R.id.lv_zw)
    MyListView lv_zw;
    @BindView(R.id.et_news)
    EditText et_ss;
    /**
     * Result lists shared with the adapters created in initView. search clears and refills these
     * exact instances, so reassigning a field would leave its adapter showing the old list.
     */
    private List<SSBean.ReturnDataBean.ZxArrBean> mList_zx;
    private List<SSBean.ReturnDataBean.ZwArrBean> mList_zw;
    private List<SSBean.ReturnDataBean.ZcArrBean> mList_zc;
    private SSZXAdapter zxAdapter;
    private SSZCAdapter zcAdapter;
    private SSZWAdapter zwAdapter;
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext = this;
    /**
     * Keyword prefix for the section headers. It is either empty or the typed text plus a dash
     * wrapped in an orange font tag, and it is rebuilt on each search.
     */
    private String gjz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ss);
        // Binding must come before initView and initEvents, since both use the annotated view
        // fields, which stay null until bind runs.
        ButterKnife.bind(this);

        initView();

        initEvents();
    }

    //初始化事件
    private void initEvents() {
        //搜索框
        et_ss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for any other action lets the
                // EditText apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    llo_zc.setVisibility(View.VISIBLE);
                    llo_zx.setVisibility(View.VISIBLE);
                    llo_zw.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(et_ss.getText().toString())){
                        gjz = "";
                    } else {
                        // Typing java gives headers such as java-政策, with java- drawn in orange;
                        // empty input gives the plain labels 政策, 职位 and 资讯. The header uses the
                        // untrimmed text, while search sends the trimmed one.
                        gjz = "<font color = '#ffa820'>"+et_ss.getText().toString()+"-</font>";
                    }
                    tv_zc.setText(Html.fromHtml(gjz+"政策"));
                    tv_zw.setText(Html.fromHtml(gjz+"职位"));
                    tv_zx.setText(Html.fromHtml(gjz+"资讯"));
                    // search only starts the request; results arrive later through its handler, so
                    // the keyboard is hidden before any list changes.
                    search();
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // Hides the keyboard only when the input method reports itself active,
                            // using the window token of the view that fired the action.
                            if (inputMethodManager.isActive()){
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                    return true;
                }
                return false;
            }
        });

    }


    private void initView() {
        // Section headers open each category's own listing screen; the typed keyword is not passed
        // along in any of these intents.
        llo_zw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SearchPositionActivity.class));
            }
        });
        llo_zx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity2.class);
                intent.putExtra("mode","new");
                startActivity(intent);
            }
        });

        llo_zc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RCZCActivity.class));
            }
        });

        // Created once here and handed to the adapters, which keep these references; every later
        // update goes through clear and addAll on these same objects.
        mList_zw = new CopyOnWriteArrayList<>();
        mList_zx = new CopyOnWriteArrayList<>();
        mList_zc = new CopyOnWriteArrayList<>();

        zcAdapter = new SSZCAdapter (mList_zc,mContext);
        zwAdapter = new SSZWAdapter (mList_zw,mContext);
        zxAdapter = new SSZXAdapter(mList_zx, mContext);
        lv_zc.setAdapter(zcAdapter);
        lv_zw.setAdapter(zwAdapter);
        lv_zx.setAdapter(zxAdapter);


        //点击条目事件
        lv_zc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                // Policy rows also open the news detail screen, passing the bean's getZx_id as
                // newsId. The click position indexes straight into the list because the adapter
                // draws from the same list.
                intent.putExtra("newsId", mList_zc.get(position).getZx_id());
                startActivity(intent);
            }
        });
        lv_zx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, NewsDetailActivity.class);
                intent.putExtra("newsId", mList_zx.get(position).getZx_id());
                startActivity(intent);
            }
        });
        lv_zw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, PositionDetailsActivity.class);
                // Position rows instead open the position detail screen, keyed by dwzw_id.
                intent.putExtra("dwzw_id", mList_zw.get(position).getDwzw_id());
                startActivity(intent);
            }
        });

        //返回
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes this screen; no search state is kept.
                finish();
            }
        });
    }


    private void search() {
        // Each call builds its own request and handler, and the keyword goes as body parameter
        // ssgjz with surrounding spaces trimmed.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "tjsy/tjsy/syrmssCx");
        requestParams.addBodyParameter("ssgjz", et_ss.getText().toString().trim());
        // Built with the no-argument constructor on the UI thread, so it is tied to the main
        // looper and handleMessage can update the adapters directly. It expects msg.obj to hold
        // the reply JSONObject passed on by nu.sendGet.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonData = (JSONObject) msg.obj;
                Log.i("===success_result", jsonData.toString());
                // Only a state of success, in any letter case, replaces the results. Any other
                // state leaves the previous lists on screen and toasts the server's msg text.
                if (jsonData.optString("state").equalsIgnoreCase("success")) {
                    // All three lists are emptied first, so each successful search fully replaces
                    // the earlier results instead of appending to them.
                    mList_zc.clear();
                    mList_zx.clear();
                    mList_zw.clear();
                    Gson gson = new Gson();
                    SSBean ssBean = gson.fromJson(jsonData.toString(), SSBean.class);
                    mList_zc.addAll(ssBean.getReturnData().getZcArr());
                    mList_zx.addAll(ssBean.getReturnData().getZxArr());
                    mList_zw.addAll(ssBean.getReturnData().getZwArr());
                    // The adapters are notified after all three lists are refilled so the list
                    // views redraw with the new rows.
                    zcAdapter.notifyDataSetChanged();
                    zxAdapter.notifyDataSetChanged();
                    zwAdapter.notifyDataSetChanged();
                } else {
                    try {
                        Toast.makeText(mContext, jsonData.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        // A reply without msg is only printed, and no toast appears.
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, requestParams, mContext);
    }
}
