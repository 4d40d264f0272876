/*
 * Lets the user add or edit one certificate-style record made of a free-text name (et_zsmc) and a
 * date picked from a dialog (tv_zshdsj), then save it to wd/wdjl/grzsBc or delete it through
 * wd/wdjl/grzsSc. onCreate reads the czlx extra and the bean before building the top bar and the
 * form, and initView depends on both being set. The "完成" text on the top bar triggers save(), and
 * the delete button, shown only in edit mode, triggers Delete(). Both requests show a
 * ProgressDialog, hand a Handler to NetUtil, and on a successful reply toast and finish the
 * activity.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class GrzsActivity extends BaseAppCompatActivity {

    private RelativeLayout rl_topbar_left;
    private TextView tv_top_title;
    private TextView tv_top_right;
    private RelativeLayout rl_topbar_right;
    private NetUtil nu = NetUtil.getNetUtil();

    //下面控件
    private EditText et_zsmc;//证书名称
    private TextView tv_zshdsj;//证书获得时间
    private Button bt_delete;
    /**
     * Record being edited: the serialized bean from the intent when czlx is "1", otherwise an
     * empty instance; its grzs_id is what save and Delete send.
     */
    private GRJLBean.ReturnDataBean.JlxqBean.GrzsBean bean;
    private String czlx;//操作标志  0：新增；1：修改

    /**
     * Posts the record's grzs_id and closes the screen only when the reply has state "success" and
     * returnData.executeResult is "1"; otherwise the user stays on the form with a toast.
     */
    private void Delete(){
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/wdjl/grzsSc");
        params.addBodyParameter("grzs_id",bean.getGrzs_id());
        final ProgressDialog dialog = ProgressDialog.show(GrzsActivity.this,"温馨提示","正在加载");

        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The Handler expects msg.obj to be a JSONObject carrying a "state" key; any state
                // other than "success" is reported as a network error.
                JSONObject jsonObject = (JSONObject) msg.obj;

                String s = jsonObject.optString("state");

                Log.i("success_result",jsonObject.toString());
                if (s.equalsIgnoreCase("success")){
                    dialog.dismiss();

                    try {
                        jsonObject = jsonObject.getJSONObject("returnData");

                        if (jsonObject.optString("executeResult").equalsIgnoreCase("1")){
                            Toast.makeText(GrzsActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            // The server's own message text is shown when the delete is refused.
                            Toast.makeText(GrzsActivity.this,jsonObject.optString("message"),Toast.LENGTH_SHORT).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(GrzsActivity.this,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }


            }
        };
        nu.sendPost(handler,params,this);
    }

    /**
     * Opens a DatePickerDialog set to today and writes the choice as year-month-day; DatePicker
     * months start at 0, hence the +1, and nothing is zero-padded, so day 5 of month index 2
     * becomes "year-3-5".
     */
    private void datePick(final TextView tv) {
        Time t = new Time();
        t.setToNow();
        new DatePickerDialog(this, 5, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                tv.setText(i+"-"+(i1+1)+"-"+i2);
            }
        },t.year,t.month,t.monthDay).show();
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

        tv_top_title.setText("个人证书");
        tv_top_right.setText("完成");
        // The right-hand top bar area is the save action for both add and edit modes.
        rl_topbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存按钮
                save();
            }
        });
    }

    private void initView() {
        et_zsmc = (EditText) findViewById(R.id.edittext_grzs_zsmc);
        tv_zshdsj = (TextView) findViewById(R.id.textview_grzs_r_zshdsj);
        bt_delete = (Button) findViewById(R.id.button_grzs_delete);

        ExpandUtil.expandTouchMatch(tv_zshdsj);

        // In edit mode the form is prefilled from bean and the delete button shown; in add mode
        // the button stays hidden, so Delete can only run for a record that came from the intent.
        if (czlx.equalsIgnoreCase("1")){
            et_zsmc.setText(bean.getZsmc());
            tv_zshdsj.setText(bean.getHdsj());
            bt_delete.setVisibility(View.VISIBLE);
        } else {
            bt_delete.setVisibility(View.GONE);
        }

        tv_zshdsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePick(tv_zshdsj);
            }
        });

        bt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Delete();
            }
        });


    }

    private void save() {
        // The name must be non-blank after trimming, checked before any request is built.
        if (TextUtils.isEmpty(et_zsmc.getText().toString().trim())){
            Toast.makeText(GrzsActivity.this,"证书名称不能为空",Toast.LENGTH_SHORT).show();
            return;
        }
        // The date text still reading "请选择" or being empty means no date was picked, so the save
        // is refused.
        if (tv_zshdsj.getText().toString().equalsIgnoreCase("请选择") || TextUtils.isEmpty(tv_zshdsj.getText().toString())){
            Toast.makeText(GrzsActivity.this,"请选择获得时间",Toast.LENGTH_SHORT).show();
            return;
        }

        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/wdjl/grzsBc");
        // A new record is sent with an empty grzs_id, together with czlx "0"; an edit sends the
        // existing id with czlx "1".
        if (czlx.equalsIgnoreCase("0")){
            params.addBodyParameter("grzs_id","");
        } else {
            params.addBodyParameter("grzs_id",bean.getGrzs_id());
        }

        params.addBodyParameter("zsmc",et_zsmc.getText().toString().trim());
        params.addBodyParameter("hdsj",tv_zshdsj.getText().toString().trim());
        // Ties the record to the id from MyString.getGrjlId().
        params.addBodyParameter("grjl_id",MyString.getGrjlId());
        params.addBodyParameter("czlx",czlx);
        final ProgressDialog dialog = ProgressDialog.show(GrzsActivity.this,"温馨提示","正在加载");

        Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;

                String s = jsonObject.optString("state");

                Log.i("success_result",jsonObject.toString());
                if (s.equalsIgnoreCase("success")){
                    dialog.dismiss();

                    // Success needs three checks in a row: state "success", returnCode "1", then
                    // returnData.executeResult "1"; a failed returnCode shows returnMsg and a
                    // failed executeResult shows message.
                    if (jsonObject.optString("returnCode").equalsIgnoreCase("1")){
                        try {
                            jsonObject = jsonObject.getJSONObject("returnData");
                            if (jsonObject.optString("executeResult").equalsIgnoreCase("1")){
                                Toast.makeText(getApplicationContext(),"保存成功",Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(),jsonObject.optString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(),jsonObject.optString("returnMsg"),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(GrzsActivity.this,"网络异常请稍后重试",Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }


            }
        };
        nu.sendPost(handler,params,this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grzs);

        //传过拉的操作标志：czlx（0：新增，1：修改）
        czlx = getIntent().getStringExtra("czlx");

        if (czlx.equalsIgnoreCase("1")){
            //获取传过来的个人证书对象
            bean = (GRJLBean.ReturnDataBean.JlxqBean.GrzsBean) getIntent().getSerializableExtra("bean");
        } else {
            bean = new GRJLBean.ReturnDataBean.JlxqBean.GrzsBean();
        }

        //初始化顶部操作栏并设置
        initTopBar();

        //初始化视图及填充数据
        initView();


    }
}
