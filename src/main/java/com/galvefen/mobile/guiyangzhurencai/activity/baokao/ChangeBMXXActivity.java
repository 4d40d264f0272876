/*
 * Edits one registration record that arrives under the "bean" extra and returns a bean to the
 * caller as the activity result. onCreate keeps the received bean and a deep copy made by
 * serialization, and the form is filled from the received one. The user's changes go into the
 * copy: dictionary selections through the Handler, the address picker, the date picker and, at
 * save, the school text field. Choices for the three selectors come from local SQLite dictionary
 * tables read by getMap. Every way out sets RESULT_OK, so the caller tells saving from leaving
 * only by the bean it receives.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BMXXBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.db.SqliteCodeTable;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

/**
 * 报名信息修改
 */
public class ChangeBMXXActivity extends BaseAppCompatActivity {
    /**
     * 上下文
     */
    private Context mContext = ChangeBMXXActivity.this;

    /**
     * Both come from the "bean" extra, grbean2 as a separate copy. grbean1 is returned when the user leaves without saving and
     * fills the form; only grbean2 takes edits and goes back on save.
     */
    private BMXXBean.ReturnDataBean.BkzlcxBean grbean1, grbean2;
    private FrameLayout fl_hd;
    private TextView tv_title, tv_tip;
    private ImageView iv_back;
    private ImageView iv_more, iv_left;
    private Button bt_bc;
    private TextView tv_hj, tv_zzmm, tv_xl, tv_xw, tv_bysj;
    private EditText et_byyx;
    /**
     * Each selector is built with handler and its own what code: 10 for zzmm, 11 for xl and 12 for
     * xw. handleMessage uses these codes to tell the selectors apart.
     */
    private SelectViewAndHandlerAndMsg sv_zzmm, sv_xw, sv_xl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_bmxx);
        // getSerializableExtra needs a Serializable bean, and copyBean relies on that as well.
        grbean1 = (BMXXBean.ReturnDataBean.BkzlcxBean) getIntent().getSerializableExtra("bean");
        // The deep copy means setters called on grbean2 never change grbean1.
        grbean2 = copyBean(grbean1);
        initTopBar();
        initView();
    }

    /**
     * Makes a deep copy by writing the bean to an in-memory byte stream and reading it back, so
     * nested objects are duplicated as well. Every object reachable from the bean must be
     * Serializable. Any failure is rethrown unchecked, which aborts onCreate.
     */
    private BMXXBean.ReturnDataBean.BkzlcxBean copyBean(BMXXBean.ReturnDataBean.BkzlcxBean bean) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(bean);
            oos.close();
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray()));
            return (BMXXBean.ReturnDataBean.BkzlcxBean) ois.readObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * This field initialiser runs before onCreate. With no Looper given, the Handler binds to the
     * thread that creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each case copies the selector's id into the plain field and its name into the "dm"
            // field. This is the same pairing initView uses to seed the selectors. Other what
            // codes are ignored.
            switch (msg.what) {
                case 10:
                    grbean2.setZzmm(sv_zzmm.getCodeId());
                    grbean2.setZzmmdm(sv_zzmm.getCodeName());
                    break;
                case 11:
                    grbean2.setXl(sv_xl.getCodeId());
                    grbean2.setXldm(sv_xl.getCodeName());
                    break;
                case 12:
                    grbean2.setXw(sv_xw.getCodeId());
                    grbean2.setXwdm(sv_xw.getCodeName());
                    break;
            }
        }
    };

    private void initView() {
        // 获取控件
        tv_hj = (TextView) findViewById(R.id.tv_cbmxx_hj);
        tv_zzmm = (TextView) findViewById(R.id.tv_cbmxx_zzmm);
        tv_xl = (TextView) findViewById(R.id.tv_cbmxx_xl);
        et_byyx = (EditText) findViewById(R.id.et_cbmxx_byyx);
        // The school text is read back only in the save handler, so typing does not change grbean2
        // until save.
        et_byyx.setText(grbean1.getByyx());
        tv_xw = (TextView) findViewById(R.id.tv_cbmxx_xw);
        tv_bysj = (TextView) findViewById(R.id.tv_cbmxx_bysj);
        bt_bc = (Button) findViewById(R.id.button_cbmxx_bc);

        // 下拉框赋值
        sv_zzmm = new SelectViewAndHandlerAndMsg(mContext,
                "政治面貌", getMap("gyrlzyw_qzzp_d_zzmm"),
                tv_zzmm, handler, 10, "");
        // getMap returns null for a table with no usable rows, and that null is passed to the
        // selector unchanged.
        sv_xl = new SelectViewAndHandlerAndMsg(mContext, "学历", getMap("gyrlzyw_bkxt_d_bkxl"),
                tv_xl, handler, 11, "");
        sv_xw = new SelectViewAndHandlerAndMsg(mContext, "学位", getMap("gyrlzyw_qzzp_d_xw"),
                tv_xw, handler, 12, "");


        // 进行赋值
        if (!TextUtils.isEmpty(grbean1.getHjszdmc())) {

            tv_hj.setText(grbean1.getHjszdmc());
        }
        // A selector is seeded only when the stored name is non-empty. Otherwise grbean2 keeps the
        // copied values until the user picks.
        if (!TextUtils.isEmpty(grbean1.getZzmmdm())) {
            tv_zzmm.setText(grbean1.getZzmmdm());
            sv_zzmm.setCodeName(grbean1.getZzmmdm());
            sv_zzmm.setCodeId(grbean1.getZzmm());
        }
        if (!TextUtils.isEmpty(grbean1.getXldm())) {
            tv_xl.setText(grbean1.getXldm());
            sv_xl.setCodeName(grbean1.getXldm());
            sv_xl.setCodeId(grbean1.getXl());
        }
        if (!TextUtils.isEmpty(grbean1.getXwdm())) {
            tv_xw.setText(grbean1.getXwdm());
            sv_xw.setCodeName(grbean1.getXwdm());
            sv_xw.setCodeId(grbean1.getXw());
        }
        // This sets the label only, since grbean2 already holds bysj from the copy.
        if (!TextUtils.isEmpty(grbean1.getBysj())) {
            tv_bysj.setText(grbean1.getBysj());
        }

        // 确定保存按钮
        bt_bc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The text is trimmed before storing, so "  X  " is saved as "X".
                grbean2.setByyx(et_byyx.getText().toString().trim());

                // 传递数据
                intent.putExtra("bean", grbean2);
                // Sets RESULT_OK with the edited copy and then closes the screen.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        tv_bysj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                datePick(tv_bysj);
            }
        });
        tv_hj.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 弹出户籍所在地选择框
                MyDialogFragment dialogFragment = MyDialogFragment.newInstance(
                        "gyrlzyw_qzzp_d_xzq", "3", "2");
                // The callback is attached right after show(). The fragment was created with the
                // table name gyrlzyw_qzzp_d_xzq and two fixed string arguments.
                dialogFragment.show(getSupportFragmentManager(), "");
                dialogFragment
                        .setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {

                            @Override
                            public void setPermanentAddress(String[] addressstr,
                                                            String codeid) {
                                // When the first part matches one of these six names, it is
                                // blanked, so only parts 1 and 2 form the address. For example, a
                                // first part of "上海市" adds nothing. The array must hold at least
                                // three parts.
                                if (addressstr[0].equalsIgnoreCase("北京市")
                                        || addressstr[0].equalsIgnoreCase("重庆市")
                                        || addressstr[0].equalsIgnoreCase("上海市")
                                        || addressstr[0].equalsIgnoreCase("天津市")
                                        || addressstr[0]
                                        .equalsIgnoreCase("香港特别行政区")
                                        || addressstr[0]
                                        .equalsIgnoreCase("澳门特别行政区")) {
                                    addressstr[0] = "";
                                }
                                String address = addressstr[0] + addressstr[1]
                                        + addressstr[2];
                                // The full address and its code are stored in grbean2. Only the
                                // label is shortened.
                                grbean2.setHjq(codeid);
                                grbean2.setHjszdmc(address);
                                // A label longer than 17 characters shows its first 17 plus "…".
                                // For example, a 20-character address shows 18 characters, while
                                // exactly 17 shows in full.
                                if (address.length() > 17) {
                                    tv_hj.setText(address.substring(0, 17) + "…");
                                } else {
                                    tv_hj.setText(address);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Method : getMap <BR>
     * Description: 根据表名查询字典表 <BR>
     *
     * @param table ：表名
     * @return LinkedHashMap<String,String> ：字典表Map
     */
    private LinkedHashMap<String, String> getMap(String table) {
        LinkedHashMap<String, String> linkedhashmap = null;
        // Reads only rows whose sfky is '1', sorted by dmid. The table name is concatenated into
        // the SQL, so it must be one of the fixed names passed in initView.
        String sql = "select dmid,dmmc from " + table + " where sfky='1' order by dmid";
        SqliteCodeTable st = SqliteCodeTable.getInstance(mContext);
        Cursor c = st.Query(sql, null);
        // With no rows the map stays null, so callers get null rather than an empty map.
        if (c.getCount() > 0) {
            linkedhashmap = new LinkedHashMap<String, String>();
            // LinkedHashMap keeps the query order for display. A repeated dmid keeps its first
            // position but takes the later name.
            while (c.moveToNext()) {
                linkedhashmap.put(c.getString(c.getColumnIndex("dmid")),
                        c.getString(c.getColumnIndex("dmmc")).trim());
            }
        }
        // The cursor and helper are closed before returning. The map holds only copied strings, so
        // nothing uses them afterwards.
        c.close();
        st.close();
        return linkedhashmap;
    }


    // 初始化顶部控件
    private void initTopBar() {
        // 标题
        tv_title = (TextView) findViewById(R.id.tv_title);
        // 更多提示
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        // 返回按钮
        iv_back = (ImageView) findViewById(R.id.iv_back);
        // Sets RESULT_OK with grbean1 and closes the screen, so changes already written to grbean2
        // are dropped.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("bean", grbean1);
                setResult(RESULT_OK, intent);

                finish();
            }
        });
        // 更多按钮
        iv_more = (ImageView) findViewById(R.id.iv_more);
        // 不显示
        iv_more.setVisibility(View.GONE);
        // 左侧按钮
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // 左侧按钮不显示
        iv_left.setVisibility(View.GONE);
        // 标题
        tv_title.setText("报名信息修改");

        // 红点
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The same badge rule applies here: null, empty or "0" hides the dot, and any other text
        // is shown as the count.
        if (!TextUtils.isEmpty(MyString.getXXTS())
                && !MyString.getXXTS().equalsIgnoreCase("0")) {
            fl_hd.setVisibility(View.VISIBLE);
            tv_tip.setText(MyString.getXXTS());
        } else {
            fl_hd.setVisibility(View.GONE);
        }
    }

    /**
     * Title: datePick
     * <p/>
     * Description: 日期选择 <BR>
     */
    private void datePick(final TextView tv) {
        // Time.month is zero-based like the picker's month argument, so the dialog opens on the
        // current date.
        Time t = new Time();
        t.setToNow();
        new DatePickerDialog(this, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int j, int k) {
                        String selectedYear = i + "";
                        String selectedMonthofYear = "";
                        // The picker's month is zero-based, so 1 is added. Month and day are then
                        // zero-padded. For example, j=8 and k=3 become ".09.03" after the year.
                        j = j + 1;
                        if (j < 10) {
                            selectedMonthofYear = "0" + j;
                        } else {
                            selectedMonthofYear = j + "";
                        }
                        String selectedDayofMonth = "";
                        if (k < 10) {
                            selectedDayofMonth = "0" + k;
                        } else {
                            selectedDayofMonth = k + "";
                        }
                        tv.setText(selectedYear + "." + selectedMonthofYear + "." + selectedDayofMonth);
                        // The same text goes to the label and to grbean2.bysj, so the saved value
                        // matches what is shown.
                        grbean2.setBysj(selectedYear + "." + selectedMonthofYear + "." + selectedDayofMonth);
                    }

                }, t.year, t.month, t.monthDay).show();
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The back key returns grbean1 the same way as the back icon. Other keys go straight to
        // super.
        if (key == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            // 传递数据
            intent.putExtra("bean", grbean1);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(key, event);
    }
}
