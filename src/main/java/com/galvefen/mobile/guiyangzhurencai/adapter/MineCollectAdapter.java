/*
 * Binds a user's saved job postings (ScjjgBean) into swipeable RecyclerView rows and handles
 * resume delivery for a posting through chained server calls. deliverResume posts the delivery.
 * Depending on the returned messageNum, it confirms, shows a prompt, offers to start a new resume
 * through getNewJLZL, or fetches the user's resumes with loadCurrentResumeInfo. That list goes to
 * show(), a bottom sheet where the user picks one resume; confirming calls deliverResume again
 * with czlx "2" and the chosen grjl_id. The posting ids pass between these steps through the
 * dwzw_id and dwxx_id fields, so show() reuses whatever deliverResume last stored there.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.JllbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ScjjgBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.BasicInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.RecyclerViewAdapterHelper;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * The fields list, mInflater and mContext are read here but not declared, so they come from
 * RecyclerViewAdapterHelper.
 */
public class MineCollectAdapter extends RecyclerViewAdapterHelper<ScjjgBean> {

    /**
     * Set through setOnItemClickListener. onBindMyViewHolder wires row clicks only if this is
     * non-null when the row is bound, so set it before rows are bound.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Network helper whose sendPost and sendGet report back through a Handler; every handler in
     * this class casts msg.obj to a JSONObject.
     */
    private NetUtil nu = NetUtil.getNetUtil();

    /**
     * The SwipeMenuRecyclerView is only passed on to the superclass.
     */
    public MineCollectAdapter(Context context, List<ScjjgBean> list, SwipeMenuRecyclerView swipeMenuRecyclerView) {
        super(context, list, swipeMenuRecyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches rows itself.
        View view = mInflater.inflate(R.layout.item_recyclerview_collect, parent, false);
        return new MyHolderView(view);
    }

    /**
     * 简历投递
     *
     * @param czlx 为"2"时同时提交所选简历的 grjl_id
     */
    private void deliverResume(final String czlx, String grjl_id, String dwzw_id, String dwxx_id) {
        // Stored before the request so that, if the server answers with messageNum "3", show() can
        // deliver the same posting again with a picked resume.
        this.dwzw_id = dwzw_id;
        this.dwxx_id = dwxx_id;
        // Progress dialog shown for the request; both the success and the failure branch of the
        // handler dismiss it.
        final ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在加载");
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/zwsqBc");
        params.addBodyParameter("dwzw_id", dwzw_id);
        params.addBodyParameter("dwxx_id", dwxx_id);
        // grjl_id is sent only for czlx "2"; for any other czlx the request carries only the
        // posting and company ids.
        if (czlx.equalsIgnoreCase("2")) {
            params.addBodyParameter("grjl_id", grjl_id);
        }
        // new Handler() binds to the looper of the calling thread, so deliverResume must be called
        // on a thread with a Looper, such as the UI thread; handleMessage then runs on that
        // thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());

                // There are two levels of result: state must be "success", and then
                // returnData.executeResult decides, where "1" shows the delivered toast.
                String result = json.optString("state");
                if (result.equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    try {
                        final JSONObject jsonObject_2 = json.getJSONObject("returnData");
                        String executeResult = jsonObject_2.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            ToastUtils.showToast(mContext, "简历投递成功");
                        } else {
                            // One-button prompt prepared for any result other than "1"; whether it
                            // is shown depends on messageNum below.
                            final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                            fragment.setResult("提示");
                            fragment.setResultDetails(jsonObject_2.getString("message"));
                            fragment.setRightButtonStr("确认");
                            fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick(View view) {
                                    fragment.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(View view) {
                                    // Confirming starts the new-resume flow only for messageNum
                                    // "2"; for other codes it just closes the prompt.
                                    try {
                                        if (jsonObject_2.getString("messageNum").equalsIgnoreCase("2")) {
                                            getNewJLZL();
                                            fragment.dismiss();
                                        } else {
                                            fragment.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        // If messageNum is missing, getString throws, and the
                                        // prompt is still dismissed.
                                        e.printStackTrace();
                                        fragment.dismiss();
                                    }
                                }
                            });
                            // Dispatch on messageNum: "0" and "4" show the server message, "2"
                            // replaces it with the create-resume text, "3" fetches the resume list
                            // to pick from instead of showing the prompt, and anything else
                            // becomes a toast. The casts require mContext to be a
                            // BaseAppCompatActivity.
                            if (jsonObject_2.getString("messageNum").equalsIgnoreCase("0")) {
                                fragment.show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), "通用");
                            } else if (jsonObject_2.getString("messageNum").equalsIgnoreCase("2")) {
                                fragment.setResultDetails("您还没有简历，请创建简历！").show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), "通用");
                            } else if (jsonObject_2.getString("messageNum").equalsIgnoreCase("3")) {
                                loadCurrentResumeInfo();
                            } else if (jsonObject_2.getString("messageNum").equalsIgnoreCase("4")) {
                                fragment.show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), "通用");
                            } else {
                                ToastUtils.showToast(mContext, jsonObject_2.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed returnData only logs; the progress dialog is already gone,
                        // so the user sees nothing further.
                        e.printStackTrace();
                    }
                } else {
                    // When state is not "success", the message comes from returnMsg; if that key
                    // is absent, only a stack trace is printed.
                    dialog.dismiss();
                    try {
                        Toast.makeText(mContext, json.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(handler, params, mContext);
    }

    /**
     * 获取新简历的默认显示信息
     */
    private void getNewJLZL() {
        // GET with no parameters; the response carries the default profile used to start a new
        // resume.
        RequestParams requestParams = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/xzjlCx");

        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());

                // Both state "success" and returnCode "1" are required. A different returnCode
                // shows returnMsg, and a different state shows a generic network-error toast.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    if (json.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject jsonObject1 = json.getJSONObject("returnData");
                            // getJSONObject throws if jlxq, jbzl or tx is missing, which skips
                            // navigation entirely. The individual fields use optString, so a
                            // missing field becomes an empty string rather than an error.
                            JSONObject jlxqObject = jsonObject1.getJSONObject("jlxq");
                            JSONObject jbzlObject = jlxqObject.getJSONObject("jbzl");
                            JSONObject txObject = jlxqObject.getJSONObject("tx");
                            GRJLBean.ReturnDataBean.JlxqBean.JbzlBean jbzlBean = new GRJLBean.ReturnDataBean.JlxqBean.JbzlBean();
                            jbzlBean.setXm(jbzlObject.optString("xm"));
                            jbzlBean.setXb(jbzlObject.optString("xb"));
                            jbzlBean.setSjh(jbzlObject.optString("sjh"));
                            jbzlBean.setYx(jbzlObject.optString("yx"));
                            jbzlBean.setCsrq(jbzlObject.optString("csrq"));
                            jbzlBean.setZjhm(jbzlObject.optString("zjhm"));
                            jbzlBean.setHjsfmc(jbzlObject.optString("hjsfmc"));
                            jbzlBean.setHjsmc(jbzlObject.optString("hjsmc"));
                            jbzlBean.setHjqmc(jbzlObject.optString("hjqmc"));
                            jbzlBean.setHjq(jbzlObject.optString("hjq"));
                            jbzlBean.setHyzk(jbzlObject.optString("hyzk"));
                            jbzlBean.setHyzkmc(jbzlObject.optString("hyzkmc"));
                            jbzlBean.setQq(jbzlObject.optString("qq"));
                            jbzlBean.setSg(jbzlObject.optString("sg"));
                            jbzlBean.setTz(jbzlObject.optString("tz"));
                            jbzlBean.setSl(jbzlObject.optString("sl"));
                            jbzlBean.setMz(jbzlObject.optString("mz"));
                            jbzlBean.setMzmc(jbzlObject.optString("mzmc"));
                            jbzlBean.setGddh(jbzlObject.optString("gddh"));
                            jbzlBean.setGrjbxx_id(jbzlObject.optString("grjbxx_id"));
                            jbzlBean.setZzmm(jbzlObject.optString("zzmm"));
                            jbzlBean.setZzmmmc(jbzlObject.optString("zzmmmc"));
                            jbzlBean.setXjzdsfmc(jbzlObject.optString("xjzdsfmc"));
                            jbzlBean.setXjzdsmc(jbzlObject.optString("xjzdsmc"));
                            jbzlBean.setXjzdqmc(jbzlObject.optString("xjzdqmc"));
                            jbzlBean.setXjzdq(jbzlObject.optString("xjzdq"));
                            jbzlBean.setGznx(jbzlObject.optString("gznx"));
                            jbzlBean.setNl(jbzlObject.optString("nl"));
                            jbzlBean.setYh_id(jbzlObject.optString("yh_id"));

                            // The avatar values go into MyString's static setters rather than into
                            // the Intent.
                            MyString.setTXSCLJ(txObject.optString("sctxlj"));
                            MyString.setTXFWDMC(txObject.optString("txfwdmc"));
                            MyString.setTXKHDMC(txObject.optString("txkhdmc"));
                            //初始化基本简历信息
                            Intent intent_new = new Intent(mContext, BasicInfoActivity.class);
                            // Passing the bean through putExtra requires JbzlBean to be
                            // Serializable or Parcelable.
                            intent_new.putExtra("jbzl", jbzlBean);
                            intent_new.putExtra("czlx", "0");
                            intent_new.putExtra("cnl", "0");
                            mContext.startActivity(intent_new);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToast(mContext, json.optString("returnMsg"));
                    }
                } else {
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendGet(handler, requestParams, mContext);
    }

    /**
     * 加载当前用户可用的简历
     */
    private void loadCurrentResumeInfo() {

        // GET for the user's resume list; when executeResult is "1", the picker opens through
        // show().
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jllbxxCx");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());

                String result = json.optString("state");
                if (result.equalsIgnoreCase("success")) {
                    try {
                        JSONObject jsonObject = json.getJSONObject("returnData");
                        String executeResult = jsonObject.getString("executeResult");
                        if (executeResult.equalsIgnoreCase("1")) {
                            // The whole response string, not just returnData, is given to
                            // GsonUtils. getJllb() is copied into a new list, so the picker works
                            // on its own list. Any executeResult other than "1" does nothing
                            // visible.
                            ReturnDataBean bean = GsonUtils.jsonConvertDataBean(json.toString());
                            List<JllbBean> data = new ArrayList<>();
                            data.addAll(bean.getJllb());
                            show(data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The failure path here reads msg, while deliverResume reads returnMsg.
                    try {
                        Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolderView myHolderView = (MyHolderView) holder;
        // Names longer than 10 characters are cut to 9 plus an ellipsis: a 12-character name shows
        // its first 9 characters, then "…". A name of exactly 10 characters shows in full.
        if (list.get(position).getZwmc().length() > 10){
            myHolderView.mTextViewPositionName.setText(list.get(position).getZwmc().substring(0, 9) + "…");
        }else {
            myHolderView.mTextViewPositionName.setText(list.get(position).getZwmc());
        }
        myHolderView.mTextViewRangeSalary.setText(SalaryChanges.salaryConvertUnit(list.get(position).getXzdyq(), list.get(position).getXzdyz()));
        // Keeps the first 10 characters of scrq, so scrq needs at least 10 characters or substring
        // throws.
        myHolderView.mTextViewTime.setText(list.get(position).getScrq().substring(0, 10));

        String workTime;
        // An empty or null gznx reads as "不限"; otherwise "3" becomes "3年". The detail line joins
        // location, years and education with "  |  ".
        if (TextUtils.isEmpty(list.get(position).getGznx())) {
            workTime = "不限";
        } else {
            workTime = list.get(position).getGznx() + "年";
        }
        myHolderView.mTextViewDetials.setText(list.get(position).getGzddsfmc() + "  |  " + workTime + "  |  " + list.get(position).getXlyqmc());
        myHolderView.mTextViewContent.setText(list.get(position).getDwmc());

        // sftd "1" marks the posting as already delivered: no background, "已投递" and color7. Any
        // other value restores the bg_bai background, "查看" and color2, which matters because
        // holders are recycled.
        if (list.get(position).getSftd().equalsIgnoreCase("1")) {
            myHolderView.mButton_send.setBackground(null);
            myHolderView.mButton_send.setText("已投递");
            myHolderView.mButton_send.setTextColor(mContext.getResources().getColor(R.color.color7));
        } else {
            myHolderView.mButton_send.setBackground(mContext.getResources().getDrawable(R.drawable.bg_bai));
            myHolderView.mButton_send.setText("查看");
            myHolderView.mButton_send.setTextColor(mContext.getResources().getColor(R.color.color2));
        }

        // position is captured when the row is bound, so the listener receives the index the row
        // had at bind time.
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null.
        return list.size();
    }

    /**
     * Looks up the row's six views once per inflated row, so binding only has to set text.
     */
    class MyHolderView extends RecyclerView.ViewHolder {
        private TextView mTextViewPositionName, mTextViewRangeSalary, mTextViewContent, mTextViewTime, mTextViewDetials;
        private TextView mButton_send;

        public MyHolderView(View itemView) {
            super(itemView);
            mTextViewPositionName = (TextView) itemView.findViewById(R.id.textView_positionDetails_companyName);
            mTextViewRangeSalary = (TextView) itemView.findViewById(R.id.textView_positionSalaryRange);
            mTextViewContent = (TextView) itemView.findViewById(R.id.textView_positionDetails_companyType);
            mTextViewTime = (TextView) itemView.findViewById(R.id.textView_positionReleaseTime);
            mTextViewDetials = (TextView) itemView.findViewById(R.id.textView_positionDetails_companyNature);
            mButton_send = (TextView) itemView.findViewById(R.id.button_item_toudi);
        }
    }

    /**
     * The position of the last delivery, which show() delivers again with the picked resume.
     */
    private String dwzw_id;
    /**
     * Set in deliverResume together with dwzw_id.
     */
    private String dwxx_id;

    /**
     * item的点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //定义点击回调接口
    public interface OnItemClickListener {
        public void onClick(int position);
    }

    /**
     * Shows a bottom sheet listing the given resumes; the user taps one, and confirming delivers
     * it for the posting held in dwzw_id and dwxx_id.
     */
    public void show(final List<JllbBean> lists) {
        // 100 is a sentinel meaning nothing picked. Pressing confirm without picking delivers
        // nothing.
        final int [] pos = {100};
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_position, null);
        final ListView listView = (ListView) view.findViewById(R.id.listView_dialog);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);

        // ResumeCountsAdapter draws the rows and marks the tapped one through
        // isCurrentClickedPositioon.
        final ResumeCountsAdapter adapter = new ResumeCountsAdapter(mContext, lists);
        listView.setAdapter(adapter);

        dialog.setContentView(view);
        /** 设置对话框显示的位置  **/
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Gravity is set before show(), while the padding and size changes come after it. lp makes
        // the sheet span the full width, with its height following the content.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        //消除边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度，铺满全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度，设置为根据内容自适应
        dialogWindow.setAttributes(lp);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.isCurrentClickedPositioon(position, true);
                // Only the last tap counts; pos is a one-element array so that the anonymous
                // listeners can update it.
                pos[0] = position;
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes first, whether or not a resume was picked.
                dialog.dismiss();
                // 未选择简历时不投递
                if (pos[0] >= 0 && pos[0] < lists.size()) {
                    // czlx "2" makes deliverResume include the chosen grjl_id.
                    deliverResume("2", lists.get(pos[0]).getGrjlId(), dwzw_id, dwxx_id);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
