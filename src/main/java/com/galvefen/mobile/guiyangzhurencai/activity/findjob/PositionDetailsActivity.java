/*
 * Shows one job posting, fetched by dwzw_id, and lets the user favourite it, apply to it with a
 * chosen resume, open the company page, or look up its address in an installed map app. onCreate
 * binds the views, reads the launching intent, starts the detail request and wires the listeners;
 * the detail reply later fills the views and sets sczw_id and dwxx_id, which the favourite,
 * unfavourite, apply and company-page actions send. Network replies are handled on the main thread
 * through Handler subclasses or a result listener that branch on the JSON keys state, returnCode,
 * returnData.executeResult and messageNum. The apply button is disabled while an apply flow runs
 * and turned back on by its reply handlers or picker buttons, staying off once the posting counts
 * as applied.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.JllbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZwZtInfoBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZwxqjgBean;
import com.galvefen.mobile.guiyangzhurencai.Constants.MyConstants;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.BasicInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.MyJlActivity;
import com.galvefen.mobile.guiyangzhurencai.adapter.ResumeCountsAdapter;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.NetZHB;
import com.galvefen.mobile.guiyangzhurencai.http.OnResultListener;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.DensityUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogCallBack;
import com.galvefen.mobile.guiyangzhurencai.utils.DialogUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ExpandUtil;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.PopMoreUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class PositionDetailsActivity extends BaseAppCompatActivity implements DialogCallBack, OnClickListener {
    /**
     * Set while the activity is constructed, so it is the activity itself; it is used as the
     * Context for requests, toasts, dialogs and Glide.
     */
    private Context mContext = this;
    private TextView mTextViewPositionName;//职位名称
    private TextView mTextViewPositionSalaryRange;//薪资范围
    private TextView mTextViewWorkplace;//工作地点
    private TextView mTextViewJobExperience;//工作经验
    private TextView mTextViewEducationBackground;//学历
    private TextView mTextViewRecruitmentDitch;
    private LinearLayout buttonDeliverResume;//直接投递简历按钮
    private TextView mTextViewJobWelfare;//职位福利
    private TextView mTextViewCompanyName;//公司名称
    private TextView mTextViewCompanyType;//公司所属行业
    private TextView mTextViewCompanyPopulationAndNature;//公司规模和性质
    private TextView mTextViewLocation;//位置TextView，用于设置TextView点击区域，从而点击打开相应的地图APP
    private TextView mTextViewLocationInfo;//公司的具体位置信息
    private TextView mTextViewPositionDescription;//职位描述
    private TextView mTextViewPositionsRequirement;//职位要求
    private TextView mTextViewMoreInfo;
    private ImageView mImageViewCompanyLogo;//公司logo
    private ImageView imageView_icon;//投递与否图标
    private TextView tv_tdjl;//投递简历文字描述

    /**
     * Holds the whole parsed detail reply once loadNetData succeeds; it stays null until then or
     * if that request fails.
     */
    public ReturnDataBean returnDataBean;
    /**
     * Detail section of the parsed reply; loadNetData returns early, leaving the layout's default
     * texts, when it is null.
     */
    private ZwxqjgBean zwxqjgBean;

    /**
     * Starts as an empty string and is replaced in getPreviousActivityData by the intent extra,
     * which is null when the extra is absent; the detail, favourite and apply requests all send
     * it.
     */
    private String dwzw_id = "";//单位职位ID
    /**
     * Filled by the detail reply and again by the status query that follows each favourite
     * request; unCollectPosition sends it, so unfavouriting before either has run sends the empty
     * initial value.
     */
    private String sczw_id = "";//收藏职位ID
    /**
     * Filled only by the detail reply; the company-page click and both apply requests read it at
     * the moment they run, so before that reply they get an empty string.
     */
    private String dwxx_id = "";//用于打开公司详情页的dwxx_id
    private CheckBox mCheckBoxCollect;// 収藏checkbox
    private RelativeLayout mRelativeLayoutCompanyDetails;// 公司详情点击区域
    private RelativeLayout rl_toudi;// 底部投递简历区域

    /**
     * Shared request helper; sendPost and sendGet with a Handler deliver the reply as a JSONObject
     * in msg.obj, which every handler here casts.
     */
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * Favourites the posting with a POST of dwzw_id, then, inside the same reply handler, asks for
     * the posting's status so sczw_id holds the id that unCollectPosition needs. Called only from
     * the checkbox click when it became checked.
     */
    private void collectPosition() {
        final RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/sczwBc");
        params.addBodyParameter("dwzw_id", dwzw_id);
        // A Handler built with no Looper argument binds to the current thread's looper; this is
        // called from a click listener, so replies run on the main thread and may touch views.
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                JSONObject success_result = (JSONObject) msg.obj;
                // optString returns an empty string when state is missing, so a reply without it
                // takes the else branch and toasts returnMsg.
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = success_result.getJSONObject("returnData");
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                            // The click has already checked the box; this confirms it, and the
                            // change listener keeps the label at its checked text. On a non-"1"
                            // result only the server message is shown and the box stays as the
                            // click left it.
                            mCheckBoxCollect.setChecked(true);
                            Toast.makeText(mContext, "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, returnData.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Toast.makeText(mContext, success_result.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // This status query runs after either branch above, whether or not favouriting
                // succeeded; it is the only place besides the detail reply that refreshes sczw_id.
                Handler handler_sc = NetZHB.NetHandler(mContext, new NetZHB.MyResponse() {
                    @Override
                    public void success(JSONObject success_result) {
                        // The whole reply is parsed again into ZwZtInfoBean; sczw_id changes only
                        // when executeResult is "1", and the empty error and netEnd callbacks
                        // leave it unchanged on failure.
                        ZwZtInfoBean zwztInfoBean = new Gson().fromJson(success_result.toString(), ZwZtInfoBean.class);
                        if (zwztInfoBean.getReturnData().getExecuteResult().equalsIgnoreCase("1")) {
                            sczw_id = zwztInfoBean.getReturnData().getZwzt().getSczw_id();
                        }
                    }

                    @Override
                    public void error(JSONObject error_result) {

                    }

                    @Override
                    public void netEnd(JSONObject error_result) {

                    }
                });
                NetZHB.sendGetZwsctdztCx(NetUtil.getNetUtil(), handler_sc, mContext, dwzw_id);
            }
        };
        nu.sendPost(handler, params, mContext);
    }

    /**
     * Applies to the posting with a POST of dwzw_id and dwxx_id, adding grjl_id only when
     * messageNum is "2"; the resume picker calls it with "2" and the chosen resume id. A modal
     * progress dialog covers the screen until the reply arrives.
     */
    private void deliverResume(String messageNum, String grjl_id) {
        //等待框
        final ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在投递");
        final RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/zwsqBc");
        params.addBodyParameter("dwzw_id", dwzw_id);
        params.addBodyParameter("dwxx_id", dwxx_id);
        if (messageNum.equalsIgnoreCase("2")) {
            params.addBodyParameter("grjl_id", grjl_id);
        }
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Re-enabled before anything else, so a failed or refused apply leaves the button
                // usable; the success branch below turns it off again.
                buttonDeliverResume.setEnabled(true);
                JSONObject success_resunt = (JSONObject) msg.obj;
                Log.i("===success_result", success_resunt.toString());
                // The progress dialog is dismissed in both state branches; a JSONException later
                // in this branch is only printed, after the dismiss.
                if (success_resunt.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();

                    try {
                        JSONObject returnData = success_resunt.getJSONObject("returnData");
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                            // Marks the posting as applied: disabled button, applied text and
                            // colour, applied icon and background, the same look the detail reply
                            // gives when getSftdzw is "1".
                            buttonDeliverResume.setEnabled(false);
                            ToastUtils.showToast(mContext, "简历投递成功");
                            tv_tdjl.setText("已投递");
                            tv_tdjl.setTextColor(getResources().getColor(R.color.text_colortd));
                            imageView_icon.setImageDrawable(getResources().getDrawable(R.mipmap.td));
                            buttonDeliverResume.setBackgroundColor(getResources().getColor(R.color.color6));
                        } else {
                            // Built for every non-"1" result with the server message as detail,
                            // but shown only for some messageNum values below; the right button's
                            // action depends on messageNum again.
                            final CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance("2");
                            commonDialogFragment.setResult("提示").setResultDetails(returnData.getString("message")).setLeftButtonStr("取消").setRightButtonStr("确认");
                            commonDialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick(View view) {
                                    commonDialogFragment.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(View view) {//立即创建,更新简历
                                    try {
                                        if (returnData.getString("messageNum").equalsIgnoreCase("2")) {//没有简历
                                            getNewJLZL();
                                            commonDialogFragment.dismiss();
                                        } else if (returnData.getString("messageNum").equalsIgnoreCase("4")) {    //更新简历
                                            startActivity(new Intent(PositionDetailsActivity.this, MyJlActivity.class));
                                            commonDialogFragment.dismiss();
                                        } else {
                                            commonDialogFragment.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        commonDialogFragment.dismiss();
                                    }
                                }
                            });
                            // Routing by messageNum: "0" and "4" show the dialog with the server
                            // message, "2" shows it with a create-resume prompt instead, "3" shows
                            // no dialog and reloads the resume list, which opens the picker again,
                            // and any other value is a toast. For example, "3" leads to
                            // loadCurrentResumeInfo and a fresh picker.
                            if (returnData.getString("messageNum").equalsIgnoreCase("0")) {
                                commonDialogFragment.show(getSupportFragmentManager(), "通用");
                            } else if (returnData.getString("messageNum").equalsIgnoreCase("2")) {
                                commonDialogFragment.setResultDetails("您还没有简历，请创建简历！")
                                        .show(getSupportFragmentManager(), "通用");
                            } else if (returnData.getString("messageNum").equalsIgnoreCase("3")) {
                                loadCurrentResumeInfo();
                            } else if (returnData.getString("messageNum").equalsIgnoreCase("4")) {
                                commonDialogFragment.show(getSupportFragmentManager(), "通用");
                            } else {
                                ToastUtils.showToast(mContext, returnData.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    dialog.dismiss();
                    try {
                        Toast.makeText(mContext, success_resunt.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(handler, params, mContext);
    }

    /**
     * Same flow as deliverResume, but posts to a different endpoint and also sends zph_id. The
     * only call here, from the "ewm" entry, passes "1", so no grjl_id is added.
     */
    private void deliverResume2(String messageNum, String grjl_id, String zph_id) {
        //等待框
        final ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在投递");
        final RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/xczwsqBc");
        params.addBodyParameter("dwxx_id", dwxx_id);
        params.addBodyParameter("zph_id", zph_id);
        params.addBodyParameter("dwzw_id", dwzw_id);
        if (messageNum.equalsIgnoreCase("2")) {
            params.addBodyParameter("grjl_id", grjl_id);
        }
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // As in deliverResume, the button is re-enabled first and disabled again only when
                // executeResult is "1".
                buttonDeliverResume.setEnabled(true);
                JSONObject success_resunt = (JSONObject) msg.obj;
                Log.i("===success_result", success_resunt.toString());
                if (success_resunt.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    try {
                        JSONObject returnData = success_resunt.getJSONObject("returnData");
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                            buttonDeliverResume.setEnabled(false);
                            ToastUtils.showToast(mContext, "简历投递成功");
                            tv_tdjl.setText("已投递");
                            tv_tdjl.setTextColor(getResources().getColor(R.color.text_colortd));
                            imageView_icon.setImageDrawable(getResources().getDrawable(R.mipmap.td));
                            buttonDeliverResume.setBackgroundColor(getResources().getColor(R.color.color6));
                        } else {
                            final CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance("2");
                            commonDialogFragment.setResult("提示").setResultDetails(returnData.getString("message")).setLeftButtonStr("取消").setRightButtonStr("确认");
                            commonDialogFragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick(View view) {
                                    commonDialogFragment.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(View view) {//立即创建,更新简历
                                    try {
                                        if (returnData.getString("messageNum").equalsIgnoreCase("2")) {//没有简历
                                            getNewJLZL();
                                            commonDialogFragment.dismiss();
                                        } else if (returnData.getString("messageNum").equalsIgnoreCase("4")) {    //更新简历
                                            startActivity(new Intent(PositionDetailsActivity.this, MyJlActivity.class));
                                            commonDialogFragment.dismiss();
                                        } else {
                                            commonDialogFragment.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        commonDialogFragment.dismiss();
                                    }
                                }
                            });
                            // The same messageNum routing as in deliverResume; "3" also reloads
                            // the resume list and opens the picker, which then applies through
                            // deliverResume rather than this method.
                            if (returnData.getString("messageNum").equalsIgnoreCase("0")) {
                                commonDialogFragment.show(getSupportFragmentManager(), "通用");
                            } else if (returnData.getString("messageNum").equalsIgnoreCase("2")) {
                                commonDialogFragment.setResultDetails("您还没有简历，请创建简历！")
                                        .show(getSupportFragmentManager(), "通用");
                            } else if (returnData.getString("messageNum").equalsIgnoreCase("3")) {
                                loadCurrentResumeInfo();
                            } else if (returnData.getString("messageNum").equalsIgnoreCase("4")) {
                                commonDialogFragment.show(getSupportFragmentManager(), "通用");
                            } else {
                                ToastUtils.showToast(mContext, returnData.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    dialog.dismiss();
                    try {
                        Toast.makeText(mContext, success_resunt.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(handler, params, mContext);
    }

    /**
     * Fetches data for a new resume with a GET, copies the jbzl fields into a JbzlBean and the tx
     * fields into MyString, then opens BasicInfoActivity for a result with request code 100.
     * Reached from the dialog's right button when messageNum is "2".
     */
    private void getNewJLZL() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/xzjlCx");
        Handler responseHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("success_result", success_result.toString());
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    // Both state "success" and returnCode "1" are needed to open the form; a
                    // success with any other returnCode toasts returnMsg.
                    if (success_result.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            // getJSONObject throws when returnData, jlxq, jbzl or tx is missing;
                            // the exception is only printed, so no form opens and no message is
                            // shown.
                            JSONObject jlxq = success_result.getJSONObject("returnData").getJSONObject("jlxq");
                            JSONObject jbzl = jlxq.getJSONObject("jbzl");
                            JSONObject tx = jlxq.getJSONObject("tx");
                            GRJLBean.ReturnDataBean.JlxqBean.JbzlBean mJbzl = new GRJLBean.ReturnDataBean.JlxqBean.JbzlBean();
                            // optString returns an empty string for an absent key, so each missing
                            // field reaches the bean as "" rather than null.
                            mJbzl.setXm(jbzl.optString("xm"));
                            mJbzl.setXb(jbzl.optString("xb"));
                            mJbzl.setSjh(jbzl.optString("sjh"));
                            mJbzl.setYx(jbzl.optString("yx"));
                            mJbzl.setCsrq(jbzl.optString("csrq"));
                            mJbzl.setZjhm(jbzl.optString("zjhm"));
                            mJbzl.setHjsfmc(jbzl.optString("hjsfmc"));
                            mJbzl.setHjsmc(jbzl.optString("hjsmc"));
                            mJbzl.setHjqmc(jbzl.optString("hjqmc"));
                            mJbzl.setHjq(jbzl.optString("hjq"));
                            mJbzl.setHyzk(jbzl.optString("hyzk"));
                            mJbzl.setHyzkmc(jbzl.optString("hyzkmc"));
                            mJbzl.setQq(jbzl.optString("qq"));
                            mJbzl.setSg(jbzl.optString("sg"));
                            mJbzl.setTz(jbzl.optString("tz"));
                            mJbzl.setSl(jbzl.optString("sl"));
                            mJbzl.setMz(jbzl.optString("mz"));
                            mJbzl.setMzmc(jbzl.optString("mzmc"));
                            mJbzl.setGddh(jbzl.optString("gddh"));
                            mJbzl.setGrjbxx_id(jbzl.optString("grjbxx_id"));
                            mJbzl.setZzmm(jbzl.optString("zzmm"));
                            mJbzl.setZzmmmc(jbzl.optString("zzmmmc"));
                            mJbzl.setXjzdsfmc(jbzl.optString("xjzdsfmc"));
                            mJbzl.setXjzdsmc(jbzl.optString("xjzdsmc"));
                            mJbzl.setXjzdqmc(jbzl.optString("xjzdqmc"));
                            mJbzl.setXjzdq(jbzl.optString("xjzdq"));
                            mJbzl.setGznx(jbzl.optString("gznx"));
                            mJbzl.setNl(jbzl.optString("nl"));
                            mJbzl.setYh_id(jbzl.optString("yh_id"));
                            // These three tx values are kept through static MyString setters
                            // rather than the intent.
                            MyString.setTXSCLJ(tx.optString("sctxlj"));
                            MyString.setTXFWDMC(tx.optString("txfwdmc"));
                            MyString.setTXKHDMC(tx.optString("txkhdmc"));
                            Intent i = new Intent(PositionDetailsActivity.this, BasicInfoActivity.class);
                            // The bean is passed as an extra, so JbzlBean must be Serializable or
                            // Parcelable for putExtra to accept it.
                            i.putExtra("jbzl", mJbzl);
                            i.putExtra("czlx", "0");
                            i.putExtra("cnl", "0");
                            startActivityForResult(i, 100);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(PositionDetailsActivity.this, success_result.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any non-success state shows this generic network message, whatever the reply
                    // says.
                    Toast.makeText(PositionDetailsActivity.this, "网络异常请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        };
        nu.sendGet(responseHandler, params, PositionDetailsActivity.this);
    }

    /**
     * Initialised during construction with the activity, before onCreate runs; loadNetData uses it
     * for the dialog that closes the screen.
     */
    DialogUtils dialogUtils = DialogUtils.getInstance(this);

    // 获取上一页面传递过来的数据
    private void getPreviousActivityData() {
        // Must run after initView, because it hides rl_toudi, and before loadNetData, which sends
        // dwzw_id. A from extra of "zph", in any case, hides the whole bottom apply area.
        Intent previousActivityIntent = getIntent();
        if (previousActivityIntent != null) {
            dwzw_id = previousActivityIntent.getStringExtra("dwzw_id");
            // TextUtils.isEmpty treats null as empty, so a missing from extra skips the check.
            if (!TextUtils.isEmpty(previousActivityIntent.getStringExtra("from"))) {
                if ("zph".equalsIgnoreCase(previousActivityIntent.getStringExtra("from"))) {
                    rl_toudi.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Wires all listeners on views bound by initView, which must run first. The checkbox has two
     * listeners: the click listener decides which request to send, while the change listener only
     * keeps the label in step and also fires for programmatic setChecked calls, such as those in
     * the detail and favourite replies.
     */
    private void initEvent() {
        // 再次点击取消收藏
        mCheckBoxCollect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap has already toggled the box, so it is unchecked again; that
                // setChecked(false) fires the change listener, which restores the unchecked label.
                if (!MyConstants.isLogin) {
                    ToastUtils.showToast(mContext, "您还未登录");
                    mCheckBoxCollect.setChecked(false);
                } else {
                    // By the time onClick runs the toggle has happened, so isChecked is the new
                    // state: newly checked sends a favourite, newly unchecked sends an
                    // unfavourite.
                    if (mCheckBoxCollect.isChecked()) {
                        collectPosition();
                    } else {
                        unCollectPosition();
                    }
                }
            }
        });
        mCheckBoxCollect.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCheckBoxCollect.setText("已收藏");
                } else {
                    mCheckBoxCollect.setText("收藏");
                }
            }
        });

        mTextViewLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show();
            }
        });
        // 直接投递简历Button的点击事件
        buttonDeliverResume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled at once so repeated taps cannot start several apply flows; the reply
                // handlers or the picker buttons turn it back on.
                if (MyConstants.isLogin) {
                    buttonDeliverResume.setEnabled(false);


                    // A from extra of "ewm" applies directly through deliverResume2 with the
                    // intent's zph_id; any other non-empty from sends no request; no from goes
                    // through the resume list and picker.
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
                        if ("ewm".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
                            String zph_id = getIntent().getStringExtra("zph_id");
                            deliverResume2("1", "", zph_id);
                        }
                    } else {
                        loadCurrentResumeInfo();
                    }
                } else {
                    DialogUtils.logDialog(PositionDetailsActivity.this);
                }
            }
        });
        mRelativeLayoutCompanyDetails.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads dwxx_id at click time, so the company page receives whatever the detail
                // reply set, or an empty string before it arrives.
                Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                intent.putExtra("dwxx_id", dwxx_id);
                startActivity(intent);
            }
        });
        ExpandUtil.expandTouchRegion(mTextViewLocation, 100);
    }

    private TextView tv_title;
    private ImageView iv_back;
    private ImageView iv_more;
    private ImageView iv_left;
    private FrameLayout fl_hd;
    private TextView tv_tip;

    /**
     * 顶部导航栏
     */
    private void initTopBar() {

        // Sets up the shared top bar: back closes the screen, the help icon is reused as a
        // resume-list shortcut, the more icon opens a popup, and a badge shows the count from
        // MyString.getXXTS().
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_tip = (TextView) findViewById(R.id.tv_more_tip);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_more = (ImageView) findViewById(R.id.iv_more);
        iv_left = (ImageView) findViewById(R.id.iv_help);
        // The view bound from R.id.iv_help is given the resume drawable; logged-out taps get the
        // login dialog instead of the resume list.
        iv_left.setImageDrawable(getResources().getDrawable(R.drawable.jianli));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyConstants.isLogin) {
                    DialogUtils.logDialog(PositionDetailsActivity.this);
                } else {
                    startActivity(new Intent(PositionDetailsActivity.this, MyJlActivity.class));
                }
            }
        });
        tv_title.setText("职位详情");
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopMoreUtils.morePopwindow(PositionDetailsActivity.this, iv_more);
            }
        });
        fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
        // The badge shows only for a non-empty value other than "0"; for example "3" shows the
        // badge with 3, while null, "" or "0" hide it.
        if (!TextUtils.isEmpty(MyString.getXXTS())) {
            if (!MyString.getXXTS().equalsIgnoreCase("0")) {
                fl_hd.setVisibility(View.VISIBLE);
                tv_tip.setText(MyString.getXXTS() + "");
            } else {
                fl_hd.setVisibility(View.GONE);
            }
        } else {
            fl_hd.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Binds every view field by id; all other setup reads these fields, so this runs first in
        // onCreate. The description field is bound to the generic R.id.textView.
        mCheckBoxCollect = (CheckBox) findViewById(R.id.cb_positionsDetails_collected);
        rl_toudi = (RelativeLayout) findViewById(R.id.rl_positionDetail_bottom_deliverResume);
        mTextViewPositionName = (TextView) findViewById(R.id.textView_positionDetails_positionName);
        mTextViewPositionSalaryRange = (TextView) findViewById(R.id.textView_positionDetails_salaryRange);
        mTextViewWorkplace = (TextView) findViewById(R.id.tv_item_talents_location);
        mTextViewJobExperience = (TextView) findViewById(R.id.tv_item_talents_workExperience);
        mTextViewEducationBackground = (TextView) findViewById(R.id.tv_item_talents_educationBackground);
        mTextViewRecruitmentDitch = (TextView) findViewById(R.id.tv_item_talents_recruitmentDitch);
        mTextViewJobWelfare = (TextView) findViewById(R.id.textView_positionDetails_welfareContent);
        mTextViewCompanyName = (TextView) findViewById(R.id.textView_positionDetails_companyName);
        mTextViewCompanyType = (TextView) findViewById(R.id.textView_positionDetails_companyType);
        mTextViewCompanyPopulationAndNature = (TextView) findViewById(R.id.textView_positionDetails_companyNature);
        mTextViewLocationInfo = (TextView) findViewById(R.id.textView_locationInfo);
        mTextViewLocation = (TextView) findViewById(R.id.textView_positionDetails_location);
        mImageViewCompanyLogo = (ImageView) findViewById(R.id.imageView_positionDetails_companyLogo);
        imageView_icon = (ImageView) findViewById(R.id.imageView_icon);
        tv_tdjl = (TextView) findViewById(R.id.tv_tdjl);
        mTextViewPositionDescription = (TextView) findViewById(R.id.textView);
        mTextViewPositionsRequirement = (TextView) findViewById(R.id.textView_positionDetails_positionRequirements);
        mTextViewMoreInfo = (TextView) findViewById(R.id.textView_positionDetails_MoreInfo);
        buttonDeliverResume = (LinearLayout) findViewById(R.id.button_deliverResume);
        mRelativeLayoutCompanyDetails = (RelativeLayout) findViewById(R.id.ralativeLayout_positionDetails_companyDetails);
    }

    /**
     * Collects the package name of each installed package and checks whether the given name is
     * among them; flag 0 asks for no extra package details. A null package list gives false.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: views are bound, then the intent is read, then the detail
        // request starts using dwzw_id, then listeners and the top bar are set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_position_details);
        initView();
        getPreviousActivityData();
        // Returns as soon as the request is queued; the views are filled later when the reply
        // arrives.
        loadNetData();
        initEvent();
        initTopBar();
    }

    /**
     * Loads the user's resume list with a GET and opens the picker with it; used by a plain apply
     * tap and by messageNum "3" after an apply. A null list gets a create-resume alert instead.
     */
    private void loadCurrentResumeInfo() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jllbxxCx");
        Handler responseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Re-enabled as soon as any reply arrives, so the button is active again while the
                // picker or alert is open.
                buttonDeliverResume.setEnabled(true);

                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("success_result", success_result.toString());
                if (success_result.optString("state").equalsIgnoreCase("success")) {    //成功
                    try {
                        JSONObject returnData = success_result.getJSONObject("returnData");
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {//查询成功
                            // GsonUtils converts the whole reply into ReturnDataBean, from which
                            // the resume list is read.
                            ReturnDataBean data = GsonUtils.jsonConvertDataBean(success_result.toString());
                            List<JllbBean> jllbs = new ArrayList<>();
                            // Only a null list gets the alert; an empty list still opens the
                            // picker, whose confirm button then shows the no-resume toast because
                            // size is 0.
                            if (data.getJllb() == null) {
                                DialogUtils.alarmDialog(PositionDetailsActivity.this, "提示", "你还没有简历，请创建简历", "取消", "确定");
                            } else {
                                jllbs.addAll(data.getJllb());
                                show(jllbs);
                            }
                        } else {    //查询失败
                            DialogUtils.alarmDialog(PositionDetailsActivity.this, "提示", "你还没有简历，请创建简历", "取消", "确定");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {//失败
                    try {
                        // This branch reads the key msg, while other handlers here read returnMsg;
                        // getString throws when it is absent, and the exception is only printed.
                        Toast.makeText(mContext, success_result.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(responseHandler, params, mContext);
    }

    /**
     * Fetches the posting details with a GET of dwzw_id behind a progress dialog and fills the
     * screen from the reply. handlerState 0 is a network failure shown as a toast of tag;
     * returnCode "-2" or "-4" opens the login dialog; executeResult "1" fills the views; any other
     * result shows the server message and closes the screen once the user confirms.
     */
    private void loadNetData() {
        final ProgressDialog dialog = ProgressDialog.show(this, "温馨提示", "正在加载");
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/zwxqCx");
        Log.e("TAG", "loadNetData:==== " + dwzw_id);
        params.addBodyParameter("dwzw_id", dwzw_id);
        nu.sendGet(params, new OnResultListener<String, String>() {
            @Override
            public void onResultCallback(int handlerState, String tag, String result) {
                // The screen may be closed before the reply comes; Glide refuses a closed one.
                if (isDestroyed()) return;
                dialog.dismiss();
                if (handlerState == 0) {//网络异常
                    Toast.makeText(getBaseContext(), tag, Toast.LENGTH_SHORT).show();
                } else {//通用
                    try {
                        JSONObject jsonResult = new JSONObject(result);
                        // optString gives "" for a missing returnCode, which matches neither
                        // value, so such replies go on to the returnData check.
                        if (jsonResult.optString("returnCode").equalsIgnoreCase("-2")
                                || jsonResult.optString("returnCode").equalsIgnoreCase("-4")) {
                            DialogUtils.logDialog(getBaseContext(), MyBean.getManager());
                        } else {
                            JSONObject returnData = jsonResult.getJSONObject("returnData");
                            if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                                // The public field keeps the parsed reply; only its zwxqjg section
                                // is used below.
                                returnDataBean = GsonUtils.jsonConvertDataBean(jsonResult.toString());
                                zwxqjgBean = returnDataBean.getZwxqjg();
                                if (zwxqjgBean == null) {
                                    return;
                                }
                                sczw_id = zwxqjgBean.getSczwId();
                                dwxx_id = zwxqjgBean.getDwxxId();

                                // setChecked here fires only the change listener, which sets the
                                // label; the click listener does not run, so no favourite request
                                // is sent.
                                if (zwxqjgBean.getSfsczw().equalsIgnoreCase("1")) {
                                    mCheckBoxCollect.setChecked(true);
                                } else {
                                    mCheckBoxCollect.setChecked(false);
                                }

                                // A posting already applied to is shown as applied with the button
                                // disabled; otherwise the button keeps its layout defaults.
                                if (zwxqjgBean.getSftdzw().equalsIgnoreCase("1")) {
                                    tv_tdjl.setText("已投递");
                                    tv_tdjl.setTextColor(getResources().getColor(R.color.text_colortd));
                                    imageView_icon.setImageDrawable(getResources().getDrawable(R.mipmap.td));
                                    buttonDeliverResume.setBackgroundColor(getResources().getColor(R.color.color6));
                                    buttonDeliverResume.setEnabled(false);
                                }

                                mTextViewPositionName.setText(zwxqjgBean.getZwmc());
                                String zptqStr = zwxqjgBean.getXzdyq();
                                String zptzStr = zwxqjgBean.getXzdyz();
                                // SalaryChanges builds the salary text from the getXzdyq and
                                // getXzdyz values.
                                String sb = SalaryChanges.salaryConvertUnit(zptqStr, zptzStr);

                                mTextViewPositionSalaryRange.setText(sb);
                                // The three place names are joined with no separator.
                                mTextViewWorkplace.setText(zwxqjgBean.getGzddsfmc() + zwxqjgBean.getGzddsmc() + zwxqjgBean.getGzddqmc());
                                mTextViewJobExperience.setText(zwxqjgBean.getGznx() + "年");
                                mTextViewEducationBackground.setText(zwxqjgBean.getXlyqmc());
                                mTextViewRecruitmentDitch.setText(zwxqjgBean.getZplxmc());
                                // Welfare text: both flags "1" gives "提供住宿、周末双休、" then a newline
                                // and getFldy; only getSftgzs gives "提供住宿、" plus newline and
                                // getFldy; only getSfsx gives "周末双休、" plus newline and getFldy.
                                // With neither flag, welfare is exactly "\n" and only getFldy is
                                // shown.
                                String sfsxStr1 = "";
                                if (zwxqjgBean.getSfsx().equalsIgnoreCase("1")) {
                                    sfsxStr1 = "周末双休、";
                                }
                                String welfare = "";
                                if (zwxqjgBean.getSftgzs().equalsIgnoreCase("1")) {
                                    welfare = "提供住宿、" + sfsxStr1;
                                } else {
                                    welfare = sfsxStr1;
                                }
                                welfare += "\n";
                                if (!TextUtils.isEmpty(welfare) && !welfare.equalsIgnoreCase("\n")) {
                                    welfare += zwxqjgBean.getFldy();
                                    mTextViewJobWelfare.setText(welfare);
                                } else {
                                    mTextViewJobWelfare.setText(zwxqjgBean.getFldy());
                                }
                                mTextViewCompanyName.setText(zwxqjgBean.getDwmc());
                                mTextViewCompanyType.setText(zwxqjgBean.getSshymc());
                                // The two values are joined with " | ", matching the
                                // size-and-nature label of this field.
                                mTextViewCompanyPopulationAndNature.setText(zwxqjgBean.getDwgmmc() + " | " + zwxqjgBean.getDwxzmc());
                                mTextViewLocationInfo.setText(zwxqjgBean.getLxdz());

                                // The logo address is the two values joined as one string; the
                                // default avatar image is used while loading, on error and when
                                // the model is null.
                                Glide.with(mContext).load(zwxqjgBean.getDwlgsc() + zwxqjgBean.getDwlgfwdmc())
                                        .error(R.mipmap.touxiang_moren)
                                        .fallback(R.mipmap.touxiang_moren)
                                        .placeholder(R.mipmap.touxiang_moren)
                                        .into(mImageViewCompanyLogo);//公司logo
                                mTextViewPositionDescription.setText(zwxqjgBean.getZwms());
                                mTextViewPositionsRequirement.setText(zwxqjgBean.getZwyq());

                                // Two labelled lines, each ending in a newline, for the two values
                                // shown.
                                String moreInfo = "试用期:" + zwxqjgBean.getSyqmc() + "\n"
                                        + "试用期工资:" + zwxqjgBean.getSyqgz() + "\n";
                                mTextViewMoreInfo.setText(moreInfo);
                            } else {//通用
                                // The server message is shown twice, as a toast and as a
                                // one-button dialog whose callback closes the screen whatever
                                // requestCode it gets.
                                Toast.makeText(mContext, returnData.getString("message"), Toast.LENGTH_SHORT).show();
                                dialogUtils.initYesDialog("筑人才", returnData.getString("message"), new DialogUtils.MyInterface() {
                                    @Override
                                    public void myMethod(int requestCode) {
                                        finish();
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        // A missing key or unparsable reply shows the exception message as a long
                        // toast; the progress dialog was already dismissed above.
                        e.printStackTrace();
                        Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    /**
     * The map sheet created by show(); each call replaces it, so the cancel button always closes
     * the latest one.
     */
    private Dialog dialog;

    private View inflate;//底部弹出窗口

    private Button buttonBaiDu, buttonGaoDe, cancel;

    /**
     * Handles only the three buttons registered in show(); other views that reach here fall to
     * default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_BaiDu:
                // The package check comes first so a missing app gets a toast instead of an intent
                // nobody handles; any exception from startActivity is caught and printed.
                if (isAvilible(mContext, "com.baidu.BaiduMap")) {
                    try {
                        Log.i("TAG", "===onClick: " + mTextViewLocation.getText().toString());
                        //                    src:第三方调用应用名|调用应用的appname
                        Intent intent = new Intent();
                        // The address sent is the text of mTextViewLocationInfo, which the detail
                        // reply sets from getLxdz.
                        intent.setData(Uri
                                .parse("baidumap://map/geocoder?src=andr.companyName.appName&address="
                                        + mTextViewLocationInfo.getText().toString()));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "请安装百度地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.button_GaoDe:
                if (isAvilible(mContext, "com.autonavi.minimap")) {
                    try {
                        Intent intent = new Intent();
                        // Same pattern as the other button: the address text becomes the keywords
                        // parameter, followed by dev=0.
                        intent.setData(Uri
                                .parse("androidamap://poi?sourceApplication=softname&keywords="
                                        + mTextViewLocationInfo.getText().toString() + "&dev=0"));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "请安装高德地图", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_cancel:
                // This button exists only inside the sheet built by show(), which sets dialog
                // first, so dialog is set whenever this case runs.
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new bottom sheet with the two map buttons and a cancel button on each tap of the
     * location text; the activity itself handles their clicks in onClick.
     */
    public void show() {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        buttonBaiDu = (Button) inflate.findViewById(R.id.button_BaiDu);
        buttonGaoDe = (Button) inflate.findViewById(R.id.button_GaoDe);
        cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        buttonBaiDu.setOnClickListener(this);
        buttonGaoDe.setOnClickListener(this);
        cancel.setOnClickListener(this);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With bottom gravity, y offsets the window upward from the bottom edge by 20 pixels.
        lp.y = 20;
        // Width is 340 passed through DensityUtil.dip2px, so it follows screen density instead of
        // a fixed pixel count.
        lp.width = DensityUtil.dip2px(mContext, 340);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * The DialogCallBack action opens the user's resume list.
     */
    @Override
    public void toDo() {
        startActivity(new Intent(this, MyJlActivity.class));
    }

    /**
     * Resume picker for an apply: tapping a row records its index, confirm applies with that row's
     * grjl_id, and cancel only closes. Both buttons re-enable the apply button when no apply
     * request is sent.
     */
    public void show(final List<JllbBean> lists) {
        // A one-element array lets the anonymous listeners below write the chosen index; it starts
        // at 100 to mean nothing chosen yet.
        final int[] pos = {100};//未选择简历时为100
        final Dialog rushHourDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_position, null);

        ListView listview = (ListView) contentView.findViewById(R.id.listView_dialog);
        Button btn_cancel = (Button) contentView.findViewById(R.id.btn_cancel);
        Button btn_sure = (Button) contentView.findViewById(R.id.btn_sure);

        final ResumeCountsAdapter adapter = new ResumeCountsAdapter(mContext, lists);
        listview.setAdapter(adapter);
        rushHourDialog.setContentView(contentView);
        // The dialog is shown before its window attributes are changed; clearing the decor view's
        // padding and setting MATCH_PARENT makes the sheet span the full screen width.
        rushHourDialog.getWindow().setGravity(Gravity.BOTTOM);
        rushHourDialog.show();
        //设置宽度
        Window window = rushHourDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter marks the tapped row; pos keeps the latest tap, so tapping rows 2
                // then 0 applies with row 0.
                adapter.isCurrentClickedPositioon(position, true);
                pos[0] = position;
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rushHourDialog.dismiss();
                // The bound matches the valid indexes; pos[0] starts at 100, so with 100 or fewer
                // resumes an unselected confirm falls into the toast branch.
                if (lists == null || lists.size() == 0 || pos == null || pos.length < 1 || pos[0] >= lists.size() || lists.get(pos[0]) == null || lists.get(pos[0]).getGrjlId() == null) {
                    Toast.makeText(PositionDetailsActivity.this, "没有简历，不能投递！", Toast.LENGTH_LONG).show();
                    // No apply request is sent on this path, so the button must be turned back on
                    // here.
                    buttonDeliverResume.setEnabled(true);
                } else {
                    deliverResume("2", lists.get(pos[0]).getGrjlId());
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rushHourDialog.dismiss();
                // Cancel sends nothing, so the button is re-enabled here as well.
                buttonDeliverResume.setEnabled(true);
            }
        });
    }

    /*取消收藏职位*/
    private void unCollectPosition() {
        // Unfavourites with a POST of sczw_id; called only from the checkbox click after it became
        // unchecked. On success the box is confirmed unchecked; on any other result only a message
        // is shown and the box stays as the click left it.
        final RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "wd/wdsc/qxscSc");//取消职位收藏
        requestParams.addBodyParameter("sczw_id", sczw_id);
        Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                // optString gives "" for a missing state, so such replies take the else branch and
                // toast returnMsg.
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = success_result.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");

                        if (executeResult.equalsIgnoreCase("1")) {
                            // The click already unchecked the box; this confirms it, and the
                            // change listener keeps the unchecked label.
                            mCheckBoxCollect.setChecked(false);
                            Toast.makeText(mContext, "已取消收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, returnData.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        Toast.makeText(mContext, success_result.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(handler, requestParams, mContext);
    }
}
