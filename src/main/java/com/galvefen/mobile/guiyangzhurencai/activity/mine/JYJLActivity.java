/*
 * Lets the user add or edit a single record through a form, then save it to or delete it from the
 * server. The intent extra "czlx" chooses the mode: "0" starts an empty bean, and any other value
 * loads a serialized bean and shows the delete button. The picker for the 学历 field and the dialog
 * for the 专业名称 field write their chosen codes into the shared bean through callbacks. The school
 * name, dates and radio choice are read straight from the views when saving. save() checks the
 * form and posts it; Delete() posts the record id. Both read the JSON reply on a Handler and close
 * the screen only when the reply reports success.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.galvefen.mobile.guiyangzhurencai.utils.Utils;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The bean is the working copy of the record. The picker callbacks write code ids into it, and
 * save() reads those ids back, so its fields must be filled before save() can pass its checks.
 */
public class JYJLActivity extends BaseAppCompatActivity {

    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title;
    private RelativeLayout rl_topbar_right;
    private TextView tv_top_right;
    private EditText et_xxmc;
    private TextView tv_zymc;
    private TextView tv_xl;
    private TextView tv_rxsj;
    private TextView tv_bysj;
    private CheckBox cb_sftz;
    private RadioGroup rg_tz;
    private RadioButton rb_yes;
    private RadioButton rb_no;
    private SelectViewAndHandlerAndMsg sv_xl;
    private LinearLayout llo_zymc;
    private GRJLBean.ReturnDataBean.JlxqBean.JybjBean bean;
    private String czlx;
    private String grjl_id;
    private Button bt_jyjl;
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * Receives messages from sv_xl, which is built with this handler and the code 12. When a
     * choice is made it copies the picker's code id and the visible label into the bean. Without
     * this, bean.getXlxw() stays as it was and save() may report the field as unselected.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 12) {
                bean.setXlxw(sv_xl.getCodeId());
                bean.setXlxwmc(tv_xl.getText().toString().trim());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyjl);
        // 0表示新增，其他表示修改
        czlx = getIntent().getStringExtra("czlx");
        // Any value other than "0" takes the edit path. The bean then comes from the "bean" extra,
        // so a missing extra leaves bean null and the toString() call below fails. A null "czlx"
        // extra throws on this equalsIgnoreCase call.
        if (czlx.equalsIgnoreCase("0")) {
            bean = new GRJLBean.ReturnDataBean.JlxqBean.JybjBean();
        } else {
            bean = (GRJLBean.ReturnDataBean.JlxqBean.JybjBean) getIntent().getSerializableExtra("bean");
            Log.e("aaaaaaaaaaaaaaa", "onCreate: " + bean.toString());
        }

        // Order matters here. initView needs czlx and bean to pre-fill the form. initSelectView
        // needs tv_xl, which initView looks up, and it seeds sv_xl from the bean. The shared
        // handler only works after sv_xl exists.
        initTopBar();
        initView();
        initSelectView();
        initThree();

        grjl_id = MyString.getGrjlId();
    }

    /**
     * 删除教育背景
     */
    private void Delete() {
        // The only request parameter is the record id taken from the loaded bean. This path is
        // reached only through the delete button, which is visible only when czlx is not "0".
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jybjSc");
        rp.addBodyParameter("jybj_id", bean.getJybj_id());
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        Handler h = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jo = (JSONObject) msg.obj;
                Log.i("success_result", jo.toString());
                //先判断网络是否异常
                if (jo.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();

                    //executeResult为1表示执行成功
                    try {
                        JSONObject jsonObject = jo.getJSONObject("returnData");
                        // An "executeResult" of "1" closes the screen. Any other value shows the
                        // server's "message" text.
                        if (jsonObject.optString("executeResult").equalsIgnoreCase("1")) {
                            Toast.makeText(JYJLActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(JYJLActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(JYJLActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

            }
        };
        nu.sendPost(h, rp, this);
    }
    /*********************************日期控件*************************************/
    private void datePick(final TextView tv) {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        int year = t.year;
        int month = t.month;
        int day = t.monthDay;
        DatePickerDialog dpd = new DatePickerDialog(this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker reports months from 0, so one is added, and month and day get a
                // leading zero below 10. For example, month index 2 and day 5 become "year-03-05".
                // This fixed width is the text save() later checks and sends.
                int thisMonth = month + 1;
                String thisDay = "";
                String thisMonthS = "";
                if (thisMonth < 10) {
                    thisMonthS = "0" + thisMonth;
                } else {
                    thisMonthS = thisMonth + "";
                }
                if (dayOfMonth < 10) {
                    thisDay = "0" + dayOfMonth;
                } else {
                    thisDay = dayOfMonth + "";
                }
                tv.setText(new StringBuilder().append(year).append("-").append(thisMonthS).append("-").append(thisDay));
            }
        }, year, month, day);
        dpd.show();
    }

    /**
     * Builds an insertion-ordered map from code id to trimmed display name for the rows of table
     * dmlb whose sfky is '1', ordered by xh. A placeholder entry with an empty key comes first. If
     * the query returns no rows the method returns null, not an empty map. A repeated dmid keeps
     * its first position but takes the later name.
     */
    private LinkedHashMap<String, String> getMap(String dmlb) {
        LinkedHashMap<String, String> map = null;
        //下面是需要配置的参数
        String sql = "select dmid,dmmc from " + dmlb + " where sfky='1' order by xh";
        SqliteCodeTable db = SqliteCodeTable.getInstance(this);
        Cursor cursor = db.Query(sql, null);
        if (cursor.getCount() > 0) {
            map = new LinkedHashMap<String, String>();
            map.put("", "请选择");
            while (cursor.moveToNext()) {
                map.put(cursor.getString(cursor.getColumnIndex("dmid")), cursor.getString(cursor.getColumnIndex("dmmc")).trim());
            }
        }
        cursor.close();
        db.close();
        return map;
    }

    /**
     * Same as getMap except the query has no ORDER BY, so the entries follow whatever order SQLite
     * returns the rows in.
     */
    private LinkedHashMap<String, String> getMap2(String dmlb) {
        LinkedHashMap<String, String> map = null;
        //下面是需要配置的参数
        String sql = "select dmid,dmmc from " + dmlb + " where sfky='1'";
        SqliteCodeTable db = SqliteCodeTable.getInstance(this);
        Cursor cursor = db.Query(sql, null);
        if (cursor.getCount() > 0) {
            map = new LinkedHashMap<String, String>();
            map.put("", "请选择");
            while (cursor.moveToNext()) {
                map.put(cursor.getString(cursor.getColumnIndex("dmid")), cursor.getString(cursor.getColumnIndex("dmmc")).trim());
            }
        }
        cursor.close();
        db.close();
        return map;
    }

    private void initSelectView() {
        // The map from getMap2 feeds the picker, which writes into tv_xl and reports through
        // handler with the code 12. That code must match the check in the handler field.
        sv_xl = new SelectViewAndHandlerAndMsg(this, "学历", getMap2("gyrlzyw_qzzp_d_xl"), tv_xl, handler, 12, "");
        // In edit mode this preselects the stored code. In add mode the new bean supplies its
        // default value.
        sv_xl.setCodeId(bean.getXlxw());
    }


    private void initThree() {
        //专业名称的
        llo_zymc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogFragment zyContent = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_zy", "3", "2");
                zyContent.show(getSupportFragmentManager(), "");
                // The dialog returns a components array and an id. The third element, index 2, is
                // shown as the label, and the id is stored in the bean. save() checks that bean
                // field, not the label.
                zyContent.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] components, String lzId) {
                        String text;
                        text = components[2];
                        bean.setZymc(lzId);
                        tv_zymc.setText(text);
                    }
                });
            }
        });
    }

    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        //tv_top_right 相当于是完成
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);


        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置Title文本

        tv_top_title.setText("教育背景");
        tv_top_right.setText("完成");
        //设置最右侧按钮点击事件，点击后保存
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void initView() {
        et_xxmc = (EditText) findViewById(R.id.edittext_jyjl_xxmc);
        tv_zymc = (TextView) findViewById(R.id.textview_jyjl_r_zymc);
        llo_zymc = (LinearLayout) findViewById(R.id.linearLayout_jyjl_r_zymc);
        tv_xl = (TextView) findViewById(R.id.textview_jyjl_r_xl);
        tv_rxsj = (TextView) findViewById(R.id.textview_jyjl_r_rxsj);
        tv_bysj = (TextView) findViewById(R.id.textview_jyjl_r_bysj);
        cb_sftz = (CheckBox) findViewById(R.id.checkbox_jyjl_sftz);
        rg_tz = (RadioGroup) findViewById(R.id.radiogroup_tongzhao);
        rb_yes = (RadioButton) findViewById(R.id.radiobutton_yes);
        rb_no = (RadioButton) findViewById(R.id.radiobutton_no);
        ExpandUtil.expandTouchMatch(tv_xl);
        ExpandUtil.expandTouchMatch(tv_rxsj);
        ExpandUtil.expandTouchMatch(tv_bysj);
        // Only "1" pre-fills the form. Another non-"0" value still loads the bean but leaves the
        // views empty.
        if (czlx.equalsIgnoreCase("1")) {
            et_xxmc.setText(bean.getXxmc());
            tv_zymc.setText(bean.getZymcmc());
            tv_xl.setText(bean.getXlxwmc());
            tv_rxsj.setText(bean.getRxsj());
            tv_bysj.setText(bean.getBysj());
            // The checked button gets white text and the other button gets the 0xff4baaeb color,
            // the same pair the change listener below applies. A null sftz in the bean would throw
            // here.
            if (bean.getSftz().equalsIgnoreCase("1")) {
                rg_tz.check(R.id.radiobutton_yes);
                rb_yes.setTextColor(Color.WHITE);
                rb_no.setTextColor(0xff4baaeb);
            } else {
                rg_tz.check(R.id.radiobutton_no);
                rb_no.setTextColor(Color.WHITE);
                rb_yes.setTextColor(0xff4baaeb);
            }
        }

        //入学时间，提供日期设置工具
        tv_rxsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePick(tv_rxsj);
            }
        });

        //毕业时间，提供日期设置工具
        tv_bysj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePick(tv_bysj);
            }
        });

        // Keeps the text colors in step with the selection for later changes. The pre-fill above
        // sets them directly because it runs before this listener is attached.
        rg_tz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobutton_yes:
                        rb_yes.setTextColor(Color.WHITE);
                        rb_no.setTextColor(0xff4baaeb);
                        break;
                    case R.id.radiobutton_no:
                        rb_no.setTextColor(Color.WHITE);
                        rb_yes.setTextColor(0xff4baaeb);
                        break;
                }
            }
        });
        bt_jyjl = (Button) findViewById(R.id.button_jyjl_delete);
        if (czlx.equalsIgnoreCase("0")) {
            bt_jyjl.setVisibility(View.GONE);
        } else {
            bt_jyjl.setVisibility(View.VISIBLE);
        }
        bt_jyjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete();
            }
        });
    }


    //保存数据
    private void save() {
        //1.判断信息完整性,学校名称，专业名称，学历
        if (TextUtils.isEmpty(et_xxmc.getText().toString().trim())) {
            Toast.makeText(this, "学校名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(bean.getZymc())) {
            Toast.makeText(this, "请选择专业名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bean.getXlxw())) {
            Toast.makeText(this, "请选择学历", Toast.LENGTH_SHORT).show();
            return;
        }

        //上传服务器的逻辑
        RequestParams rp = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jybjBc");
        //2.对日期进行判断，必须选择时间
        if (TextUtils.isEmpty(tv_rxsj.getText().toString().trim()) || (tv_rxsj.getText().toString().trim()).equalsIgnoreCase("请选择")) {
            Toast.makeText(this, "请选择入学时间", Toast.LENGTH_SHORT).show();

        } else if (TextUtils.isEmpty(tv_bysj.getText().toString().trim()) || (tv_bysj.getText().toString().trim()).equalsIgnoreCase("请选择")) {
            Toast.makeText(this, "请选择毕业时间", Toast.LENGTH_SHORT).show();
        } else {
            //3.判断入学时间是否大于毕业时间
            //true表示入学时间早于毕业时间
            if (!Utils.IsEarly(tv_rxsj.getText().toString().trim(), tv_bysj.getText().toString().trim())) {
                Toast.makeText(this, "入学时间不应大于毕业时间", Toast.LENGTH_SHORT).show();
            } else {
                //参数定义
                if (czlx.equalsIgnoreCase("0")) {
                    // An empty id is sent for a new record. In edit mode the loaded record's id is
                    // sent, and czlx goes along unchanged below so the server can tell the two
                    // cases apart.
                    rp.addBodyParameter("jybj_id", "");
                } else {
                    rp.addBodyParameter("jybj_id", bean.getJybj_id());

                }
                rp.addBodyParameter("xxmc", et_xxmc.getText().toString().trim());
                rp.addBodyParameter("zymc", bean.getZymc());
                rp.addBodyParameter("xl", bean.getXlxw());
                rp.addBodyParameter("rxsj", tv_rxsj.getText().toString().trim());
                rp.addBodyParameter("bysj", tv_bysj.getText().toString().trim());
                // Only the "yes" button maps to "1"; any other state, including neither button
                // checked, sends "0".
                if (rb_yes.isChecked()) {
                    rp.addBodyParameter("sftz", "1");
                    Log.e("TAG", "save: ");
                } else {
                    rp.addBodyParameter("sftz", "0");
                }
                // The id is read again from MyString at send time instead of using the grjl_id
                // field saved in onCreate.
                rp.addBodyParameter("grjl_id", MyString.getGrjlId());
                rp.addBodyParameter("czlx", czlx);


                final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
                Handler h = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        //判断返回成功还是失败，0执行失败，1表示执行成功
                        JSONObject jsonObject = (JSONObject) msg.obj;
                        Log.i("success_result", jsonObject.toString());
                        //返回值为success表示网路服务是正常的，同时返回值为1代表是成功的，
                        //其他的根据不用的错误码显示不同的弹出框
                        String executeResult = "";
                        String message = "";
                        // The reply is checked in three steps: "state" must be "success",
                        // "returnCode" must be "1", and "returnData.executeResult" must be "1". A
                        // failure at each step shows a different toast. Only full success closes
                        // the screen.
                        if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                            dialog.dismiss();
                            if (jsonObject.optString("returnCode").equalsIgnoreCase("1")) {
                                //说明业务走的是正确的业务

                                //先获取业务逻辑对应的执行结果，正常是1的前提下继续解析
                                try {
                                    JSONObject jo = jsonObject.getJSONObject("returnData");
                                    executeResult = jo.optString("executeResult");
                                    message = jo.optString("message");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // If "returnData" failed to parse, executeResult stays "" and the
                                // else branch shows a message that is also "".
                                if (executeResult.equalsIgnoreCase("1")) {
                                    //执行成功的结果
                                    Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {//执行失败的结果
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                }

                            } else {//业务走的是错误的业务
                                Toast.makeText(getApplicationContext(), jsonObject.optString("returnMsg"), Toast.LENGTH_SHORT).show();

                            }

                        } else {
                            Toast.makeText(JYJLActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                };
                nu.sendPost(h, rp, this);

            }
        }
    }

}
