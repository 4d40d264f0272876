/*
 * Form for adding, editing or deleting one project-experience entry. The "czlx" extra picks the
 * mode: "0" starts from an empty bean, and any other value takes the Serializable "bean" extra.
 * Only "1" pre-fills the fields and shows the delete button. The two date labels are filled
 * through datePick, and xmms is edited in InPutActivity under request code 100. save() validates
 * the form and POSTs it to "wd/wdjl/xmjyBc", while Delete() POSTs the entry's id to
 * "wd/wdjl/xmjySc". Each finishes the activity when the server reports executeResult "1".
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.InPutActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 项目经历
 */

public class XMJLActivity extends BaseAppCompatActivity {
    private RelativeLayout rl_topbar_left,rl_topbar_right;
    private TextView tv_top_title,tv_top_right;
    private EditText et_xmmc;
    private String czlx,xmms;
    /**
     * The date labels hold the placeholder "请选择" until a date is picked; save() treats that
     * placeholder as empty.
     */
    private TextView tv_xmms, tv_xmsj_q, tv_xmsj_z;
    private LinearLayout llo_xmms;
    private Button bt_delete;
    /**
     * Filled in onCreate before initView reads it. Its xmjy_id is sent by both save() (non-"0"
     * mode) and Delete().
     */
    private GRJLBean.ReturnDataBean.JlxqBean.XmjyBean bean;
    private NetUtil nu=NetUtil.getNetUtil();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xmjl);
        Intent intent=getIntent();
        // Any value other than "0" casts the "bean" extra. Only "1" copies it into the views, so
        // another value loads the bean but shows an empty form.
        czlx=intent.getStringExtra("czlx");
        if (czlx.equalsIgnoreCase("0"))
            bean=new GRJLBean.ReturnDataBean.JlxqBean.XmjyBean();
        else {
            bean= (GRJLBean.ReturnDataBean.JlxqBean.XmjyBean) intent.getSerializableExtra("bean");
        }
        initTopBar();
        initView();
    }

    /**
     * 删除项目经验
     */
    private void Delete() {
        // This path is reachable only when czlx is "1", since the delete button is hidden
        // otherwise.
        RequestParams params=new RequestParams(URLConfig.BASE_URL+"wd/wdjl/xmjySc");
        params.addBodyParameter("xmjy_id",bean.getXmjy_id());
        final ProgressDialog dialog=ProgressDialog.show(this,"温馨提示","正在加载");
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonobject= (JSONObject) msg.obj;
                Log.i("success_result",jsonobject.toString());
                // Unlike save(), this handler does not check returnCode. A "success" state goes
                // straight to returnData.executeResult.
                if (jsonobject.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    try {
                      JSONObject jsonObject=jsonobject.getJSONObject("returnData");
                        if (jsonObject.optString("executeResult").equalsIgnoreCase("1")){
                            Toast.makeText(XMJLActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            // finish() returns to the caller without setting a result.
                            finish();
                        }
                        else {
                            Toast.makeText(XMJLActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else {
                    Toast.makeText(XMJLActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,this);
    }

    /**
     * datePick日期选择器
     *
     * @param textView
     * textview
     */
    private void datePick(final TextView textView) {
        // The picker always starts at today's date, not at the label's current text. Time.month is
        // 0-based like DatePicker's month, so it is passed through unchanged.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        int month = t.month;
        int day = t.monthDay;
        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is 0-based, so 1 is added. There is no zero padding: year Y,
                        // monthOfYear 2, day 5 gives "Y-3-5".
                        textView.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
                    }
                }, year, month, day);
        dialog.show();
    }
    /**
     * 初始化顶部导航
     */
    private void initTopBar() {
        rl_topbar_left=(RelativeLayout)findViewById(R.id.rl_topbar_left);
        tv_top_title=(TextView)findViewById(R.id.tv_title);
        tv_top_right=(TextView)findViewById(R.id.tv_item);
        rl_topbar_right=(RelativeLayout)findViewById(R.id.rl_topbar_right);
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_title.setText("项目经验");
        tv_top_right.setText("完成");
        // The right top-bar item, labelled "完成", submits the form through save().
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }
    /**
     * 初始化控件
     */
    private void initView() {
        tv_xmms=(TextView)findViewById(R.id.textview_xmjl_r_xmms);
        tv_xmms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(XMJLActivity.this,InPutActivity.class);
                // The current xmms is passed as "str" so InPutActivity opens with the existing
                // text. Request code 100 is matched in onActivityResult.
                intent.putExtra("str",xmms);
                intent.putExtra("title","项目描述");
                intent.putExtra("hint","请输入项目描述");
                startActivityForResult(intent,100);
            }
        });
        tv_xmsj_z=(TextView)findViewById(R.id.textview_xmjl_r_xmjzsj);
        tv_xmsj_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePick(tv_xmsj_z);
            }
        });
        tv_xmsj_q=(TextView)findViewById(R.id.textview_xmjl_r_xmkssj);
        tv_xmsj_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePick(tv_xmsj_q);
            }
        });
        et_xmmc=(EditText)findViewById(R.id.edittext_xmjl_xmmc);
        llo_xmms=(LinearLayout)findViewById(R.id.linearlayout_xmjl_xmms);
        bt_delete=(Button)findViewById(R.id.button_xmjl_delete);
        ExpandUtil.expandTouchAllMatch(tv_xmsj_q,tv_xmsj_z,tv_xmms);
        // Edit mode copies the bean into the views and shows the delete button.
        if (czlx.equalsIgnoreCase("1")){
            et_xmmc.setText(bean.getXmmc());
            tv_xmsj_q.setText(bean.getXmsjks());
            tv_xmsj_z.setText(bean.getXmsjjs());
            xmms=bean.getXmms();
            // Long text is shortened for the label only; xmms keeps the full text for saving. A
            // 15-character text shows its first 11 characters plus "…", while one of exactly 12 is
            // shown whole.
            if (xmms.length()>12){
                tv_xmms.setText(xmms.substring(0,11)+"…");
            }
            else {
                tv_xmms.setText(xmms);
            }
            bt_delete.setVisibility(View.VISIBLE);
        }
        else{
            bt_delete.setVisibility(View.GONE);
        }
        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete();
            }
        });
    }

    /**
     * 保存项目经验
     */
    private void save() {
        // The checks run in order and stop at the first failure: name, start date, end date, then
        // date order.
        if (TextUtils.isEmpty(et_xmmc.getText().toString().trim())){
            Toast.makeText(this, "项目名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tv_xmsj_q.getText().toString().equalsIgnoreCase("请选择")|| TextUtils.isEmpty(tv_xmsj_q.getText().toString())){
            Toast.makeText(this, "请选择项目开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (tv_xmsj_z.getText().toString().equalsIgnoreCase("请选择")|| TextUtils.isEmpty(tv_xmsj_z.getText().toString())){
            Toast.makeText(this, "请选择项目结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // Saving continues only when Utils.IsEarly returns true for the trimmed start and end
        // strings.
        if (!Utils.IsEarly(tv_xmsj_q.getText().toString().trim(),tv_xmsj_z.getText().toString().trim())){
            Toast.makeText(this,"项目结束时间不应早于项目开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestParams params=new RequestParams(URLConfig.BASE_URL+"wd/wdjl/xmjyBc");
        // An empty xmjy_id together with czlx "0" marks a new entry. Otherwise the existing bean's
        // id is sent.
        if (czlx.equalsIgnoreCase("0"))
            params.addBodyParameter("xmjy_id","");
        else
            params.addBodyParameter("xmjy_id",bean.getXmjy_id());
        params.addBodyParameter("xmmc",et_xmmc.getText().toString().trim());
        params.addBodyParameter("xmsjq",tv_xmsj_q.getText().toString().trim());
        params.addBodyParameter("xmsjz",tv_xmsj_z.getText().toString().trim());
        // The text is sent as "gzms" only when xmms is non-null and non-empty.
        if (!TextUtils.isEmpty(xmms))
            params.addBodyParameter("gzms",xmms);
        // The résumé id comes from the static MyString.getGrjlId().
        params.addBodyParameter("grjl_id", MyString.getGrjlId());
        params.addBodyParameter("czlx",czlx);
        final ProgressDialog dialog=ProgressDialog.show(this,"温馨提示","正在加载");
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonobject= (JSONObject) msg.obj;
                Log.i("success_result",jsonobject.toString());
                if (jsonobject.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    // Success needs returnCode "1" and then returnData.executeResult "1". Failures
                    // at each level show the server's returnMsg or message.
                    if (jsonobject.optString("returnCode").equalsIgnoreCase("1")){
                        try {
                            JSONObject jsonObject=jsonobject.getJSONObject("returnData");
                            if (jsonObject.optString("executeResult").equalsIgnoreCase("1")){
                                Toast.makeText(getApplicationContext(),"保存成功",Toast.LENGTH_SHORT).show();
                                finish();
                            }
                            else {
                                Toast.makeText(getApplicationContext(),jsonObject.optString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Toast.makeText(getApplicationContext(),jsonobject.optString("returnMsg"),Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(XMJLActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and 100 is the only request code handled.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 100:
                    String str=data.getStringExtra("str");
                    // The returned text "请输入" clears xmms and sets that text as the hint. Any
                    // other text becomes the new xmms.
                    if (str.equalsIgnoreCase("请输入"))
                    {
                        xmms="";
                        tv_xmms.setHint("请输入");
                    }
                    else {
                        xmms=str;
                    }
                        // The label then shows the returned str. Text longer than 12 characters is
                        // cut to its first 11 plus "……".
                        if (str.length()>12)
                        {
                            tv_xmms.setText(str.substring(0,11)+"……");
                        }
                    else {
                        tv_xmms.setText(str);
                        }break;
            }
        }
    }
}
