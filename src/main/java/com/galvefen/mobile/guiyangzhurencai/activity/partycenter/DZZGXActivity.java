/*
 * A screen that loads one member's record into thirteen label/value rows and lets the user change
 * five of them. onCreate binds the rows, then requests the record; a successful load fills the
 * value texts and seeds the shared dzzxxBjBcBean with the five editable values. Tapping an
 * editable row opens an input dialog that writes into that bean and the row, then posts the whole
 * bean. A failed save reloads the record, which rebuilds the bean from the server and overwrites
 * the rows.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.BaseResultBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.dyzx.DyzxDzzgxBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.xiaozhu.XiaoZhuActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.view.InputWatcher;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Acts as the click listener for every row. Only the rows for 单位名称, 所属岗位, 居住地, 户口所在地派出所 and QQ
 * lead anywhere; the rest only log.
 */
public class DZZGXActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * 只能修改dwmc ssgw jzd hkszdpcs qq
     */

    private static final String TAG = "DZZGXActivity";

    /**
     * Top-bar views, wired once in initTopBar.
     */
    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_more;
    private ImageView iv_help;
    /**
     * Each row container holds its own textView_key, textView_value and imageView_arrowR children,
     * so those ids repeat across rows and must be looked up through the row, not the activity.
     */
    private LinearLayout item_xm,
            item_sfzh,
            item_sjh,
            item_dwmc,
            item_ssgw,
            item_jzd,
            item_hkszdpcs,
            item_qq,
            item_sszz,
            item_dzqqq,
            item_sszb,
            item_zbqqq,
            item_dfjnjs;
    /**
     * Value texts filled by netDzzgxInfo. The five editable ones are also updated directly by the
     * dialog's OK handler.
     */
    private TextView textView_xm,
            textView_sfzh,
            textView_sjh,
            textView_dwmc,
            textView_ssgw,
            textView_jzd,
            textView_hkszdpcs,
            textView_qq,
            textView_sszz,
            textView_dzqqq,
            textView_sszb,
            textView_zbqqq,
            textView_dfjnjs;


    /**
     * Binds the top bar. The title text is fixed here rather than taken from the layout.
     */
    private void initTopBar() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only closes this screen; unsaved dialog input does not exist at this point,
                // since every OK posts at once.
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的支部");
        iv_more = findViewById(R.id.iv_more);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the more icon itself, looked up again by id.
                PopMoreUtils.morePopwindow(DZZGXActivity.this, DZZGXActivity.this.findViewById(R.id.iv_more));
            }
        });
        iv_help = findViewById(R.id.iv_help);
        iv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Help opens XiaoZhuActivity with no extras.
                Intent intent = new Intent(DZZGXActivity.this, XiaoZhuActivity.class);
                DZZGXActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Must run after setContentView, because every lookup here reads the inflated activity_dzzgx
     * layout; onCreate keeps that order.
     */
    private void initView(){
        initTopBar();
        item_xm             =(LinearLayout) findViewById(R.id.item_xm);
        item_sfzh           =(LinearLayout) findViewById(R.id.item_sfzh);
        item_sjh            =(LinearLayout) findViewById(R.id.item_sjh);
        item_dwmc           =(LinearLayout) findViewById(R.id.item_dwmc);
        item_ssgw           =(LinearLayout) findViewById(R.id.item_ssgw);
        item_jzd            =(LinearLayout) findViewById(R.id.item_jzd);
        item_hkszdpcs       =(LinearLayout) findViewById(R.id.item_hkszdpcs);
        item_qq             =(LinearLayout) findViewById(R.id.item_qq);
        item_sszz           =(LinearLayout) findViewById(R.id.item_sszz);
        item_dzqqq          =(LinearLayout) findViewById(R.id.item_dzqqq);
        item_sszb           =(LinearLayout) findViewById(R.id.item_sszb);
        item_zbqqq          =(LinearLayout) findViewById(R.id.item_zbqqq);
        item_dfjnjs         =(LinearLayout) findViewById(R.id.item_dfjnjs);

        // The payment-base row is hidden, but it is still wired below. A GONE view receives no
        // taps, so its onClick case is never reached while hidden.
        item_dfjnjs.setVisibility(View.GONE);

        item_xm.setOnClickListener(this);
        item_sfzh.setOnClickListener(this);
        item_sjh.setOnClickListener(this);
        item_dwmc.setOnClickListener(this);
        item_ssgw.setOnClickListener(this);
        item_jzd.setOnClickListener(this);
        item_hkszdpcs.setOnClickListener(this);
        item_qq.setOnClickListener(this);
        item_sszz.setOnClickListener(this);
        item_dzqqq.setOnClickListener(this);
        item_sszb.setOnClickListener(this);
        item_zbqqq.setOnClickListener(this);
        item_dfjnjs.setOnClickListener(this);


        // Same child id in every row, so each value text is found through its own row container.
        textView_xm             =(TextView) item_xm.findViewById(R.id.textView_value);
        textView_sfzh           =(TextView) item_sfzh.findViewById(R.id.textView_value);
        textView_sjh            =(TextView) item_sjh.findViewById(R.id.textView_value);
        textView_dwmc           =(TextView) item_dwmc.findViewById(R.id.textView_value);
        textView_ssgw           =(TextView) item_ssgw.findViewById(R.id.textView_value);
        textView_jzd            =(TextView) item_jzd.findViewById(R.id.textView_value);
        textView_hkszdpcs       =(TextView) item_hkszdpcs.findViewById(R.id.textView_value);
        textView_qq             =(TextView) item_qq.findViewById(R.id.textView_value);
        textView_sszz           =(TextView) item_sszz.findViewById(R.id.textView_value);
        textView_dzqqq          =(TextView) item_dzqqq.findViewById(R.id.textView_value);
        textView_sszb           =(TextView) item_sszb.findViewById(R.id.textView_value);
        textView_zbqqq          =(TextView) item_zbqqq.findViewById(R.id.textView_value);
        textView_dfjnjs         =(TextView) item_dfjnjs.findViewById(R.id.textView_value);

        // Rows start blank and stay blank if the load fails, since the error callback writes
        // nothing.
        textView_xm             .setText("");
        textView_sfzh           .setText("");
        textView_sjh            .setText("");
        textView_dwmc           .setText("");
        textView_ssgw           .setText("");
        textView_jzd            .setText("");
        textView_hkszdpcs       .setText("");
        textView_qq             .setText("");
        textView_sszz           .setText("");
        textView_dzqqq          .setText("");
        textView_sszb           .setText("");
        textView_zbqqq          .setText("");
        textView_dfjnjs         .setText("");
        // The right arrow marks the five editable rows. INVISIBLE rather than GONE keeps the
        // arrow's space, so values in non-editable rows keep the same horizontal position.
        item_xm             .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);
        item_sfzh           .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);
        item_sjh            .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);
        item_dwmc           .findViewById(R.id.imageView_arrowR).setVisibility(View.VISIBLE);
        item_ssgw           .findViewById(R.id.imageView_arrowR).setVisibility(View.VISIBLE);
        item_jzd            .findViewById(R.id.imageView_arrowR).setVisibility(View.VISIBLE);
        item_hkszdpcs       .findViewById(R.id.imageView_arrowR).setVisibility(View.VISIBLE);
        item_qq             .findViewById(R.id.imageView_arrowR).setVisibility(View.VISIBLE);
        item_sszz           .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);
        item_dzqqq          .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);
        item_sszb           .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);
        item_zbqqq          .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);
        item_dfjnjs         .findViewById(R.id.imageView_arrowR).setVisibility(View.INVISIBLE);

        ((TextView)item_xm              .findViewById(R.id.textView_key)).setText("姓名");
        ((TextView)item_sfzh            .findViewById(R.id.textView_key)).setText("身份证号");
        ((TextView)item_sjh             .findViewById(R.id.textView_key)).setText("手机号");
        ((TextView)item_dwmc            .findViewById(R.id.textView_key)).setText("单位名称");
        ((TextView)item_ssgw            .findViewById(R.id.textView_key)).setText("所属岗位");
        ((TextView)item_jzd             .findViewById(R.id.textView_key)).setText("居住地");
        ((TextView)item_hkszdpcs        .findViewById(R.id.textView_key)).setText("户口所在地派出所");
        ((TextView)item_qq              .findViewById(R.id.textView_key)).setText("QQ");
        ((TextView)item_sszz            .findViewById(R.id.textView_key)).setText("所属总支");
        ((TextView)item_dzqqq           .findViewById(R.id.textView_key)).setText("党支QQ群");
        ((TextView)item_sszb            .findViewById(R.id.textView_key)).setText("所属支部");
        ((TextView)item_zbqqq           .findViewById(R.id.textView_key)).setText("支部QQ群");
        ((TextView)item_dfjnjs          .findViewById(R.id.textView_key)).setText("党费缴纳基数");
    }

    /**
     * Fetches the record with a blocking progress dialog. It is called on create and again after
     * any failed save; each successful call replaces dzzxxBjBcBean with a new instance.
     */
    private void netDzzgxInfo(){
        // The dialog is final so the callbacks can close it; only netEnd does so.
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        // Callbacks are delivered through the Handler returned by NetZHB.NetHandler, which is then
        // given to the request on the last line.
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject response) {
                Gson gson = new Gson();
                DyzxDzzgxBean dyzxDzzgxBean = gson.fromJson(response.toString(), DyzxDzzgxBean.class);
                // Comparing from the constant side means a null executeResult counts as failure
                // instead of throwing; in that case neither the rows nor the bean are touched.
                if ("1".equals(dyzxDzzgxBean.getReturnData().getExecuteResult())) {
                    DyzxDzzgxBean.ReturnDataBean.WddzzBean wddzzBean = dyzxDzzgxBean.getReturnData().getWddzz();
                    textView_xm      .setText(wddzzBean.getZsxm());
                    textView_sfzh    .setText(wddzzBean.getSfzh());
                    textView_sjh     .setText(wddzzBean.getSjh());
                    textView_dwmc    .setText(wddzzBean.getDwmc());
                    textView_ssgw    .setText(wddzzBean.getSsgw());
                    // The 居住地 row shows the xjzd field, and the bean and dialog use the same field
                    // for it.
                    textView_jzd     .setText(wddzzBean.getXjzd());
                    textView_hkszdpcs.setText(wddzzBean.getHkszdpcs());
                    textView_qq      .setText(wddzzBean.getQq());
                    textView_sszz    .setText(wddzzBean.getSszzmc());
                    // The 党支QQ群 row is filled from zzqqq.
                    textView_dzqqq   .setText(wddzzBean.getZzqqq());
                    textView_sszb    .setText(wddzzBean.getSszbmc());
                    textView_zbqqq   .setText(wddzzBean.getZbqqq());

                    // Built from the loaded values so a later save carries the current server
                    // values for fields the user did not touch. It is not built if executeResult
                    // is not "1", so editing stays unavailable.
                    dzzxxBjBcBean = new NetZHB.DzzxxBjBcBean(wddzzBean.getDwmc(), wddzzBean.getSsgw(), wddzzBean.getXjzd(), wddzzBean.getHkszdpcs(), wddzzBean.getQq());
                }
            }

            // A failed load leaves the rows as they were and the bean unchanged. On first load
            // that means the bean stays null and every edit attempt shows the not-loaded toast.
            @Override
            public void error(JSONObject response) {
            }

            // Closes the progress dialog. The isShowing check avoids cancelling one the user has
            // already dismissed.
            @Override
            public void netEnd(JSONObject response) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
        // Sends the record query. It takes no record key here, so whose record it is must be
        // decided inside NetZHB or NetUtil.
        NetZHB.sendGetWddzzCx(NetUtil.getNetUtil(),handler,this);
    }

    /**
     * Stays null until a successful load sets it, so no edit dialog opens before then. Every
     * dialog mutates this one instance, and each save sends the whole object,
     * so all five editable fields are submitted together every time.
     */
    NetZHB.DzzxxBjBcBean dzzxxBjBcBean = null;
    /**
     * Posts the five editable fields from dzzxxBjBcBean. A "1" result shows a success toast. Any
     * other result shows a failure toast and reloads the record so the rows show the stored values.
     */
    private void netDzzxxbjBc(){
        // Unlike the load, the save shows no progress dialog and netEnd does nothing.
        Handler handler = NetZHB.NetHandler(this, new NetZHB.MyResponse() {
            @Override
            public void success(JSONObject response) {
                Gson gson = new Gson();
                BaseResultBean baseResultBean = gson.fromJson(response.toString(), BaseResultBean.class);
                // Only the literal string "1" counts as success.
                if (baseResultBean.getReturnData().getExecuteResult().equals("1")) {
                    ToastUtils.showShort("修改成功!");
                } else {
                    ToastUtils.showShort("修改失败!");
                    // Reloading restores the rows to the stored values. Example: the user sets 居住地
                    // to "X" and the server answers "0". The toast appears, netDzzgxInfo runs, the
                    // row shows the old value again, and the bean is rebuilt without "X".
                    netDzzgxInfo();
                }
            }

            @Override
            public void error(JSONObject response) {
                ToastUtils.showShort("修改失败!");
                // Transport or server errors take the same path as a rejected save: toast, then a
                // full reload.
                netDzzgxInfo();
            }

            @Override
            public void netEnd(JSONObject response) {
            }
        });
        // Posts the field, not a copy. Any dialog change made before the response arrives is
        // therefore already in the object that a reload will replace.
        NetZHB.sendPostDzzxxbjBc(NetUtil.getNetUtil(), handler, this, dzzxxBjBcBean);
    }

    /**
     * The bean parameter shadows the field. onClick always passes the field itself, so writes here
     * change the instance that netDzzxxbjBc later posts. The title doubles as the selector in both
     * switch statements, so it must match one of the five case labels exactly. Any other title
     * gives an empty box whose OK changes nothing but still posts.
     */
    public void initInputDzzxxDialog(final TextView textView, final String title, final NetZHB.DzzxxBjBcBean dzzxxBjBcBean) {
        // Guards the window before the first successful load, when the field is still null.
        if (dzzxxBjBcBean == null) {
            ToastUtils.showShort("数据未加载,暂不能修改");
            return;
        }

        // Inflated without a parent because AlertDialog.setView attaches it below.
        LinearLayout dialog_personal_input_layout = (LinearLayout) LayoutInflater.from(textView.getContext()).inflate(R.layout.dialog_input, null);
        AppCompatTextView textView_title = dialog_personal_input_layout.findViewById(R.id.textView_title);
        AppCompatTextView textView_cancel = dialog_personal_input_layout.findViewById(R.id.textView_cancel);
        AppCompatTextView textView_ok = dialog_personal_input_layout.findViewById(R.id.textView_ok);
        final AppCompatEditText editText_input = dialog_personal_input_layout.findViewById(R.id.editText_input);
        // The hint reuses the row label, for example "请输入居住地".
        editText_input.setHint("请输入" + title);
        // Pre-fills the box with the value currently held in the bean. After an earlier edit, that
        // may be a value the user typed rather than the server's.
        switch (title) {

            case "单位名称": {
                editText_input.setText(dzzxxBjBcBean.getDwmc());
                // The four text fields get the same InputWatcher with argument 3; QQ instead gets
                // a numeric keyboard and a length limit.
                editText_input.addTextChangedListener(new InputWatcher(3, editText_input));
                break;
            }
            case "所属岗位": {
                editText_input.setText(dzzxxBjBcBean.getSsgw());
                editText_input.addTextChangedListener(new InputWatcher(3, editText_input));
                break;
            }
            case "居住地": {
                editText_input.setText(dzzxxBjBcBean.getXjzd());
                editText_input.addTextChangedListener(new InputWatcher(3, editText_input));
                break;
            }
            case "户口所在地派出所": {
                editText_input.setText(dzzxxBjBcBean.getHkszdpcs());
                editText_input.addTextChangedListener(new InputWatcher(3, editText_input));
                break;
            }
            case "QQ": {
                editText_input.setText(dzzxxBjBcBean.getQq());
                // Restricts the keyboard to digits.
                editText_input.setInputType(InputType.TYPE_CLASS_NUMBER);


                // This filter returns null for every change, so it accepts all input and adds no
                // restriction of its own.
                InputFilter inputFilter = new InputFilter() {  //自定义过滤器
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return null;        //返回null表示接收输入的字符,返回空字符串表示不接受输入的字符
                    }

                };
                // setFilters replaces any filters already on the field, leaving LengthFilter(10)
                // as the only limit. A ten-digit entry is accepted, and an eleventh keystroke is
                // dropped. The filters are set after the pre-fill setText above, so they act on
                // edits that follow it.
                editText_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), inputFilter});  //如果要设置多个过滤器用逗号分隔开

                break;
            }
        }

        // Built from the custom layout only. Title, cancel and OK are views inside that layout,
        // not AlertDialog buttons.
        final AlertDialog alertDialog = new AlertDialog.Builder(textView.getContext()).setView(dialog_personal_input_layout).create();
        // Window features must be requested before the dialog's content is installed, so this has
        // to precede show().
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default dialog frame so only the inflated layout's own background shows.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        textView_title.setText("修改"+title);

        textView_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel discards the typed text; the bean and the row keep their values.
                alertDialog.cancel();
            }
        });
        // Writes the input into the bean, mirrors it on the row at once, then posts. The row
        // therefore shows the new value before the server answers, and a failed save reloads it
        // back. Empty input is accepted and saved as an empty string.
        textView_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same title switch as above. Each case sets one bean field and copies it back to
                // the row that opened the dialog.
                switch (title) {
                    case "单位名称": {
                        dzzxxBjBcBean.setDwmc(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getDwmc());
                        break;
                    }
                    case "所属岗位": {
                        dzzxxBjBcBean.setSsgw(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getSsgw());
                        break;
                    }
                    case "居住地": {
                        dzzxxBjBcBean.setXjzd(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getXjzd());
                        break;
                    }
                    case "户口所在地派出所": {
                        dzzxxBjBcBean.setHkszdpcs(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getHkszdpcs());
                        break;
                    }
                    case "QQ": {
                        dzzxxBjBcBean.setQq(editText_input.getText().toString());
                        textView.setText(dzzxxBjBcBean.getQq());
                        break;
                    }
                }

                // Logs the submitted text at error level.
                Log.e(TAG, "onClick: "+editText_input.getText().toString());
                // The dialog closes before the request is sent, so a second OK cannot be pressed
                // on it.
                alertDialog.cancel();
                // Sends all five fields together, including the four the user did not change in
                // this dialog.
                netDzzxxbjBc();

            }
        });
    }

    /**
     * Rows are matched by view id. Read-only rows only log, and editable ones open the dialog with
     * their row's value text and label.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.item_xm             :{
                Log.e(TAG, "onClick: item_xm不可修改");
                break;
            }
            case R.id.item_sfzh           :{
                Log.e(TAG, "onClick: item_sfzh不可修改");
                break;
            }
            case R.id.item_sjh            :{
                Log.e(TAG, "onClick: item_sjh不可修改");
                break;
            }
            case R.id.item_dwmc           :{
                Log.e(TAG, "onClick: item_dwmc可修改");
                // Passes the field as it is at tap time. Before a successful load it is null, and
                // the dialog method shows a toast instead.
                initInputDzzxxDialog(textView_dwmc, "单位名称", dzzxxBjBcBean);
                break;
            }
            case R.id.item_ssgw           :{
                Log.e(TAG, "onClick: item_ssgw可修改");
                initInputDzzxxDialog(textView_ssgw, "所属岗位", dzzxxBjBcBean);
                break;
            }
            case R.id.item_jzd            :{
                Log.e(TAG, "onClick: item_jzd可修改");
                initInputDzzxxDialog(textView_jzd, "居住地", dzzxxBjBcBean);
                break;
            }
            case R.id.item_hkszdpcs       :{
                Log.e(TAG, "onClick: item_hkszdpcs可修改");
                initInputDzzxxDialog(textView_hkszdpcs, "户口所在地派出所", dzzxxBjBcBean);
                break;
            }
            case R.id.item_qq             :{
                Log.e(TAG, "onClick: item_qq可修改");
                initInputDzzxxDialog(textView_qq, "QQ", dzzxxBjBcBean);
                break;
            }
            case R.id.item_sszz           :{
                Log.e(TAG, "onClick: item_sszz不可修改");
                break;
            }
            case R.id.item_dzqqq          :{
                Log.e(TAG, "onClick: item_dzqqq不可修改");
                break;
            }
            case R.id.item_sszb           :{
                Log.e(TAG, "onClick: item_sszb不可修改");
                break;
            }
            case R.id.item_zbqqq          :{
                Log.e(TAG, "onClick: item_zbqqq不可修改");
                break;
            }
            // Reachable only if the row is made visible again, since initView hides it.
            case R.id.item_dfjnjs         :{
                Log.e(TAG, "onClick: item_dfjnjs不可修改");
                break;
            }
        }
    }

    /**
     * The order matters. The layout must be set before initView looks up views, and views must be
     * bound before netDzzgxInfo, whose success callback writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzzgx);
        initView();
        netDzzgxInfo();
    }
}
