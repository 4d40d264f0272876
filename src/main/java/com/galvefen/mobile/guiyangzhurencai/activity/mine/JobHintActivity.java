/*
 * Lets the user edit one job-intention record that arrives in the launching Intent as a
 * serializable bean, then posts it to the server. onCreate reads the bean and strips the salary
 * unit. It also chooses add ("0") or modify ("1") mode from whether the bean already has an
 * industry code, then wires the views. Pick-lists come from local SQLite code tables, hierarchical
 * categories from MyDialogFragment, and the free-text requirement from InPutActivity. Every picker
 * callback writes its chosen code and label back into the shared bean. submit builds the POST from
 * the bean, so a field reaches the server only through those callbacks or the values it arrived
 * with.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.SelectViewAndHandlerAndMsg;
import com.galvefen.mobile.guiyangzhurencai.view.a.MyDialogFragment;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class JobHintActivity extends BaseAppCompatActivity {

    /**
     * Shared network helper; submit uses it to send the save request.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    private TextView tv_top_right, tv_top_title, tv_qwdd, tv_qwhy,
            tv_qwzy, tv_qwxz_z, tv_qwxz_q, tv_gzxz, tv_mqgzzt, tv_yqtj;
    /**
     * Code map for the upper salary bound, filled in initSelectView before xzz reads it to build
     * sv_xzz.
     */
    private LinkedHashMap map;
    private RelativeLayout rl_topbar_left;
    private RelativeLayout rl_topbar_right;
    private SelectViewAndHandlerAndMsg sv_xzq, sv_xzz, sv_gzxz, sv_mqzt;
    /**
     * yqtj always holds the full requirement text, while tv_yqtj may show a shortened copy; submit
     * sends yqtj, not the view's text.
     */
    private String zy_id, hy_id, city_id, zy, hy, city,yqtj;
    private GRJLBean.ReturnDataBean.JlxqBean.QzyxBean bean;
    private LinearLayout llo_qwzy,llo_qwhy,llo_qwdd,llo_yqtj;
    private String zzzy,zzhy;
    //判断之前是否填入过数据  0 没有   1有
    private String czlx="";

    /**
     * Receives the message codes given to the four select views (10 salary from, 11 salary to, 12
     * job nature, 13 work status). Each case copies the chosen code id and the label now shown in
     * the matching TextView into the bean, which is the only way these picks reach submit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    bean.setQwxzq(sv_xzq.getCodeId());
                    bean.setQwxzqmc(tv_qwxz_q.getText().toString().trim());
                    String s = tv_qwxz_q.getText().toString().trim();
                    break;
                case 11:
                    bean.setQwxzz(sv_xzz.getCodeId());
                    bean.setQwxzzmc(tv_qwxz_z.getText().toString().trim());
                    break;
                case 12:
                    bean.setGzxz(sv_gzxz.getCodeId());
                    bean.setGzxzmc(tv_gzxz.getText().toString().trim());
                    break;
                case 13:
                    bean.setGzzt(sv_mqzt.getCodeId());
                    bean.setGzztmc(tv_mqgzzt.getText().toString().trim());
                    break;
            }
        }
    };

    private void Tips(String hint) {
        ToastUtils.showToast(this, hint);
    }


    /**
     * Reads rows with sfky='1' from the named code table, ordered by xh, into an insertion-ordered
     * map of dmid to trimmed dmmc. The map starts with "" mapped to "请选择", so the placeholder is
     * the first option. It returns null when the table has no such rows. The table name is joined
     * straight into the SQL, so only fixed table names are passed in. The cursor and table are
     * closed before returning.
     */
    private LinkedHashMap<String, String> getMap(String type) {
        LinkedHashMap<String, String> data = null;
        String sql = "select " + "dmid,dmmc" + " from " + type + " where sfky='1' order by xh";
        SqliteCodeTable table = SqliteCodeTable.getInstance(this);
        Cursor c = table.Query(sql, null);
        if (c.getCount() > 0) {
            data = new LinkedHashMap<>();
            data.put("", "请选择");
            while (c.moveToNext()) {
                data.put(c.getString(c.getColumnIndex("dmid")),
                        c.getString(c.getColumnIndex("dmmc")).trim());
            }
        }
        c.close();
        table.close();
        return data;
    }

    /**
     * Same as getMap but without ORDER BY, so the options follow the order SQLite returns the rows
     * in.
     */
    private LinkedHashMap<String, String> getMap2(String type) {
        LinkedHashMap<String, String> data = null;
        String sql = "select " + "dmid,dmmc" + " from " + type + " where sfky='1'";
        SqliteCodeTable table = SqliteCodeTable.getInstance(this);
        Cursor c = table.Query(sql, null);
        if (c.getCount() > 0) {
            data = new LinkedHashMap<>();
            data.put("","请选择");
            while (c.moveToNext()) {
                data.put(c.getString(c.getColumnIndex("dmid")),
                        c.getString(c.getColumnIndex("dmmc")).trim());
            }
        }
        c.close();
        table.close();
        return data;
    }


    /**
     * 初始化数据
     */
    private void initMsg() {
        // Runs only in modify mode, filling the labels from the record being edited.
        tv_qwzy.setText(bean.getZwlbmc());
        tv_qwhy.setText(bean.getHylbmc());
        tv_qwdd.setText(bean.getGzdqmc());
        tv_gzxz.setText(bean.getGzxzmc());
        tv_mqgzzt.setText(bean.getGzztmc());
        yqtj=bean.getYqtj();
        // Texts longer than 12 characters show their first 11 plus an ellipsis; for example, a
        // 13-character text shows 11 characters and "……", while a 12-character text is shown
        // whole.
        if (yqtj.length()>12){
            tv_yqtj.setText(yqtj.substring(0,11)+"……");
        }else {
            tv_yqtj.setText(yqtj);
        }
    }

    private void initSelectView() {
        // map must be set before xzz() runs below, because sv_xzz is built from it.
        map = getMap2("gyrlzyw_qzzp_d_yxyxz");

        sv_xzq = new SelectViewAndHandlerAndMsg(this, "期望薪资", getMap2("gyrlzyw_qzzp_d_yxyxq"),
                tv_qwxz_q, handler, 10, "");
        // Preselects the existing codes so both salary pickers open on the record's current
        // values.
        sv_xzq.setCodeId(bean.getQwxzq());
        xzz();
        sv_xzz.setCodeId(bean.getQwxzz());

        sv_gzxz = new SelectViewAndHandlerAndMsg(this, "工作性质", getMap("gyrlzyw_qzzp_d_gzxz"),
                tv_gzxz, handler, 12, "");

        sv_mqzt = new SelectViewAndHandlerAndMsg(this, "目前工作状态", getMap("gyrlzyw_qzzp_d_gzzt"),
                tv_mqgzzt, handler, 13, "");

    }

    /**
     * 初始化三者   即求职意向里面的     求职职业 所属行业  工作地区
     */
    private void initThree() {
        // Each of the three rows opens a MyDialogFragment over a hierarchical code table. Its
        // callback writes the picked code into the bean and the picked name into the row's
        // TextView.
        llo_qwzy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogFragment dial = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_zwlb", "3", "2");
                dial.show(getSupportFragmentManager(), "");
                dial.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] address, String codeid) {
                        // Only the third level of the picked path is kept as the job label.
                        zy=address[2];
                        zy_id=codeid;
                        bean.setZwlb(codeid);
                        tv_qwzy.setText(zy);
                    }
                });
            }
        });

        llo_qwhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogFragment dial = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_hylb", "2", "2");
                dial.show(getSupportFragmentManager(), "");
                dial.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] address, String codeid) {
                        hy=address[1];
                        // Three-character industry codes get a leading zero, e.g. "123" becomes
                        // "0123"; any other length is stored unchanged.
                        if (codeid.length()==3){
                            codeid="0"+codeid;
                        }
                        Log.e("********", "setPermanentAddress: "+hy+"\n"+codeid);
                        hy_id=codeid;
                        bean.setHylb(codeid);
                        tv_qwhy.setText(hy);

                    }
                });

            }
        });
        llo_qwdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogFragment dial = MyDialogFragment.newInstance("gyrlzyw_qzzp_d_xzq", "3", "2");
                dial.show(getSupportFragmentManager(), "");
                dial.setOnPernamentAddress(new MyDialogFragment.OnPermanentAddress() {
                    @Override
                    public void setPermanentAddress(String[] address, String codeid) {
                        // When the first level equals one of the listed municipality or
                        // special-region names, it is blanked. For example, a pick with first
                        // level "北京市" yields city = address[1] + address[2].
                        if (address[0].equalsIgnoreCase("北京市")||address[0].equalsIgnoreCase("重庆市")||
                                address[0].equalsIgnoreCase("上海市")||address[0].equalsIgnoreCase("天津市")||
                                address[0].equalsIgnoreCase("香港特别行政区")||address[0].equalsIgnoreCase("澳门特别行政区")){
                            address[0]="";
                        }
                        city=address[0]+address[1]+address[2];
                        city_id=codeid;
                        bean.setGzdq(codeid);
                        tv_qwdd.setText(city);

                    }
                });

            }
        });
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
        tv_top_right.setText("完成");

        tv_top_title.setText("求职意向");
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty returns true only when every required field is filled, so the request is
                // sent only after all checks pass.
                if (isEmpty()) {
                    //发送服务器
                    submit();
                }
            }
        });
    }

    private void initView() {
        llo_qwzy=(LinearLayout)findViewById(R.id.linearlayout_jobhint_qwzy);
        llo_qwhy=(LinearLayout)findViewById(R.id.linearlayout_jobhint_qwhy);
        llo_qwdd=(LinearLayout)findViewById(R.id.linearlayout_jobhint_qwdd);
        tv_qwzy = (TextView) findViewById(R.id.textview_jobhint_r_qwzy);
        tv_qwhy = (TextView) findViewById(R.id.textview_jobhint_r_qwhy);
        tv_qwdd = (TextView) findViewById(R.id.textview_jobhint_r_qwdd);
        tv_qwxz_q = (TextView) findViewById(R.id.textview_jobhint_r_qwxz_q);//期望薪资起
        tv_qwxz_z = (TextView) findViewById(R.id.textview_jobhint_r_qwxz_z);//期望薪资止
        tv_gzxz = (TextView) findViewById(R.id.textview_jobhint_r_gzxz);
        tv_mqgzzt = (TextView) findViewById(R.id.textview_jobhint_r_gmqgzzt);
        tv_yqtj=(TextView)findViewById(R.id.textview_jobhint_r_yqtj);
        llo_yqtj=(LinearLayout)findViewById(R.id.llo_jobhint_yqtj);
        ExpandUtil.expandTouchAllMatch(tv_gzxz,tv_yqtj,tv_mqgzzt);//这个方法是扩大点击区域的

        // Opens InPutActivity with the full current text; request code 200 is matched in
        // onActivityResult.
        llo_yqtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(JobHintActivity.this, InPutActivity.class);
                i.putExtra("str",yqtj);
                i.putExtra("hint","请输入要求条件");
                i.putExtra("title","要求条件");
                startActivityForResult(i,200);
            }
        });
    }


    /**
     * Checks the required fields in screen order and stops at the first one that is blank or still
     * shows "请选择". It shows a toast naming that field and returns false. The requirement text is
     * not checked.
     */
    private boolean isEmpty() {
        if (tv_qwzy.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_qwzy.getText().toString().trim())) {
            Tips("请选择职位类别");
            return false;
        }
        if (tv_qwhy.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_qwhy.getText().toString().trim())) {
            Tips("请选择行业类别");
            return false;
        }
        if (tv_qwdd.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_qwdd.getText().toString().trim())) {
            Tips("请选择工作地点");
            return false;
        }
        if (tv_qwxz_q.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_qwxz_q.getText().toString().trim())) {
            Tips("请选择期望薪资起");
            return false;
        }

        if (tv_qwxz_z.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_qwxz_z.getText().toString().trim())) {
            Tips("请选择期望薪资止");
            return false;
        }
        if (tv_gzxz.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_gzxz.getText().toString().trim())) {
            Tips("请选择工作性质");
            return false;
        }
        if (tv_mqgzzt.getText().toString().trim().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_mqgzzt.getText().toString().trim())) {
            Tips("请选择工作状态");
            return false;
        }
        return true;
    }

    private void submit() {
        if (tv_qwxz_q.getText().toString().trim().equalsIgnoreCase("请选择")) {
            Toast.makeText(this, "请选择期望薪资", Toast.LENGTH_SHORT).show();
            return;
        }
        // The upper bound is compared only when it has been picked. The bean's salary labels are
        // parsed as integers, which is why onCreate strips the "元" suffix. For example, a
        // from-label of 5000 and a to-label of 3000 stops the submit.
        if (!tv_qwxz_z.getText().toString().trim().equalsIgnoreCase("请选择")) {
            if (Integer.parseInt(bean.getQwxzqmc()) > Integer.parseInt(bean.getQwxzzmc())) {
                Toast.makeText(this, "期望薪资起不应大于期望薪资止", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // All body parameters come from the bean, so values the user never changed are sent as the
        // record originally held them.
        RequestParams params=new RequestParams(URLConfig.BASE_URL+"wd/wdjl/qzyxBc");
        //判断是否为第一次提交  是的话传空 不是的话传qzyx_id
        if (czlx.equalsIgnoreCase("0")){
            params.addBodyParameter("qzyx_id","");
        }else {
            params.addBodyParameter("qzyx_id",bean.getQzyx_id());
        }
        //工作性质
        params.addBodyParameter("gzxz",bean.getGzxz());
        //工作地区
        params.addBodyParameter("gzdq",bean.getGzdq());
        //期望薪资起
        params.addBodyParameter("yxc",bean.getQwxzq());
        //期望薪资止
        params.addBodyParameter("yxd",bean.getQwxzz());
        //职务
        params.addBodyParameter("zwlb",bean.getZwlb());
        //行业类别
        params.addBodyParameter("hylb",bean.getHylb());
        //工作状态
        params.addBodyParameter("gzzt",bean.getGzzt());
        //要求条件
        if (!TextUtils.isEmpty(yqtj))
        params.addBodyParameter("yqtj",yqtj);
        //个人简历ID
        params.addBodyParameter("grjl_id", MyString.getGrjlId());
        //操作类型    0   增加   1  修改
        params.addBodyParameter("czlx",czlx);
        // The progress dialog stays up until the response handler dismisses it in either branch.
        final ProgressDialog dialog=ProgressDialog.show(this,"温馨提示","正在加载");
        // This local handler hides the class field. It receives the server's JSONObject in msg.obj
        // from sendPost. On state "success" with returnCode "1" it reports success and closes the
        // screen. On any other returnCode it shows the server's returnMsg. Any other state shows a
        // network-error toast.
        Handler   handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject obj = (JSONObject) msg.obj;
                Log.i("success_result", obj.toString());
                if (obj.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    if (obj.optString("returnCode").equalsIgnoreCase("1")){
                        Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(),obj.optString("returnMsg"),Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(JobHintActivity.this,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,JobHintActivity.this);
    }


    /**
     * Builds the upper-salary picker from map, reporting through the shared handler with code 11.
     */
    private void xzz() {
        sv_xzz = new SelectViewAndHandlerAndMsg(this, "期望薪资", map,
                tv_qwxz_z, handler, 11, "");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the requirement editor (request code 200) with RESULT_OK are handled.
        if (resultCode == RESULT_OK && requestCode == 200) {
            yqtj = data.getStringExtra("str");
            if (yqtj.length()>12){
                tv_yqtj.setText(yqtj.substring(0,11)+"……");
            }else {
                // The literal "请输入" counts as no input: the hint is restored and yqtj is cleared,
                // so submit leaves yqtj out. This check runs only for texts of 12 characters or
                // fewer.
                if (yqtj.equalsIgnoreCase("请输入")){
                    tv_yqtj.setHint("请输入");
                    yqtj="";
                }
                tv_yqtj.setText(yqtj);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_hint);
        // The bean extra is required; every later step reads from it.
        bean = (GRJLBean.ReturnDataBean.JlxqBean.QzyxBean) getIntent().getSerializableExtra("bean");
        // replace removes every "元" in the label, not only the trailing one. For example, "5000元"
        // becomes "5000" so submit can parse it.
        if (bean.getQwxzzmc().endsWith("元")) {
            bean.setQwxzzmc(bean.getQwxzzmc().replace("元", ""));
        }
        if (bean.getQwxzqmc().endsWith("元")) {
            bean.setQwxzqmc(bean.getQwxzqmc().replace("元", ""));
        }
        // An empty industry code marks a new record (add, "0"); otherwise the record is modified
        // ("1").
        if (TextUtils.isEmpty(bean.getHylb())){
            czlx="0";
        }else {
            czlx="1";
        }
        // Views must be looked up before initThree and initSelectView use them. Labels are filled
        // only after the pickers exist, and only when editing an existing record.
        initTopBar();
        initView();
        initThree();
        initSelectView();
        if (czlx.equalsIgnoreCase("1")){
            initMsg();
        }
    }
}
