/*
 * Searches courses of type "01" by the keyword typed in the edit box and lists the results.
 * Pressing the keyboard's search action sends one request and hides the keyboard. A successful
 * response replaces the whole list. Tapping a row opens AliyunPlayerSkinActivity with that row's
 * kc_id. There is no paging and no refresh listener: one request asks for up to 2000 rows.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvefen.mobile.guiyangzhurencai.Bean.vadio.VadioListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.vadio.VadioExpertAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertVideoSearchActivity extends BaseAppCompatActivity {

    @BindView(R.id.tv_news_search_cancle)
    TextView tv_cancle;
    @BindView(R.id.et_news)
    EditText et_ss;
    @BindView(R.id.refreshLayout_expert)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview_expert)
    ListView lv;
    private List<VadioListBean.ReturnDataBean.PxkcsBean> beans;
    private Context mContext = this;
    private VadioExpertAdapter mAdapter;
    private NetUtil nu = NetUtil.getNetUtil();
    private String zjlx = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_help_search);
        ButterKnife.bind(this);
        initview();

    }

    private void initview() {
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_ss.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action returns true and consumes the event; other editor actions
                // fall through to the default handling.
                boolean flag = false;
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if( imm.isActive()){
                        // The window token of the focused view is used to close the soft keyboard
                        // once the search has been sent.
                        imm.hideSoftInputFromWindow( getCurrentFocus().getWindowToken(), 0 );
                    }
                    flag = true;
                }
                return flag;
            }
        });

        // The adapter keeps this instance, so the search results must be written into it rather
        // than into a new list.
        beans = new CopyOnWriteArrayList<>();
        mAdapter = new VadioExpertAdapter(beans, mContext);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,AliyunPlayerSkinActivity.class);
                // The tapped position indexes beans directly, the list the adapter shows.
                intent.putExtra("kc_id",beans.get(position).getKc_id());
                startActivity(intent);
            }
        });
    }


    private void search() {
        Handler handler = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject js) {
                // The old results are cleared on every response that reaches success, so a result
                // other than "1" leaves an empty list on screen.
                beans.clear();
                try {
                    JSONObject obj = js.getJSONObject("returnData");
                    if (obj.optString("executeResult").equalsIgnoreCase("1")) {
                        Gson gson = new Gson();
                        // The whole response is parsed, not only returnData; only the returned
                        // course rows are used.
                        VadioListBean bean = gson.fromJson(js.toString(), VadioListBean.class);
                        int maxPageNum = 0;
                        if (bean.getPageCount() != 0 && bean.getRowsCount() != 0) {
                            maxPageNum = bean.getPageCount();
                        }
                        beans.addAll(bean.getReturnData().getPxkcs());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Errors and the end of the request change nothing here, so after a failed search the
            // previous results stay on screen.
            @Override
            public void error(JSONObject error) {

            }

            @Override
            public void netEnd(JSONObject end) {

            }
        });

        // The trimmed keyword goes as the first argument, and the course type is fixed at "01".
        // Page 1 with a size of 2000 is meant to fetch the results in a single request, which is
        // why success replaces rather than appends.
        NetZHB.sendGetVadioListCx(nu, handler, mContext,et_ss.getText().toString().trim(), "","01",1, 2000);
    }
}
