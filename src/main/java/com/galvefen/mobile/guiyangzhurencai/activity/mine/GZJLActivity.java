/*
 * Activity screen for adding or editing one work-experience entry (its title string reads 工作经验)
 * tied to the id returned by MyString.getGrjlId(). The intent extra czlx chooses the mode: "0"
 * starts from an empty GzjyBean, any other value reads the bean from the "bean" extra, and "1"
 * also fills the form and shows a delete button. Coded choices are stored in the shared bean: the
 * industry comes from MyDialogFragment, and the three drop-down selectors report through handler
 * messages 10 to 12. Names and dates stay in the views, and the description text stays in gzms.
 * save() checks these fields in a fixed order and posts them to wd/wdjl/gzjyBc, and Delete() posts
 * the entry id to wd/wdjl/gzjySc; both close the screen only when the server returns executeResult
 * "1".
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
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

public class GZJLActivity extends BaseAppCompatActivity {
    /**
     * Full description text from InPutActivity. tv_gzms may show a shortened copy, so save()
     * validates and sends this field rather than the TextView text.
     */
    private String gzms;
    private String grjl_id;
    /**
     * Sent unchanged as czlx by save(). The value "1" also adds gzjy_id to the request, prefills
     * the form and shows the delete button.
     */
    private String czlx;//0代表新增  1代表修改
    private RelativeLayout rl_topbar_right;

    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title;
    private TextView tv_top_right;

    private TextView tv_szhy;
    private TextView tv_dwgm;
    private TextView tv_zwxj;
    private TextView tv_dwxz;
    private TextView tv_gzms;


    private TextView tv_gzsj_z;
    private TextView tv_gzsj_q;//工作开始时间


    private EditText et_dwmc;
    private EditText et_zwmc;

    private SelectViewAndHandlerAndMsg sv_dwgm;
    private SelectViewAndHandlerAndMsg sv_dwxz;
    private SelectViewAndHandlerAndMsg sv_zwxj;
    private NetUtil nu = NetUtil.getNetUtil();
    private LinearLayout llo_szhy;
    /**
     * Holds the coded ids (szhy, dwgm, dwxz, zwxjsq) and display names of the entry. save() checks
     * the coded ids here, not the TextView texts.
     */
    private GRJLBean.ReturnDataBean.JlxqBean.GzjyBean bean;
    private Button bt_delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gzjl);
        czlx = getIntent().getStringExtra("czlx");
        // Only "0" creates an empty bean. Any other value expects a serialized bean in the "bean"
        // extra.
        if (czlx.equalsIgnoreCase("0")) {
            bean = new GRJLBean.ReturnDataBean.JlxqBean.GzjyBean();
        } else {
            bean = (GRJLBean.ReturnDataBean.JlxqBean.GzjyBean) getIntent().getSerializableExtra("bean");
            Log.e("aaaaaaaaaaaaaaa", "onCreate: " + bean.toString());
        }
        grjl_id = MyString.getGrjlId();
        // The order matters: initView binds tv_dwgm, tv_dwxz, tv_zwxj and llo_szhy, which
        // initSelectView and initThree then use.
        initTopBar();
        initView();
        initSelectView();
        initThree();
    }


    /**
     * Binds the industry row. The picked code is written into bean.szhy, and the picked name is
     * shown in tv_szhy.
     */
    private void initThree() {
        llo_szhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogFragment dialog =
                        MyDialogFragment.newInstance("gyrlzyw_qzzp_d_hylb", "2", "2");
                dialog.show(getSupportFragmentManager(), "");
                dialog.setOnPernamentAddress(
                        new MyDialogFragment.OnPermanentAddress() {
                            @Override
                            public void setPermanentAddress(String[] currentAddress, String address) {
                                // Index 1 of currentAddress is shown as the industry name, while
                                // address is kept as the code.
                                String name = currentAddress[1];
                                Log.e("TAG", "setPermanentAddress: " + address);
                                // Three-character codes get a leading zero before they are stored.
                                // For example, "123" becomes "0123", and a four-character code is
                                // kept as it is.
                                if (address.length() == 3) {
                                    address = "0" + address;
                                }
                                bean.setSzhy(address);
                                tv_szhy.setText(name);
                            }
                        });
            }
        });
    }


    /**
     * The left button closes the screen without saving. The right button, labelled 完成, runs
     * save().
     */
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
        tv_top_title.setText("工作经验");
        tv_top_right.setText("完成");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

    }

    /**
     * Binds the form views and the date and description click handlers. In edit mode it fills the
     * views from the bean and shows the delete button.
     */
    private void initView() {
        et_dwmc = (EditText) findViewById(R.id.edittext_gzjl_dwmc);
        et_zwmc = (EditText) findViewById(R.id.edittext_gzjl_zwmc);
        tv_szhy = (TextView) findViewById(R.id.textview_gzjl_r_szhy);
        tv_dwgm = (TextView) findViewById(R.id.textview_gzjl_r_dwgm);
        tv_dwxz = (TextView) findViewById(R.id.textview_gzjl_r_dwxz);
        tv_gzsj_q = (TextView) findViewById(R.id.textview_gzjl_r_gzsjq);
        tv_gzsj_q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePick(tv_gzsj_q);
            }
        });
        tv_gzsj_z = (TextView) findViewById(R.id.textview_gzjl_r_gzsjz);
        tv_gzsj_z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePick(tv_gzsj_z);
            }
        });
        tv_zwxj = (TextView) findViewById(R.id.textview_gzjl_r_zwxj);
        tv_gzms = (TextView) findViewById(R.id.textview_gzjl_r_gzms);
        ExpandUtil.expandTouchMatch(tv_gzms);
        tv_gzms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GZJLActivity.this, InPutActivity.class);
                intent.putExtra("str", gzms);
                intent.putExtra("title", "工作描述");
                intent.putExtra("hint", "请输入工作描述");
                // Request code 100 is the one onActivityResult checks to take the edited text
                // back.
                startActivityForResult(intent, 100);
            }
        });
        llo_szhy = (LinearLayout) findViewById(R.id.linearlayout_gzjl_szhy);
        bt_delete = (Button) findViewById(R.id.button_gzjl_delete);
        ExpandUtil.expandTouchAllMatch(tv_dwgm, tv_dwxz, tv_zwxj);
        // Prefills the views with the bean's display names (the …mc fields). The matching coded
        // ids stay in the bean, so save() can pass its checks without any new selection.
        if (czlx.equalsIgnoreCase("1")) {
            et_dwmc.setText(bean.getDwmc());
            et_zwmc.setText(bean.getZwmc());
            tv_szhy.setText(bean.getSzhymc());
            tv_dwgm.setText(bean.getDwgmmc());
            tv_dwxz.setText(bean.getDwxzmc());
            tv_gzsj_q.setText(bean.getGzsjks());
            tv_gzsj_z.setText(bean.getGzsjjs());
            tv_zwxj.setText(bean.getZwxjsqmc());
            gzms = bean.getGzms();
            // Text longer than 12 characters shows only its first 11 characters plus "……". For
            // example, a 20-character text shows 11 characters, and a 12-character text is shown
            // in full.
            if (gzms.length() > 12) {
                tv_gzms.setText(gzms.substring(0, 11) + "……");
            } else {
                tv_gzms.setText(gzms);
            }
            bt_delete.setVisibility(View.VISIBLE);
        } else {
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
     * Posts only gzjy_id to the delete endpoint. The progress dialog is dismissed in both
     * outcomes, and the screen closes only when executeResult is "1"; otherwise the server's
     * message is shown.
     */
    private void Delete() {
        String url = URLConfig.BASE_URL + "wd/wdjl/gzjySc";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("gzjy_id", bean.getGzjy_id());
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // A no-argument Handler binds to the looper of the thread that creates it, here the click
        // thread. handleMessage expects msg.obj to be the JSONObject that nu.sendPost delivers.
        Handler urlResultHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String look = obj.optString("state");
                // The dialog is dismissed before parsing, so a JSONException only prints a stack
                // trace and leaves the screen open.
                if (look.equalsIgnoreCase("success")) {/*成功*/
                    dialog.dismiss();
                    try {
                        JSONObject json = obj.getJSONObject("returnData");
                        String executeResult = json.optString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            Toast.makeText(GZJLActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(GZJLActivity.this, json.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    String contactStatus = "网络异常请稍后重试";
                    Toast.makeText(GZJLActivity.this, contactStatus, Toast.LENGTH_SHORT)
                            .show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(urlResultHandler, params, this);
    }

    /**
     * Runs the checks in a fixed order. The first failing check shows its toast and returns before
     * any request is built.
     */
    private void save() {
        if (TextUtils.isEmpty(et_dwmc.getText().toString().trim())) {
            Toast.makeText(this, "单位名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_zwmc.getText().toString().trim())) {
            Toast.makeText(this, "职位名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Industry, scale and nature are checked through the bean's coded ids, which initThree and
        // the handler fill.
        if (TextUtils.isEmpty(bean.getSzhy())) {
            Toast.makeText(this, "请选择所在行业", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bean.getDwgm())) {
            Toast.makeText(this, "请选择单位规模", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bean.getDwxz())) {
            Toast.makeText(this, "请选择单位性质", Toast.LENGTH_SHORT).show();
            return;
        }
        // The check also rejects the placeholder "请输入", since gzms can hold that text literally
        // when it comes from a prefilled bean.
        if (TextUtils.isEmpty(gzms) || gzms.equalsIgnoreCase("请输入")) {
            Toast.makeText(this, "请输入工作描述", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both date views count as unset when they are empty or still show the placeholder "请选择".
        if (TextUtils.isEmpty(tv_gzsj_q.getText().toString().trim()) ||
                tv_gzsj_q.getText().toString().trim().equalsIgnoreCase("请选择")) {
            Toast.makeText(this, "请选择工作开始时间", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(tv_gzsj_z.getText().toString().trim()) ||
                tv_gzsj_z.getText().toString().trim().equalsIgnoreCase("请选择")) {
            Toast.makeText(this, "请选择工作结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The pair is rejected whenever Utils.IsEarly(start, end) returns false. The shown message
        // says the end time must not be earlier than the start time.
        boolean isTimeRight = Utils.IsEarly(tv_gzsj_q.getText().toString().trim(), tv_gzsj_z.getText().toString().trim());
        if (!isTimeRight) {
            Toast.makeText(this, "工作时间止不应早于工作时间起", Toast.LENGTH_SHORT).show();
            return;
        }
        String url = URLConfig.BASE_URL + "wd/wdjl/gzjyBc";
        RequestParams params = new RequestParams(url);
        // In edit mode the existing gzjy_id is sent so the server can tell which entry to update.
        // In add mode it is left out.
        if (czlx.equalsIgnoreCase("1"))
            params.addBodyParameter("gzjy_id", bean.getGzjy_id());
        params.addBodyParameter("dwmc", et_dwmc.getText().toString().trim());
        params.addBodyParameter("szhy", bean.getSzhy());
        params.addBodyParameter("dwgm", bean.getDwgm());
        params.addBodyParameter("dwxz", bean.getDwxz());
        // The dates are sent as the displayed text, which is either datePick's year-month-day
        // string or the bean's stored values in edit mode.
        params.addBodyParameter("zjsjq", tv_gzsj_q.getText().toString());
        params.addBodyParameter("zjsjz", tv_gzsj_z.getText().toString());
        params.addBodyParameter("zw", et_zwmc.getText().toString().trim());
        // dyqk is optional. It is added only when tv_zwxj shows a real choice instead of being
        // empty or "请选择".
        if (!TextUtils.isEmpty(tv_zwxj.getText().toString().trim()) &&
                !tv_zwxj.getText().toString().trim().equalsIgnoreCase("请选择")) {
            params.addBodyParameter("dyqk", bean.getZwxjsq());
        }
        params.addBodyParameter("gzms", gzms);
        params.addBodyParameter("grjl_id", MyString.getGrjlId());
        params.addBodyParameter("czlx", czlx);

        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // Unlike Delete's handler, this one first checks returnCode. When returnCode is not "1",
        // it shows returnMsg without reading returnData.
        Handler urlResultHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                String look = obj.optString("state");
                if (look.equalsIgnoreCase("success")) {/*成功*/
                    dialog.dismiss();
                    String returnCode = obj.optString("returnCode");
                    if (returnCode.equalsIgnoreCase("1")) {
                        try {
                            JSONObject json = obj.getJSONObject("returnData");
                            String executeResult = json.optString("executeResult");
                            if (executeResult.equalsIgnoreCase("1")) {
                                Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), obj.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String contactStatus = "网络异常请稍后重试";
                    Toast.makeText(GZJLActivity.this, contactStatus, Toast.LENGTH_SHORT)
                            .show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(urlResultHandler, params, this);
    }

    /**
     * Builds the option map for a selector from rows of the named code table where sfky='1',
     * mapping dmid to trimmed dmmc. The map returns null when no rows match; otherwise its first
     * entry is ""→"请选择", so that option clears the choice.
     */
    private LinkedHashMap<String, String> getMap(String biao) {
        LinkedHashMap<String, String> dwgm = null;
        String sql1 = "select dmid,dmmc from " + biao + " where sfky='1' ";
        SqliteCodeTable st = SqliteCodeTable.getInstance(this);
        Cursor cursor = st.Query(sql1, null);
        if (cursor.getCount() > 0) {
            dwgm = new LinkedHashMap<>();
            dwgm.put("", "请选择");
            while (cursor.moveToNext()) {
                // LinkedHashMap keeps rows in cursor order. A repeated dmid overwrites its name
                // but keeps its first position.
                dwgm.put(cursor.getString(cursor.getColumnIndex("dmid")),
                        cursor.getString(cursor.getColumnIndex("dmmc")).trim());
            }
        }
        // The cursor is closed before the helper, and both are closed on every call, including
        // when no rows are found.
        cursor.close();
        st.close();
        return dwgm;
    }


    /**
     * Runs the same query and returns the same map shape as getMap. It is used for the unit-nature
     * table.
     */
    private LinkedHashMap<String, String> getMap2(String biao) {
        LinkedHashMap<String, String> dwgm = null;
        String sql1 = "select dmid,dmmc from " + biao + " where sfky='1'";
        SqliteCodeTable st = SqliteCodeTable.getInstance(this);
        Cursor cursor = st.Query(sql1, null);
        if (cursor.getCount() > 0) {
            dwgm = new LinkedHashMap<>();
            dwgm.put("", "请选择");
            while (cursor.moveToNext()) {
                dwgm.put(cursor.getString(cursor.getColumnIndex("dmid")),
                        cursor.getString(cursor.getColumnIndex("dmmc")).trim());
            }
        }
        cursor.close();
        st.close();
        return dwgm;
    }

    /**
     * Message codes 10, 11 and 12 match the codes given to the three selectors in initSelectView.
     * Each case copies that selector's current code id and its TextView's display text into the
     * bean, where save() reads them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10://dwgm
                    bean.setDwgm(sv_dwgm.getCodeId());
                    bean.setDwgmmc(tv_dwgm.getText().toString().trim());
                    break;
                case 11://dwxz
                    bean.setDwxz(sv_dwxz.getCodeId());
                    bean.setDwxzmc(tv_dwxz.getText().toString().trim());

                    break;
                case 12://zwxj
                    bean.setZwxjsq(sv_zwxj.getCodeId());
                    bean.setZwxjsqmc(tv_zwxj.getText().toString().trim());
                    break;
            }
        }
    };

    /**
     * Each selector gets its title, option map, target TextView, the shared handler and its
     * message code. After creation, setCodeId preloads the bean's current ids, which are the
     * existing values in edit mode.
     */
    private void initSelectView() {
        sv_dwgm = new SelectViewAndHandlerAndMsg(
                this, "单位规模", getMap("gyrlzyw_qzzp_d_dwgm"), tv_dwgm, handler, 10, "");
        sv_dwxz = new SelectViewAndHandlerAndMsg(
                this,
                "单位性质",
                getMap2("gyrlzyw_qzzp_d_dwxz"),
                tv_dwxz,
                handler,
                11,
                "");
        sv_zwxj = new SelectViewAndHandlerAndMsg(
                this, "职位薪金", getMap("gyrlzyw_qzzp_d_zwyx"), tv_zwxj, handler, 12, "");
        sv_dwgm.setCodeId(bean.getDwgm());
        sv_dwxz.setCodeId(bean.getDwxz());
        sv_zwxj.setCodeId(bean.getZwxjsq());

    }

    /**
     * Opens a date picker on today's date using android.text.format.Time. The chosen date is
     * written into the given TextView.
     */
    private void datePick(final TextView tv) {
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(
                            DatePicker dp, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, so 1 is added. Parts are not zero-padded:
                        // month index 2 and day 5 give "<year>-3-5".
                        tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                },
                t.year,
                t.month,
                t.monthDay);
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            String str = data.getStringExtra("str");
            if (str.equalsIgnoreCase("请输入")) {
                gzms = "";
                tv_gzms.setHint("请输入");
            } else {
                gzms = str;
            }

            if (str.length() > 12) {
                tv_gzms.setText(str.substring(0, 11) + "……");
            } else {
                tv_gzms.setText(str);
            }
        }
    }
}
