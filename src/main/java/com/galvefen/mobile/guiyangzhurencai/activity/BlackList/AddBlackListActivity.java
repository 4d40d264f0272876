/*
 * Searches companies by name and adds a chosen one to the user's block list. A search, started by
 * the search icon or the Enter key, sends the trimmed text to the server, refills list with the
 * returned company names and shows them in lv. Tapping the right top-bar item posts the name at
 * lv's checked position and, on executeResult "1", closes the screen. list is the only source both
 * for the adapter and for the name joinBlackList() sends, so its order must match the rows shown.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.BlackList;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class AddBlackListActivity extends BaseAppCompatActivity{
    private RelativeLayout rl_topbar_left,rl_topbar_right;
    private TextView tv_top_title,tv_top_right;
    private EditText et;
    private TextView tv;
    private ImageView iv_search;
    private ListView lv;
    /**
     * Holds the company names from the last successful search. It backs lv and is read by position
     * in joinBlackList(), so it must hold exactly the rows lv shows.
     */
    private List<String> list;

    private NetUtil nu = NetUtil.getNetUtil();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_black_list);
        list = new CopyOnWriteArrayList<String>();
        initTopBar();
        initView();
    }

    private void initTopBar(){
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);

        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_title.setText("添加黑名单");
        tv_top_right.setText("拉黑");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getCheckedItemPosition() returns -1 when no row is checked, so adding one gives
                // zero only in that case. Any checked row at position 0 or above goes on to
                // joinBlackList().
                if(lv.getCheckedItemPosition()+1!=0)
                {
                    joinBlackList();
                }else
                   ToastUtils.showToast(AddBlackListActivity.this,"请检索并选择需要拉黑的公司");
            }
        });
    }

    private void initView(){
        et = (EditText) findViewById(R.id.edittext_addblacklist);
        tv = (TextView) findViewById(R.id.textview_addblacklist_zishu);
        lv = (ListView) findViewById(R.id.listview_addblacklist);
        iv_search = (ImageView) findViewById(R.id.iv_search);

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, if it is showing, before the search request starts.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                getList();
            }
        });

        et.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press sends one request.
                // Returning true consumes the event so it goes no further.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    getList();
                    return true;
                }
                return false;
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count of the search text; for example "abc" shows 3.
                tv.setText(s.length()+"");
            }
        });
    }

    /**
     * The progress dialog is dismissed in both state branches before the result is examined, so a
     * later JSON error still leaves it closed.
     */
    private void getList(){
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/sz/dwlbpbCx");
        params.addBodyParameter("dwmc",et.getText().toString().trim());
        final ProgressDialog dialog = ProgressDialog.show(this,"温馨提示","正在加载");
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    // Three nested checks apply: state "success", then returnCode "1", then
                    // executeResult "1", and only when all three hold is the list replaced. A
                    // returnCode other than "1" shows the server's returnMsg instead.
                    if (obj.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = obj
                                    .getJSONObject("returnData");
                            if (returnData.optString("executeResult")
                                    .equalsIgnoreCase("1")) {

                                JSONArray jsonArr = returnData
                                        .getJSONArray("dwlb");
                                // Cleared just before refilling, so results from an earlier search
                                // never mix with new ones. An empty dwlb array gives an empty list
                                // and an empty view.
                                list.clear();
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    JSONObject jo = (JSONObject) jsonArr.get(i);
                                    list.add(jo.optString("dwmc"));
                                }

                                initListView();

                            } else {
                                Toast.makeText(getApplicationContext(), "未找到公司", Toast.LENGTH_SHORT).show();


                            }
                        } catch (JSONException e1) {
                            // 数据异常
                            e1.printStackTrace();
                        }
                    } else {

                        Toast.makeText(getApplicationContext(),
                                obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddBlackListActivity.this, "网络异常请稍后重试",
                            Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

        };
        nu.sendGet(mHandler, params, AddBlackListActivity.this);
    }

    private void initListView(){
        // The multiple-choice row layout draws a check mark on each row, and each row's text is
        // the same string held in list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, android.R.layout.simple_list_item_multiple_choice, list);
        lv.setAdapter(adapter);
    }


    /**
     * Sends the name of the checked row, looked up in list by the position lv reports, so list
     * must still match the rows on screen.
     */
    private void joinBlackList(){
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/sz/tjpbdwBc");
        params.addBodyParameter("dwmc",list.get(lv.getCheckedItemPosition()));
        final ProgressDialog dialog = ProgressDialog.show(this,"温馨提示","正在加载");
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if (obj.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnData = obj
                                    .getJSONObject("returnData");
                            if (returnData.optString("executeResult")
                                    .equalsIgnoreCase("1")) {

                                // An executeResult of "1" means the company was added and the
                                // screen closes. When it was opened from BlackListActivity, that
                                // screen's onResume then reloads the list.
                                finish();

                            } else {
                                // On this failure the text comes from the message field of
                                // returnData, not from returnMsg.
                                Toast.makeText(getApplicationContext(), returnData.optString("message"), Toast.LENGTH_SHORT).show();


                            }
                        } catch (JSONException e1) {
                            // 数据异常
                            e1.printStackTrace();
                        }
                    } else {

                        Toast.makeText(getApplicationContext(),
                                obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddBlackListActivity.this, "网络异常请稍后重试",
                            Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

        };
        nu.sendPost(mHandler, params, AddBlackListActivity.this);
    }
}
