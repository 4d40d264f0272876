/*
 * Shows ZwssBean job postings in a RecyclerView and runs a resume-delivery flow for the posting
 * last tapped. Binding shortens the title and company name, joins three fields into one line,
 * formats the salary range and labels each row with its source. A row tap stores that row's
 * dwzw_id and dwxx_id in shared fields, which deliverResume later posts to the server. Depending
 * on the reply's messageNum, delivery shows a prompt, fetches the newest resume and opens
 * BasicInfoActivity, or loads the resume list into a bottom dialog whose confirm button posts
 * again with the chosen grjl_id. Each reply arrives through a Handler built with new Handler(),
 * which binds to the calling thread's Looper, so these methods must run on a Looper thread such as
 * the main thread.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.annotation.SuppressLint;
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
import com.galvefen.mobile.guiyangzhurencai.Bean.ZwssBean;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class RecommendedPositionAdapter extends RecyclerViewAdapterHelper<ZwssBean> {

    /**
     * Must be set through setOnItemClickListener before any row is tapped, because the row click
     * handler calls it directly.
     */
    private OnItemClickListener listener = null;
    /**
     * Both ids start empty; a tap on a row sets them to that row's position and company.
     */
    private String dwzw_id = "", dwxx_id = "";

    /**
     * One shared NetUtil serves the POST in deliverResume and the GETs in getNewJLZL and
     * loadCurrentResumeInfo.
     */
    private NetUtil nu = NetUtil.getNetUtil();



    public RecommendedPositionAdapter(Context context, List<ZwssBean> list, RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    @Override
    public int getItemCount() {
        // One row per ZwssBean in the list inherited from RecyclerViewAdapterHelper.
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateMyViewHolder only returns PositionViewHolder instances.
        PositionViewHolder holder = (PositionViewHolder) viewHolder;
        if (holder != null) {
            String zwmc = list.get(position).getZwmc();
            // Titles longer than 10 characters keep their first 9 plus an ellipsis. For example, a
            // 12-character title shows as 9 characters and "…", 10 in all, while a 10-character
            // title is shown whole.
            if (zwmc.length() > 10) {
                holder.mTextViewCompanyName.setText(zwmc.substring(0, 9) + "…");
            } else {
                holder.mTextViewCompanyName.setText(zwmc);
            }

            // The threshold here is 20 or more, unlike the title's "more than 10". The first 19
            // characters are kept plus "…", so a 25-character name shows as 20 characters and a
            // 20-character name also shows as 20.
            if (list.get(position).getDwmc().length() >= 20) {
                holder.mTextViewCompanyCategory.setText(list.get(position).getDwmc().substring(0, 19) + "…");
            } else {
                holder.mTextViewCompanyCategory.setText(list.get(position).getDwmc());
            }

            // TextUtils.isEmpty covers both null and "", which show 经验不限. Any other value gets the
            // year suffix, e.g. "3" becomes "3年".
            String gznx = TextUtils.isEmpty(list.get(position).getGznx()) ? "经验不限" : list.get(position).getGznx() + "年";
            // String concatenation turns a null getGzddsfmc or getXlyqmc into the text "null" on
            // this line.
            holder.mTextViewCompanyNature.setText(list.get(position).getGzddsfmc() + " | " + gznx + " | " + list.get(position).getXlyqmc());
            holder.mTextViewPositionSalaryRange.setText(SalaryChanges.salaryConvertUnit(list.get(position).getXzdyq(), list.get(position).getXzdyz()));
            holder.mTextViewPositionReleaseTime.setText(list.get(position).getYxrqStart());

            String jobSource = "";
            // Checking for null before equals sends beans without getSjly to the default label.
            // Only source "30" gets the gsyBlue colour.
            if (list.get(position).getSjly() != null && list.get(position).getSjly().equals("30")){
                jobSource = "贵商易";
                holder.mTextViewJobSource.setTextColor(mContext.getResources().getColor(R.color.gsyBlue));
            }else {
                jobSource = "筑人才";
            }
            holder.mTextViewJobSource.setText(jobSource);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = mInflater.inflate(R.layout.item_recyclerview_position, parent, false);
        PositionViewHolder holder = new PositionViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row view and its adapter position, called only after the shared ids have
     * been updated for that row.
     */
    public interface OnItemClickListener {
        void clickItem(View item, int postion);
    }

    /**
     * Inner rather than static, so its click handler can write the adapter's dwzw_id and dwxx_id
     * and read list and recyclerView.
     */
    class PositionViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextViewCompanyName, mTextViewCompanyCategory, mTextViewCompanyNature;
        private TextView mTextViewPositionSalaryRange, mTextViewPositionReleaseTime;
        private TextView mTextViewJobSource;

        public PositionViewHolder(View itemView) {
            super(itemView);
            mTextViewCompanyName = (TextView) itemView.findViewById(R.id.textView_positionDetails_companyName);
            mTextViewCompanyCategory = (TextView) itemView.findViewById(R.id.textView_positionDetails_companyType);
            mTextViewCompanyNature = (TextView) itemView.findViewById(R.id.textView_positionDetails_companyNature);
            mTextViewPositionSalaryRange = (TextView) itemView.findViewById(R.id.textView_positionSalaryRange);
            mTextViewPositionReleaseTime = (TextView) itemView.findViewById(R.id.textView_positionReleaseTime);
            mTextViewJobSource = (TextView) itemView.findViewById(R.id.tv_job_source);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at click time rather than captured at bind time, so
                    // it stays right after rows are recycled or moved.
                    int position = recyclerView.getChildAdapterPosition(v);
                    // A delivery from this list goes to the position last picked.
                    dwzw_id = list.get(position).getDwzwId();
                    dwxx_id = list.get(position).getDwxxId();
                    listener.clickItem(v, position);
                }
            });
        }
    }


    /**
     * Posts an application for the posting whose ids were stored by the last row tap. With sbly
     * "2" it adds grjl_id to pick a specific resume; any other value sends only the two ids. An
     * executeResult of "1" ends with a success toast; otherwise messageNum chooses between a
     * prompt, the create-resume path and the resume chooser.
     */
    private void deliverResume(String sbly, final String grjl_id) {
        // The progress dialog is dismissed in both state branches before any follow-up dialog or
        // request starts.
        final ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在加载");
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/zwsqBc");
        params.addBodyParameter("dwzw_id", dwzw_id);
        params.addBodyParameter("dwxx_id", dwxx_id);
        if (sbly.equalsIgnoreCase("2"))
            params.addBodyParameter("grjl_id", grjl_id);
        // The reply is handled here, and msg.obj is expected to hold it as a JSONObject.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("===success_result", success_result.toString());
                // optString returns an empty string when "state" is absent, so such a reply falls
                // to the error branch instead of throwing.
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    try {

                        final JSONObject json = success_result.getJSONObject("returnData");
                        // getString throws JSONException when a key is missing; the catch below
                        // only logs it, so the user then sees no message.
                        if (json.getString("executeResult").equalsIgnoreCase("1")) {
                            ToastUtils.showToast(mContext, "简历投递成功");
                        } else {
                            // The prompt is built for every non-success result but shown only for
                            // messageNum 0, 2 and 4. For 3 it stays unused and the resume list is
                            // loaded instead.
                            final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                            fragment.setResult("提示").setResultDetails(json.getString("message"))
                                    .setRightButtonStr("确认");
                            fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick(View view) {
                                    fragment.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(View view) {
                                    try {
                                        // Confirming the prompt for messageNum "2" starts the
                                        // create-resume path through getNewJLZL. For any other
                                        // value, or when messageNum cannot be read, confirming
                                        // only closes the prompt.
                                        if (json.getString("messageNum").equalsIgnoreCase("2")) {
                                            getNewJLZL();
                                            fragment.dismiss();
                                        } else
                                            fragment.dismiss();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        fragment.dismiss();
                                    }
                                }
                            });
                            // 0、4：弹窗提示；2：引导创建简历；3：选择简历投递

                            if (json.getString("messageNum").equalsIgnoreCase("0")) {
                                //弹窗提示
                                fragment.show(((BaseAppCompatActivity) mContext)
                                        .getSupportFragmentManager(), "通用");

                            } else if (json.getString("messageNum").equalsIgnoreCase("2")) {
                                // Replaces the server's message with a create-resume prompt; its
                                // confirm button leads to getNewJLZL as set up above.
                                fragment.setResultDetails("您还没有简历，请创建简历！")
                                        .show(((BaseAppCompatActivity) mContext)
                                                .getSupportFragmentManager(), "通用");
                            } else if (json.getString("messageNum").equalsIgnoreCase("3")) {
                                // The user has resumes to choose from, so they are loaded and
                                // show() posts again with the chosen one.
                                loadCurrentResumeInfo();

                            } else if (json.getString("messageNum").equalsIgnoreCase("4")) {

                                fragment.show(((BaseAppCompatActivity) mContext)
                                        .getSupportFragmentManager(), "通用");
                            } else
                                ToastUtils.showToast(mContext, json.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a failure state the reply's returnMsg is toasted; if that key is missing
                    // the exception is only logged.
                    dialog.dismiss();
                    try {
                        Toast.makeText(mContext, success_result.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(handler, params, mContext);
    }

    /**
     * 获取最新简历
     */
    private void getNewJLZL() {
        // Fetches the newest resume data with a GET that carries no extra parameters. When the
        // data is found, it opens BasicInfoActivity prefilled with the basic profile.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/xzjlCx");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("success_result", success_result.toString());
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    // Both state "success" and returnCode "1" are needed to continue. Any other
                    // returnCode shows returnMsg, and a non-success state shows a generic network
                    // error toast.
                    if (success_result.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            // getJSONObject throws if returnData, jlxq, jbzl or tx is missing; the
                            // activity launch is then skipped and the error is only logged.
                            JSONObject object = success_result.getJSONObject("returnData").getJSONObject("jlxq");
                            JSONObject jbzl = object.getJSONObject("jbzl");
                            JSONObject tx = object.getJSONObject("tx");
                            GRJLBean.ReturnDataBean.JlxqBean.JbzlBean newBasicBean = new GRJLBean.ReturnDataBean.JlxqBean.JbzlBean();
                            // optString yields "" for absent keys, so a partly filled profile
                            // still copies, with blanks for the missing fields.
                            newBasicBean.setXm(jbzl.optString("xm"));
                            newBasicBean.setXb(jbzl.optString("xb"));
                            newBasicBean.setSjh(jbzl.optString("sjh"));
                            newBasicBean.setYx(jbzl.optString("yx"));
                            newBasicBean.setCsrq(jbzl.optString("csrq"));
                            newBasicBean.setZjhm(jbzl.optString("zjhm"));
                            newBasicBean.setHjsfmc(jbzl.optString("hjsfmc"));
                            newBasicBean.setHjsmc(jbzl.optString("hjsmc"));
                            newBasicBean.setHjqmc(jbzl.optString("hjqmc"));
                            newBasicBean.setHjq(jbzl.optString("hjq"));
                            newBasicBean.setHyzk(jbzl.optString("hyzk"));
                            newBasicBean.setHyzkmc(jbzl.optString("hyzkmc"));
                            newBasicBean.setQq(jbzl.optString("qq"));
                            newBasicBean.setSg(jbzl.optString("sg"));
                            newBasicBean.setTz(jbzl.optString("tz"));
                            newBasicBean.setSl(jbzl.optString("sl"));
                            newBasicBean.setMz(jbzl.optString("mz"));
                            newBasicBean.setMzmc(jbzl.optString("mzmc"));
                            newBasicBean.setGddh(jbzl.optString("gddh"));
                            newBasicBean.setGrjbxx_id(jbzl.optString("grjbxx_id"));
                            newBasicBean.setZzmm(jbzl.optString("zzmm"));
                            newBasicBean.setZzmmmc(jbzl.optString("zzmmmc"));
                            newBasicBean.setXjzdsfmc(jbzl.optString("xjzdsfmc"));
                            newBasicBean.setXjzdsmc(jbzl.optString("xjzdsmc"));
                            newBasicBean.setXjzdqmc(jbzl.optString("xjzdqmc"));
                            newBasicBean.setXjzdq(jbzl.optString("xjzdq"));
                            newBasicBean.setGznx(jbzl.optString("gznx"));
                            newBasicBean.setNl(jbzl.optString("nl"));

                            newBasicBean.setYh_id(jbzl.optString("yh_id"));

                            // The three tx values go through MyString's static setters rather than
                            // into the Intent, and they are set before the activity starts.
                            MyString.setTXSCLJ(tx.optString("sctxlj"));
                            MyString.setTXFWDMC(tx.optString("txfwdmc"));
                            MyString.setTXKHDMC(tx.optString("txkhdmc"));
                            // The bean travels as the "jbzl" extra, alongside czlx and cnl, both
                            // "0".
                            Intent intent = new Intent(mContext, BasicInfoActivity.class);
                            intent.putExtra("jbzl", newBasicBean);
                            intent.putExtra("czlx", "0");
                            intent.putExtra("cnl", "0");

                            mContext.startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtils.showToast(mContext, success_result.optString("returnMsg"));
                    }
                } else {
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * 加载简历列表信息
     */
    private void loadCurrentResumeInfo() {
        // Loads the list of the user's resumes and hands it to show() so the user can pick one.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jllbxxCx");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject success_result = (JSONObject) msg.obj;
                Log.i("success_result", success_result.toString());
                if (success_result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject object = success_result.getJSONObject("returnData");
                        // Only executeResult "1" continues; any other value leaves the screen
                        // unchanged.
                        if (object.getString("executeResult").equalsIgnoreCase("1")) {
                            // The full reply text is parsed again with Gson into ReturnDataBean to
                            // get typed JllbBean entries.
                            ReturnDataBean result = GsonUtils.jsonConvertDataBean(success_result.toString());
                            List<JllbBean> lists = new ArrayList<JllbBean>();
                            lists.addAll(result.getJllb());
                            show(lists);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {

                        // Failure replies here are read from "msg", not from "returnMsg" as in the
                        // other two requests.
                        Toast.makeText(mContext, success_result.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }

    /**
     * Opens a bottom sheet listing the given resumes. A row tap marks that resume as chosen, and
     * confirm posts the delivery with its grjl_id.
     */
    public void show(final List<JllbBean> lists) {
        // 100 acts as a "nothing selected" marker. Pressing confirm before tapping a row only
        // prompts the user to choose a resume.
        final int[] pos = {100};
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_position, null);
        ListView listView = (ListView) dialogView.findViewById(R.id.listView_dialog);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btn_sure = (Button) dialogView.findViewById(R.id.btn_sure);
        final ResumeCountsAdapter adapter = new ResumeCountsAdapter(mContext, lists);
        listView.setAdapter(adapter);

        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        // Gravity BOTTOM pins the dialog to the bottom edge of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        Window dialogWindow2 = dialog.getWindow();
        // The window is fetched again after show() and its decor padding is zeroed, so together
        // with the MATCH_PARENT width the sheet spans the full screen width.
        dialogWindow2.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow2.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow2.setAttributes(lp);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tells the list adapter which row is now selected and records that index for the
                // confirm button.
                adapter.isCurrentClickedPositioon(position, true);
                pos[0] = position;

            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any index outside 0..size-1 is refused with a "choose a resume" toast. With up
                // to 100 resumes, this also catches the initial 100.
                if (pos[0] < 0 || pos[0] >= lists.size()) {
                    ToastUtils.showToast(mContext, "请选择简历");
                    return;
                }
                // Passing "2" makes deliverResume add the chosen grjl_id. The sheet stays open, so
                // each confirm press sends another request.
                deliverResume("2", lists.get(pos[0]).getGrjlId());
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; nothing is posted.
                dialog.dismiss();
            }
        });
    }
}
