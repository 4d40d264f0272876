/*
 * Edits one language-ability entry of a resume: the foreign language, the reading/writing level
 * and the listening/speaking level. The "czlx" extra picks the mode. "1" loads an existing bean
 * from the intent and shows the delete button. Any other value starts from an empty bean. Three
 * pickers take their options from local code tables and report each choice through the shared
 * handler with message codes 10, 11 and 12, which copy the code and label into the bean. The
 * top-right action checks the bean and posts it, the delete button posts the entry id, and each
 * closes the screen on a success reply.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class YynlActivity extends BaseAppCompatActivity {
    private TextView tv_top_title,tv_top_right;
    private RelativeLayout rl_topbar_left,rl_topbar_right;
    private TextView tv_wyyz,tv_dxnl,tv_tsnl;
    private Button bt_delete;
    private NetUtil nu = NetUtil.getNetUtil();
    private SelectViewAndHandlerAndMsg sv_wyyz,sv_dxnl,sv_tsnl;
    /**
     * Holds the current selections as code plus display name for each field; save sends only the
     * codes, the names are for display.
     */
    private GRJLBean.ReturnDataBean.JlxqBean.YynlBean bean;
    /**
     * Operation type from the intent, sent to the server unchanged; the intent must carry it,
     * since it is dereferenced directly in onCreate.
     */
    private String czlx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yynl);
        czlx = getIntent().getStringExtra("czlx");
        if (czlx.equalsIgnoreCase("1")) {
            bean = (GRJLBean.ReturnDataBean.JlxqBean.YynlBean) getIntent().getSerializableExtra("bean");
        } else {
            bean = new GRJLBean.ReturnDataBean.JlxqBean.YynlBean();
        }
        // initView must run before initSelectView, because each picker is built with a text view
        // that has to be looked up first.
        initView();
        initTopBar();
        initSelectView();
        // In edit mode the stored display names are shown, so the text views match the codes
        // already in the bean.
        if (czlx.equalsIgnoreCase("1")) {
            tv_wyyz.setText(bean.getWyyzmc());
            tv_tsnl.setText(bean.getTsnlmc());
            tv_dxnl.setText(bean.getDxnlmc());
            bt_delete.setVisibility(View.VISIBLE);
        } else {
            bt_delete.setVisibility(View.GONE);
        }
    }

    private void initTopBar() {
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
        tv_top_title.setText("语言能力");
        tv_top_right.setText("完成");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void initView() {
        tv_wyyz = (TextView) findViewById(R.id.textview_yynl_r_wyyz);
        tv_tsnl = (TextView) findViewById(R.id.textview_yynl_r_tsnl);
        tv_dxnl = (TextView) findViewById(R.id.textview_gzjl_r_dxnl);
        bt_delete = (Button) findViewById(R.id.button_yynl_delete);
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete();
            }
        });
        ExpandUtil.expandTouchAllMatch(tv_wyyz,tv_tsnl,tv_dxnl);
    }

    private void initSelectView() {
        // Each picker gets a title, an option map, the text view it fills, the shared handler and
        // a message code; that code must match a case in the handler or the choice never reaches
        // the bean.
        sv_wyyz = new SelectViewAndHandlerAndMsg(this,"外语语种",getMap("gyrlzyw_qzzp_d_wyyz"),tv_wyyz,handler,10,"");
        // Listening/speaking and reading/writing read the same level table.
        sv_tsnl = new SelectViewAndHandlerAndMsg(this,"听说能力",getMap("gyrlzyw_qzzp_d_yydj"),tv_tsnl,handler,11,"");
        sv_dxnl = new SelectViewAndHandlerAndMsg(this,"读写能力",getMap("gyrlzyw_qzzp_d_yydj"),tv_dxnl,handler,12,"");
    }

    /**
     * Reads enabled rows (sfky='1') of a code table in xh order into an insertion-ordered map. It
     * puts a "" → 请选择 placeholder first, so choosing it leaves an empty code that save rejects.
     * Example: rows (1, A) and (2, B) give {""→请选择, "1"→A, "2"→B}. With no rows it returns null
     * instead of an empty map.
     */
    private LinkedHashMap<String,String> getMap(String table) {
        String sql = "select dmid,dmmc from "+ table+" where sfky='1' order by xh";
        SqliteCodeTable inst  = SqliteCodeTable.getInstance(this);
        Cursor cursor = inst.Query(sql,null);
        LinkedHashMap<String,String> map = null;
        if (cursor.getCount()>0) {
            map = new LinkedHashMap<>();
            map.put("","请选择");
            while (cursor.moveToNext()) {
                // Labels are trimmed; a repeated dmid overwrites the earlier label but keeps its
                // first position.
                map.put(cursor.getString(cursor.getColumnIndex("dmid")),cursor.getString(cursor.getColumnIndex("dmmc")).trim());
            }
        }
        // Both the cursor and the table helper are closed once the rows are read, so each call
        // reopens the helper.
        cursor.close();
        inst.close();
        return map;
    }


    /**
     * Created with no looper argument while the activity is constructed, so it runs on the main
     * thread. Each case copies the picker's code id and the label currently shown in its text
     * view. Other message codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    bean.setWyyz(sv_wyyz.getCodeId());
                    bean.setWyyzmc(tv_wyyz.getText().toString().trim());
                    break;
                case 11:
                    bean.setTsnl(sv_tsnl.getCodeId());
                    bean.setTsnlmc(tv_tsnl.getText().toString().trim());
                    break;
                case 12:
                    bean.setDxnl(sv_dxnl.getCodeId());
                    bean.setDxnlmc(tv_dxnl.getText().toString().trim());
                    break;
            }

        }
    };



    /**
     * Checks language, then reading/writing, then listening/speaking; the first empty code shows a
     * toast and stops before any request is built.
     */
    private void save() {
        if (TextUtils.isEmpty(bean.getWyyz())) {
            Toast.makeText(this,"请选择外语语种",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bean.getDxnl())) {
            Toast.makeText(this,"请选择读写能力",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bean.getTsnl())) {
            Toast.makeText(this,"请选择听说能力",Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/wdjl/yynlBc");
        // "0" sends an empty id so the server treats it as a new entry; any other value sends the
        // bean's existing id.
        if (czlx.equalsIgnoreCase("0")) {
            params.addBodyParameter("yynl_id","");
        } else {
            params.addBodyParameter("yynl_id",bean.getYynl_id());
        }
        params.addBodyParameter("wyyz",bean.getWyyz());
        params.addBodyParameter("dxnl",bean.getDxnl());
        params.addBodyParameter("tsnl",bean.getTsnl());
        params.addBodyParameter("grjl_id",MyString.getGrjlId());
        params.addBodyParameter("czlx",czlx);
        Log.e("=======", "save: \n" +MyString.getGrjlId() +"\n"+bean.getWyyz()+"\n"+bean.getDxnl()+"\n"+bean.getTsnl()+"\n"+ czlx+"\n"+bean.getYynl_id() );
        // The dialog is shown before the request and dismissed in both outer branches once a reply
        // arrives.
        final ProgressDialog dialog  = ProgressDialog.show(this,"温馨提示","正在加载");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // NetUtil delivers the reply as a JSONObject in msg.obj.
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result",jsonObject.toString());
                // Three levels must all pass to close the screen: state "success", returnCode "1",
                // then returnData.executeResult "1". Otherwise the server's returnMsg or message
                // is shown.
                if(jsonObject.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    if(jsonObject.optString("returnCode").equalsIgnoreCase("1")){
                        JSONObject jsonObject1 = null;
                        try {
                            jsonObject1 = jsonObject.getJSONObject("returnData");
                            if (jsonObject1.optString("executeResult").equalsIgnoreCase("1")) {
                                Toast.makeText(getApplicationContext(),"保存成功",Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(),jsonObject1.optString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        Toast.makeText(getApplicationContext(),jsonObject.optString("returnMsg"),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(YynlActivity.this,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,this);
    }
    /**
     * Sends only yynl_id. The button is visible only in edit mode, so the bean then came from the
     * intent. Unlike save, the reply is judged by state and executeResult without checking
     * returnCode.
     */
    private void Delete() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/yynlSc");
        params.addBodyParameter("yynl_id",bean.getYynl_id());
        final ProgressDialog dialog  = ProgressDialog.show(this,"温馨提示","正在加载");
        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result",jsonObject.toString());
                if(jsonObject.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    JSONObject jsonObject1 = null;
                    try {
                        jsonObject1 = jsonObject.getJSONObject("returnData");
                        if (jsonObject1.optString("executeResult").equalsIgnoreCase("1")) {
                            Toast.makeText(YynlActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(YynlActivity.this,jsonObject1.optString("message"),Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(YynlActivity.this,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,this);
    }
}
