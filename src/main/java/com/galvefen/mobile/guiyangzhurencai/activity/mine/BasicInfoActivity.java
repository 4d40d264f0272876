/*
 * Shows and edits a resume's basic personal details in an Android screen, then posts them to the
 * server. onCreate reads a serializable record and two mode flags ("czlx", "cnl") from the
 * launching Intent, binds the views, builds code pickers from local SQLite tables, and fills the
 * form from the record. The record `jbzl` is shared state: the picker handler and the two address
 * dialogs write chosen code ids and names into it, and submit later reads those ids alongside the
 * text in the views. Pressing the top-right button runs isEmpty and then submit, which sends a
 * form POST and closes the screen when the server reports success.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BasicInfoActivity extends BaseAppCompatActivity {
    private ImageView iv_closeTpis;
    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title, tv_top_right;
    private RelativeLayout rl_topbar_right;
    private TextView tv_zzmm, tv_mz, tv_hj, tv_csrq, tv_xjzd, tv_hyzk;
    private TextView et_sfzh;
    private EditText tv_gznx;
    private EditText et_xm, et_jlmc, et_qq, et_sg, et_tz, et_sl;
    private EditText et_gddh;
    private TextView et_sjh, et_yx;
    private SelectViewAndHandlerAndMsg sv_zzmm, sv_mz, sv_hyzk, sv_gznx;
    private LinearLayout llo_hj, llo_xjzd, llo_basicinfo_mz, llo_tips;
    private RadioButton rb_nan, rb_nv;
    private RadioGroup rg_gender;
    /**
     * Record passed in by the caller under "jbzl". Picker and address callbacks mutate it in
     * place, so submit sends whatever code ids were last chosen here, or the ones it arrived with.
     */
    private GRJLBean.ReturnDataBean.JlxqBean.JbzlBean jbzl;
    /**
     * Both are replaced in onCreate, so the empty defaults only matter before then. `cnl` equal to
     * "1" prefills the resume name, and equal to "0" makes submit send an empty grjl_id.
     */
    String gznx = "", cnl = "";
    /**
     * Operation mode from the Intent. "1" adds grjbxx_id to the request, and "0" forces an empty
     * grjl_id.
     */
    private String czlx;
    private NetUtil netUtil = NetUtil.getNetUtil();

    /**
     * Filled by the permanent-residence dialog or by the ID-card result. They hold the display
     * text and the region id; the text can be longer than what tv_hj shows.
     */
    private String hj_city, hj_city_id, hj_address;
    private String xjzd_city, xjzd_city_id, xjzd_address;

    //基本信息返回
    private Handler handler = new Handler() {
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 10:      //民族
                    // The code id goes into the record for submit, while the trimmed label keeps
                    // the record's display name in step with the TextView.
                    jbzl.setMz(sv_mz.getCodeId());
                    jbzl.setMzmc(tv_mz.getText().toString().trim());
                    break;
                case 11:      //政治面貌
                    jbzl.setZzmm(sv_zzmm.getCodeId());
                    jbzl.setZzmmmc(tv_zzmm.getText().toString().trim());
                    break;
                case 12:    //工作年限
                    jbzl.setGznx(sv_gznx.getCodeId());
                    break;
                case 13:    //婚姻状况
                    jbzl.setHyzk(sv_hyzk.getCodeId());
                    jbzl.setHyzkmc(tv_hyzk.getText().toString().trim());
                    break;
                default:
                    break;
            }
        }
    };

    private void Tips(String str) {
        ToastUtils.showToast(this, str);
    }

    //时间监听
    private void datePick(final TextView tv) {
        // Seeds the picker with the current device date, so the dialog opens on today rather than
        // on the value already in the TextView.
        Time t = new Time();
        t.setToNow();
        new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added. A month index of 2 with day 5 is
                // written as "...-3-5", with no zero padding.
                tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        }, t.year, t.month, t.monthDay).show();

    }


    //获取数据库代码下拉列表s
    private LinkedHashMap<String, String> getMap(String tabname) {
        LinkedHashMap<String, String> map = null;
        String querysql = "select dmid,dmmc from " + tabname + " where sfky='1'";
        SqliteCodeTable instance = SqliteCodeTable.getInstance(this);
        Cursor cursor = instance.Query(querysql, null);
        // The placeholder is added only when there are rows. An empty table therefore yields null,
        // not a map holding just the placeholder.
        if (cursor.getCount() > 0) {
            map = new LinkedHashMap<String, String>();
            map.put("", "请选择");
            while (cursor.moveToNext()) {
                // Names are trimmed before storing. A repeated dmid overwrites the earlier name
                // but keeps its first position in the map.
                map.put(cursor.getString(cursor.getColumnIndex("dmid")), cursor.getString(cursor.getColumnIndex("dmmc")).trim());
            }
        }
        // Both the cursor and the database helper are closed before returning, so each call opens
        // and releases its own connection.
        cursor.close();
        instance.close();
        return map;
    }

    //给View初始化数据
    private void initData() {

        // Only in the "1" mode is the resume name taken from MyString; otherwise et_jlmc keeps its
        // layout default.
        if (cnl.equalsIgnoreCase("1")) {
            et_jlmc.setText(MyString.getJLMC());
        }
        et_xm.setText(jbzl.getXm());
        et_sjh.setText(jbzl.getSjh());
        String phone = jbzl.getZjhm();
        // A stored "请选择" placeholder is shown as the "请输入" prompt instead. isEmpty treats that
        // prompt as a missing ID number.
        if (phone.equalsIgnoreCase("请选择")) {
            et_sfzh.setText("请输入");
        } else {
            et_sfzh.setText(phone);
        }
        et_yx.setText(jbzl.getYx());
        tv_csrq.setText(jbzl.getCsrq());
        // Uses the value captured from the record in onCreate, not a picker. The field is an
        // EditText, so the user can type freely.
        tv_gznx.setText(gznx);
        // Both address lines concatenate province, city and district names without a separator and
        // without the truncation the dialogs apply.
        tv_xjzd.setText(jbzl.getXjzdsfmc() + jbzl.getXjzdsmc() + jbzl.getXjzdqmc());
        tv_hj.setText(jbzl.getHjsfmc() + jbzl.getHjsmc() + jbzl.getHjqmc());
        tv_zzmm.setText(jbzl.getZzmmmc());
        tv_mz.setText(jbzl.getMzmc());
        // The optional fields are set only when non-empty, so their layout hints stay visible when
        // the record has no value.
        if (!TextUtils.isEmpty(jbzl.getSg())) {
            et_sg.setText(jbzl.getSg());
        }
        if (!TextUtils.isEmpty(jbzl.getTz())) {
            et_tz.setText(jbzl.getTz());
        }
        if (!TextUtils.isEmpty(jbzl.getSl())) {
            et_sl.setText(jbzl.getSl());
        }
        if (!TextUtils.isEmpty(jbzl.getQq())) {
            et_qq.setText(jbzl.getQq());
        }
        if (!TextUtils.isEmpty(jbzl.getGddh())) {
            et_gddh.setText(jbzl.getGddh());
        }
        // "1" selects the male button and any other value selects the female one. The listener
        // from initRadiogroup then recolors both buttons.
        if (jbzl.getXb().equalsIgnoreCase("1")) {
            rg_gender.check(R.id.radiobutton_basicinfo_nan);
        } else {
            rg_gender.check(R.id.radiobutton_basicinfo_nv);
        }
        tv_hyzk.setText(jbzl.getHyzkmc());
    }


    //性别选择RadioGroup选择监听
    private void initRadiogroup() {
        rg_gender = (RadioGroup) findViewById(R.id.radiogroup_basicinfo_gender);
        rb_nan = (RadioButton) findViewById(R.id.radiobutton_basicinfo_nan);
        rb_nv = (RadioButton) findViewById(R.id.radiobutton_basicinfo_nv);
        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobutton_basicinfo_nan:
                        rb_nan.setTextColor(Color.parseColor("#ffffff"));
                        rb_nv.setTextColor(Color.parseColor("#4baaeb"));
                        break;
                    case R.id.radiobutton_basicinfo_nv:
                        rb_nan.setTextColor(Color.parseColor("#4baaeb"));
                        rb_nv.setTextColor(Color.parseColor("#ffffff"));
                        break;
                }
            }
        });

    }


    //初始化Select
    private void initSelectView() {
        // The last-but-two argument is the `what` each picker sends back to `handler`; it must
        // match the cases in handleMessage. These run after initView because the TextViews passed
        // here are assigned there.
        sv_zzmm = new SelectViewAndHandlerAndMsg(this, "政治面貌", getMap("gyrlzyw_qzzp_d_zzmm"), tv_zzmm, handler, 11, "");
        sv_mz = new SelectViewAndHandlerAndMsg(this, "民族", getMap("gyrlzyw_qzzp_d_mz"), tv_mz, handler, 10, "");
        sv_hyzk = new SelectViewAndHandlerAndMsg(this, "婚姻状况", getMap("gyrlzyw_qzzp_d_hyzk"), tv_hyzk, handler, 13, "");
    }


    //初始化顶部工具类
    private void initTopBar() {
        rl_topbar_left = (RelativeLayout) findViewById(R.id.rl_topbar_left);
        tv_top_title = (TextView) findViewById(R.id.tv_title);
        tv_top_right = (TextView) findViewById(R.id.tv_item);
        rl_topbar_right = (RelativeLayout) findViewById(R.id.rl_topbar_right);
        // Back closes the screen without saving anything.
        rl_topbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_right.setText("完成");
        tv_top_title.setText("基本信息");
        // Submission goes through isEmpty first; submit then performs its own residence check
        // before building the request.
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*非空的验证*/
                if (isEmpty()) {
                    submit();
                }

            }
        });
    }


    //初始化View
    private void initView() {
        iv_closeTpis = (ImageView) findViewById(R.id.iamgeview_basicinfo_tips);
        llo_tips = (LinearLayout) findViewById(R.id.linearlayout_basicinfo_tips);
        iv_closeTpis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llo_tips.setVisibility(View.GONE);
            }
        });
        et_jlmc = (EditText) findViewById(R.id.edittext_basicinfo_jlmc);
        et_xm = (EditText) findViewById(R.id.edittext_basicinfo_xm);
        et_sjh = (TextView) findViewById(R.id.edittext_basicinfo_phone);
        et_gddh = (EditText) findViewById(R.id.edittext_basicinfo_gdphone);
        et_sfzh = (TextView) findViewById(R.id.edittext_basicinfo_zjhm);
        et_qq = (EditText) findViewById(R.id.edittext_basicinfo_qq);
        et_sl = (EditText) findViewById(R.id.edittext_basicinfo_sl);
        et_tz = (EditText) findViewById(R.id.edittext_basicinfo_tz);
        et_sg = (EditText) findViewById(R.id.edittext_basicinfo_sg);

        // The current text, possibly the "请输入" prompt, is handed to the editor. The reply arrives
        // in onActivityResult under request code 200.
        et_sfzh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BasicInfoActivity.this, InIDCardPutActivity.class);
                intent.putExtra("str", et_sfzh.getText().toString().trim());
                intent.putExtra("title", "身份证号");
                startActivityForResult(intent, 200);

            }
        });
        et_yx = (TextView) findViewById(R.id.edittext_basicinfo_email);
        tv_csrq = (TextView) findViewById(R.id.textview_basicinfo_r_csrq);
        tv_gznx = (EditText) findViewById(R.id.textview_basicinfo_r_gznx);
        tv_xjzd = (TextView) findViewById(R.id.textview_basicinfo_r_xjzd);
        tv_zzmm = (TextView) findViewById(R.id.textview_basicinfo_r_zzmm);
        tv_hj = (TextView) findViewById(R.id.textview_basicinfo_r_hj);
        tv_mz = (TextView) findViewById(R.id.textview_basicinfo_r_mz);
        tv_hyzk = (TextView) findViewById(R.id.textview_basicinfo_r_hyzk);
        llo_hj = (LinearLayout) findViewById(R.id.llo_basicinfo_hj);
        llo_basicinfo_mz = (LinearLayout) findViewById(R.id.llo_basicinfo_mz);

        //给options 添加点击区域
        ExpandUtil.expandTouchAllMatch(tv_zzmm, tv_hyzk, tv_mz);

        //点击不做处理
        llo_basicinfo_mz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //最后常住户籍地家点击事件地址选择
        llo_hj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both address rows open the same region-picker dialog on the same code table with
                // the same arguments. The callback returns name parts in `addr` and the selected
                // region id in `s`.
                MyDialogFragment fragment = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_xzq", "3", "2");
                fragment.show(getSupportFragmentManager(), "");
                fragment.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] addr, String s) {

                        // The record keeps all three original name parts before addr[0] may be
                        // blanked below, so only the display text is affected.
                        jbzl.setHjq(s);
                        jbzl.setHjsfmc(addr[0]);
                        jbzl.setHjsmc(addr[1]);
                        jbzl.setHjqmc(addr[2]);
                        // For these six province-level names the province part is dropped from the
                        // displayed text. The record still keeps it.
                        if (addr[0].equalsIgnoreCase("北京市") || addr[0].equalsIgnoreCase("重庆市") || addr[0].equalsIgnoreCase("上海市")
                                || addr[0].equalsIgnoreCase("天津市") || addr[0].equalsIgnoreCase("香港特别行政区") || addr[0].equalsIgnoreCase("澳门特别行政区")
                                ) {
                            addr[0] = "";
                        }
                        hj_city = addr[0] + addr[1] + addr[2];
                        hj_city_id = s;
                        // Text longer than 12 characters is cut to its first 11 plus "…". A
                        // 13-character address therefore shows as 12 characters.
                        if (hj_city.length() > 12) {
                            tv_hj.setText(hj_city.substring(0, 11) + "…");
                        } else {
                            tv_hj.setText(hj_city);
                        }
                    }
                });
            }
        });
        llo_xjzd = (LinearLayout) findViewById(R.id.llo_basicinfo_xjzd);
        //现居住地点击事件地址选择
        llo_xjzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogFragment fragment = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_xzq", "3", "2");
                fragment.show(getSupportFragmentManager(), "");
                fragment.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] addr, String s) {
                        // Same flow as the permanent-residence callback, but it fills the
                        // current-residence fields. submit reads tv_xjzd to check that a residence
                        // was chosen.
                        jbzl.setXjzdq(s);
                        jbzl.setXjzdsfmc(addr[0]);
                        jbzl.setXjzdsmc(addr[1]);
                        jbzl.setXjzdqmc(addr[2]);
                        if (addr[0].equalsIgnoreCase("北京市") || addr[0].equalsIgnoreCase("重庆市") || addr[0].equalsIgnoreCase("上海市")
                                || addr[0].equalsIgnoreCase("天津市") || addr[0].equalsIgnoreCase("香港特别行政区") || addr[0].equalsIgnoreCase("澳门特别行政区")
                                ) {
                            addr[0] = "";
                        }
                        xjzd_city = addr[0] + addr[1] + addr[2];
                        xjzd_city_id = s;
                        if (xjzd_city.length() > 12) {
                            tv_xjzd.setText(xjzd_city.substring(0, 11) + "…");
                        } else {
                            tv_xjzd.setText(xjzd_city);
                        }
                    }
                });
            }
        });
    }

    /*	    * 判断哪些不能为空
        * */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(et_jlmc.getText().toString().trim())) {
            Tips("简历名称不能为空");
            return false;
        } else if (TextUtils.isEmpty(et_xm.getText().toString().trim())) {
            Tips("姓名不能为空");
            return false;
        } else if (TextUtils.isEmpty(et_sfzh.getText().toString().trim()) || et_sfzh.getText().toString().trim().equalsIgnoreCase("请输入")) {
            Tips("身份证号不能为空");
            return false;
        } else if (TextUtils.isEmpty(tv_gznx.getText().toString().trim())) {
            Tips("工作年限不能为空");
            return false;
        } else if (tv_zzmm.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_zzmm.getText().toString().trim())) {
            Tips("请选择政治面貌");
            return false;
        } else if (tv_hyzk.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_hyzk.getText().toString().trim())) {
            Tips("请选择婚姻状况");
            return false;
        } else if (tv_mz.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_mz.getText().toString().trim())) {
            Tips("请选择民族");
            return false;
        }
        return true;
    }

    /**
     * Builds a form POST to the save endpoint from the view text and the record's code ids, shows
     * a progress dialog and sends it. The reply is handled on the main thread.
     */
    private void submit() {
        // Current residence is checked here, not in isEmpty, so this toast can appear only after
        // all other required fields have passed.
        if (TextUtils.isEmpty(tv_xjzd.getText().toString().trim()) || tv_xjzd.getText().toString().trim().equalsIgnoreCase("请选择")) {
            ToastUtils.showToast(this, "请选择现居住地址");
            return;
        }
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jbzlBc");
        if (czlx.equalsIgnoreCase("1")) {
            // The existing id is sent only in mode "1".
            params.addBodyParameter("grjbxx_id", jbzl.getGrjbxx_id());
        }
        params.addBodyParameter("yhxm", et_xm.getText().toString().trim());
        params.addBodyParameter("jlmc", et_jlmc.getText().toString().trim());
        params.addBodyParameter("sjh", et_sjh.getText().toString().trim());
        // Optional values are sent only when non-empty, so blank fields are left out of the
        // request entirely.
        String et_yx1 = et_yx.getText().toString().trim();
        if (!TextUtils.isEmpty(et_yx1)) {
            params.addBodyParameter("yx", et_yx1);
        }
        params.addBodyParameter("sfzhm", et_sfzh.getText().toString().trim());
        // Gender goes as "1" when male is checked and "2" otherwise. initData reads only "1" as
        // male.
        if (rb_nan.isChecked()) {
            params.addBodyParameter("xb", "1");
        } else {
            params.addBodyParameter("xb", "2");
        }
        // Coded fields come from `jbzl`, kept current by the picker handler and the address
        // dialogs. Fields the user never touched send their original ids.
        params.addBodyParameter("hyzk", jbzl.getHyzk());
        params.addBodyParameter("sr", tv_csrq.getText().toString().trim());
        params.addBodyParameter("gznx", tv_gznx.getText().toString().trim());
        params.addBodyParameter("zzmm", jbzl.getZzmm());

        params.addBodyParameter("mz", jbzl.getMz());
        params.addBodyParameter("hjq", jbzl.getHjq());
        params.addBodyParameter("xjzdq", jbzl.getXjzdq());
        params.addBodyParameter("czlx", czlx);
        if (!TextUtils.isEmpty(et_qq.getText().toString().trim())) {
            params.addBodyParameter("qq", et_qq.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_sg.getText().toString().trim())) {
            params.addBodyParameter("sg", et_sg.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_tz.getText().toString().trim())) {
            params.addBodyParameter("tz", et_tz.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_sl.getText().toString().trim())) {
            params.addBodyParameter("sl", et_sl.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_gddh.getText().toString().trim())) {
            params.addBodyParameter("gddh", et_gddh.getText().toString().trim());
        }
        // An empty grjl_id is sent when czlx is "0" or, failing that, when cnl is "0". Otherwise
        // the id comes from MyString.
        if (czlx.equalsIgnoreCase("0")) {
            params.addBodyParameter("grjl_id", "");
        } else if (cnl.equalsIgnoreCase("0")) {
            params.addBodyParameter("grjl_id", "");
        } else {
            params.addBodyParameter("grjl_id", MyString.getGrjlId());
        }

        params.addBodyParameter("sctxlj", MyString.getTXSCLJ());
        params.addBodyParameter("txkhdmc", MyString.getTXKHDMC());
        params.addBodyParameter("txfwdmc", MyString.getTXFWDMC());

        // This modal dialog stays up until the response handler dismisses it on either branch.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // A local handler that shadows the picker handler field. It is created on the main thread,
        // so its callbacks can touch views.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The handler expects msg.obj to be a JSONObject produced by NetUtil.sendPost.
                JSONObject object = (JSONObject) msg.obj;
                Log.i("success_result", object.toString());
                // A "success" state means the request itself completed. returnCode "1" then means
                // it was saved and the screen closes; any other code shows the server's returnMsg
                // and keeps the form open for another try.
                if (object.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    if (object.optString("returnCode").equalsIgnoreCase("1")) {
                        Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), object.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other state gets a generic retry message, and the dialog is dismissed.
                    Toast.makeText(BasicInfoActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        netUtil.sendPost(handler, params, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info);
        Intent intent = getIntent();
        jbzl = (GRJLBean.ReturnDataBean.JlxqBean.JbzlBean) intent.getSerializableExtra("jbzl");
        gznx = jbzl.getGznx();
        czlx = getIntent().getStringExtra("czlx");
        cnl = getIntent().getStringExtra("cnl");
        initTopBar();
        initRadiogroup();
        initView();
        initSelectView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode -1, Activity.RESULT_OK, is handled; cancels and other results leave the
        // form unchanged.
        switch (resultCode) {
            case -1:
                // 200 is the request code used when the ID-number field starts
                // InIDCardPutActivity.
                if (requestCode == 200) {
                    // When "fs" is "1" the reply also carries birth date, registered region id and
                    // text, and gender, which overwrite the form and the record's hjq. Otherwise
                    // only the ID number is taken.
                    if ((data.getStringExtra("fs")).equalsIgnoreCase("1")) {
                        tv_csrq.setText(data.getStringExtra("csrq"));
                        String phone = data.getStringExtra("sfzhm");
                        if (phone.equalsIgnoreCase("请选择")) {
                            et_sfzh.setText("请输入");
                        } else {
                            et_sfzh.setText(phone);
                        }
                        hj_city_id = data.getStringExtra("hjq");
                        jbzl.setHjq(hj_city_id);
                        // The region text is shown as returned, without the length truncation the
                        // address dialog applies.
                        tv_hj.setText(data.getStringExtra("ssq"));
                        hj_city = data.getStringExtra("ssq");
                        // As in initData, "1" means male and any other value selects female, which
                        // also triggers the color listener.
                        if (data.getStringExtra("xb").equalsIgnoreCase("1")) {
                            rg_gender.check(R.id.radiobutton_basicinfo_nan);
                        } else {
                            rg_gender.check(R.id.radiobutton_basicinfo_nv);
                        }

                    } else {
                        String phone = data.getStringExtra("sfzhm");
                        if (phone.equalsIgnoreCase("请选择")) {
                            et_sfzh.setText("请输入");
                        } else {
                            et_sfzh.setText(phone);
                        }
                    }
                }
                break;
        }
    }
}
