/*
 * Binds a list of job postings into list rows and runs the resume delivery flow that starts from
 * the resume chooser. show opens a bottom-sheet list of the user's resumes, and confirming one
 * calls deliverResume, which posts the row's two ids plus the chosen resume id to the server. The
 * reply decides the next step. Success marks the row as delivered and refreshes it; messageNum "2"
 * offers getNewJLZL, which loads profile data and opens BasicInfoActivity; messageNum "3" reloads
 * the resume list through loadCurrentResumeInfo and reopens the chooser. Every request goes
 * through the shared NetUtil with a Handler that reads the JSON reply from msg.obj, and the row
 * position is passed along each step so the same item is updated.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.GRJLBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.JllbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.JobBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.mine.BasicInfoActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.galvefen.mobile.guiyangzhurencai.view.CommonDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class QiuZhiListAdapter extends BaseAdapter {

    /**
     * Backing rows, replaced by reference in changeList; the delivery reply writes into these same
     * items through setSftd, so the list must stay non-null and mutable.
     */
    private List<JobBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * One NetUtil instance obtained from getNetUtil; every request here passes a Handler and the
     * adapter's context to it.
     */
    private NetUtil nu = NetUtil.getNetUtil();
    /**
     * These two ids are sent with every delivery request: those of the row being delivered to.
     */
    private String dwzw_id = "";
    private String dwxx_id = "";

    /**
     * Caches the row's child views once per inflated row; the holder is stored as the row view's
     * tag so recycled rows skip findViewById.
     */
    static private class ViewHolder {
        TextView tv_zwmc;
        TextView tv_xinzi;
        TextView tv_gzdd;
        TextView tv_gznx;
        TextView tv_xl;
        TextView tv_fbsj;
        TextView tv_gsmc;
        TextView bt_toudi;
        View view1;
        View view2;
    }

    /**
     * The context must be a BaseAppCompatActivity, because the delivery reply casts it to one to
     * get a FragmentManager for CommonDialogFragment.
     */
    public QiuZhiListAdapter(List<JobBean> mDatas, Context mContext) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mContext = mContext;
    }

    /**
     * Swaps the list reference without copying and redraws; positions held by pending delivery
     * replies will then index the new list.
     */
    public void changeList(List<JobBean> mDatas) {
        this.mDatas = mDatas;
        Log.e("~~~~~~~~~~~~~", "changeList: ");
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public JobBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across changeList.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means a new row must be inflated; otherwise the recycled row's holder
        // comes back from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_qiuzhi, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_zwmc = (TextView) convertView.findViewById(R.id.textview_item_qiuzhi_zwmc);
            viewHolder.tv_xinzi = (TextView) convertView.findViewById(R.id.textview_item_qiuzhi_xz);
            viewHolder.tv_gzdd = (TextView) convertView.findViewById(R.id.textview_item_qiuzhi_gzdd);
            viewHolder.tv_gznx = (TextView) convertView.findViewById(R.id.textview_item_qiuzhi_gznx);
            viewHolder.tv_xl = (TextView) convertView.findViewById(R.id.textview_item_qiuzhi_xlyq);
            viewHolder.tv_fbsj = (TextView) convertView.findViewById(R.id.textview_item_qiuzhi_fbsj);
            viewHolder.tv_gsmc = (TextView) convertView.findViewById(R.id.textview_item_qiuzhi_gsmc);
            viewHolder.bt_toudi = (TextView) convertView.findViewById(R.id.button_item_qiuzhi_toudi);
            viewHolder.view1 = convertView.findViewById(R.id.textview_item_view1);
            viewHolder.view2 = convertView.findViewById(R.id.textview_item_view2);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JobBean job = mDatas.get(position);
        // Titles over 10 characters are cut to 9 plus an ellipsis, e.g. a 12-character title shows
        // 9 characters and "…" (10 in all); a title of exactly 10 shows whole. getZhiwei must not
        // return null.
        if (job.getZhiwei().length() > 10) {
            viewHolder.tv_zwmc.setText(job.getZhiwei().substring(0, 9) + "…");
        } else {
            viewHolder.tv_zwmc.setText(job.getZhiwei());
        }
        viewHolder.tv_xinzi.setText(job.getXinzi());
        // An empty or null work location hides both the text and its divider view1; both are set
        // back to visible otherwise, because recycled rows may have hidden them.
        if (TextUtils.isEmpty(job.getGzdd())) {
            viewHolder.tv_gzdd.setVisibility(View.GONE);
            viewHolder.view1.setVisibility(View.GONE);
        } else {
            viewHolder.tv_gzdd.setVisibility(View.VISIBLE);
            viewHolder.view1.setVisibility(View.VISIBLE);
            viewHolder.tv_gzdd.setText(job.getGzdd());
        }
        // Years of experience get a "年" suffix, e.g. "3" shows as "3年". Divider view2 is also
        // hidden below when the education field is empty, and that branch never shows it again, so
        // view2 stays visible only when both fields are present.
        if (TextUtils.isEmpty(job.getGznx())) {
            viewHolder.tv_gznx.setVisibility(View.GONE);
            viewHolder.view2.setVisibility(View.GONE);
        } else {
            viewHolder.tv_gznx.setVisibility(View.VISIBLE);
            viewHolder.view2.setVisibility(View.VISIBLE);
            viewHolder.tv_gznx.setText(job.getGznx() + "年");
        }
        if (TextUtils.isEmpty(job.getXlyqmc())) {
            viewHolder.tv_xl.setVisibility(View.GONE);
            viewHolder.view2.setVisibility(View.GONE);
        } else {
            viewHolder.tv_xl.setVisibility(View.VISIBLE);
            viewHolder.tv_xl.setText(job.getXlyqmc());
        }
        viewHolder.tv_fbsj.setText(job.getYxrq_start());
        // Same cut as the title, with a limit of 20: longer company names keep 19 characters plus
        // "…".
        if (job.getGongsi().length() > 20) {
            viewHolder.tv_gsmc.setText(job.getGongsi().substring(0, 19) + "…");
        } else {
            viewHolder.tv_gsmc.setText(job.getGongsi());
        }
        // sftd "1" means this user already delivered to the post: the button loses its background
        // and shows grey-style delivered text. Any other value restores background, text and
        // colour, since a recycled row may carry the delivered look. getSftd must not be null.
        if (mDatas.get(position).getSftd().equalsIgnoreCase("1")) {
            viewHolder.bt_toudi.setBackground(null);
            viewHolder.bt_toudi.setText("已投递");
            viewHolder.bt_toudi.setTextColor(mContext.getResources().getColor(R.color.color7));
        } else {
            viewHolder.bt_toudi.setBackground(mContext.getResources().getDrawable(R.drawable.bg_bai));
            viewHolder.bt_toudi.setText("查看");
            viewHolder.bt_toudi.setTextColor(mContext.getResources().getColor(R.color.color2));
            viewHolder.bt_toudi.setEnabled(false);
        }

        return convertView;
    }

    /**
     * 投递简历
     */
    private void deliverResume(String czlx, String grjl_id, final int position) {
        // Reads both ids from the row at position; position must be valid in mDatas at call time.
        dwzw_id = mDatas.get(position).getDwzw_id();
        dwxx_id = mDatas.get(position).getDwxx_id();
        // Modal progress dialog, dismissed in both the success and non-success branches of the
        // reply.
        final ProgressDialog dialog = ProgressDialog.show(mContext, "温馨提示", "正在加载");
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/zwsqBc");
        Log.e("===", "onItemClick: " + dwzw_id + "\n" + dwxx_id);
        params.addBodyParameter("dwzw_id", dwzw_id);
        params.addBodyParameter("dwxx_id", dwxx_id);
        // Only operation type "2" sends a resume id; show always passes "2" with the chosen
        // resume's id.
        if (czlx.equalsIgnoreCase("2")) {
            params.addBodyParameter("grjl_id", grjl_id);
        }
        // A no-argument Handler binds to the calling thread's Looper, so the reply is handled on
        // the UI thread when this is called from a click.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result", json.toString());
                // optString yields an empty string for a missing key, so a reply without "state"
                // goes to the error branch instead of throwing.
                if (json.optString("state").equalsIgnoreCase("success")) {
                    dialog.dismiss();
                    try {
                        final JSONObject object = json.getJSONObject("returnData");
                        // executeResult "1" is success. Setting sftd to "1" and notifying makes
                        // getView redraw that row in its delivered state.
                        if (object.getString("executeResult").equalsIgnoreCase("1")) {
                            ToastUtils.showToast(mContext, "简历投递成功");
                            mDatas.get(position).setSftd("1");
                            notifyDataSetChanged();
                        } else {
                            // Prepares a dialog titled with the server's message and a single
                            // confirm label; whether it is shown depends on messageNum below.
                            final CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                            fragment.setResult("提示").setResultDetails(object.getString("message")).setRightButtonStr("确认");
                            fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick(View v) {
                                    fragment.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(View v) {
                                    try {
                                        if (object.getString("messageNum").equalsIgnoreCase("2")) {
                                            getNewJLZL();
                                            fragment.dismiss();
                                        } else {
                                            fragment.dismiss();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        fragment.dismiss();
                                    }
                                }
                            });

                            // Branches on messageNum. "0" and "4" show the server's message. "2"
                            // replaces the text with a create-resume prompt. "3" shows no dialog
                            // and instead fetches the resume list so the user can pick one. Any
                            // other value becomes a toast. A missing messageNum throws
                            // JSONException and is only logged.
                            if (object.getString("messageNum").equalsIgnoreCase("0")) {
                                fragment.show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), "通用");
                            } else if (object.getString("messageNum").equalsIgnoreCase("2")) {
                                fragment.setResultDetails("您还没有简历，请创建简历！").show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), "通用");
                            } else if (object.getString("messageNum").equalsIgnoreCase("3")) {
                                loadCurrentResumeInfo(position);
                            } else if (object.getString("messageNum").equalsIgnoreCase("4")) {
                                fragment.show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), "通用");
                            } else {
                                ToastUtils.showToast(mContext, object.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success state shows returnMsg; if that key is absent the exception is
                    // just logged.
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


    private void loadCurrentResumeInfo(final int position) {
        // Fetches the user's resume list with GET; only executeResult "1" leads anywhere, and any
        // other value is ignored without feedback.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jllbxxCx");
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject json2 = json.getJSONObject("returnData");
                        if (json2.getString("executeResult").equalsIgnoreCase("1")) {
                            // The whole reply string, not just returnData, is handed to GsonUtils
                            // to build the ReturnDataBean.
                            ReturnDataBean returnData = GsonUtils.jsonConvertDataBean(json.toString());
                            // Copies the resumes into a fresh list that the chooser dialog and its
                            // adapter hold.
                            List<JllbBean> list = new ArrayList<>();
                            list.addAll(returnData.getJllb());
                            // Reopens the chooser for the same row, so a confirmed pick delivers
                            // to the same post again with a resume id.
                            show(list, position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // This endpoint's error text is read from "msg", unlike "returnMsg" in
                        // deliverResume.
                        Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }


    private void getNewJLZL() {
        // Loads the profile data that the create-resume screen is opened with, using GET.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/xzjlCx");
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result", json.toString());
                if (json.optString("state").equalsIgnoreCase("success")) {
                    // Success here is judged by top-level returnCode, not returnData.executeResult
                    // as in the other two requests.
                    if (json.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            // returnData, jlxq, jbzl and tx must all be objects; if any is
                            // missing, getJSONObject throws and nothing opens. Fields inside use
                            // optString, so absent keys become empty strings.
                            JSONObject returnData = json.getJSONObject("returnData");
                            JSONObject jlxq = returnData.getJSONObject("jlxq");
                            JSONObject jbzl = jlxq.getJSONObject("jbzl");
                            JSONObject tx = jlxq.getJSONObject("tx");
                            // Copies each basic-profile field one by one; the bean travels as an
                            // intent extra, so it must be Serializable or Parcelable.
                            GRJLBean.ReturnDataBean.JlxqBean.JbzlBean jbzlBean = new GRJLBean.ReturnDataBean.JlxqBean.JbzlBean();
                            jbzlBean.setXm(jbzl.optString("xm"));
                            jbzlBean.setXb(jbzl.optString("xb"));
                            jbzlBean.setSjh(jbzl.optString("sjh"));
                            jbzlBean.setYx(jbzl.optString("yx"));
                            jbzlBean.setCsrq(jbzl.optString("csrq"));
                            jbzlBean.setZjhm(jbzl.optString("zjhm"));
                            jbzlBean.setHjsfmc(jbzl.optString("hjsfmc"));
                            jbzlBean.setHjsmc(jbzl.optString("hjsmc"));
                            jbzlBean.setHjqmc(jbzl.optString("hjqmc"));
                            jbzlBean.setHjq(jbzl.optString("hjq"));
                            jbzlBean.setHyzk(jbzl.optString("hyzk"));
                            jbzlBean.setHyzkmc(jbzl.optString("hyzkmc"));
                            jbzlBean.setQq(jbzl.optString("qq"));
                            jbzlBean.setSg(jbzl.optString("sg"));
                            jbzlBean.setTz(jbzl.optString("tz"));
                            jbzlBean.setSl(jbzl.optString("sl"));
                            jbzlBean.setMz(jbzl.optString("mz"));
                            jbzlBean.setMzmc(jbzl.optString("mzmc"));
                            jbzlBean.setGddh(jbzl.optString("gddh"));
                            jbzlBean.setGrjbxx_id(jbzl.optString("grjbxx_id"));
                            jbzlBean.setZzmm(jbzl.optString("zzmm"));
                            jbzlBean.setZzmmmc(jbzl.optString("zzmmmc"));
                            jbzlBean.setXjzdsfmc(jbzl.optString("xjzdsfmc"));
                            jbzlBean.setXjzdsmc(jbzl.optString("xjzdsmc"));
                            jbzlBean.setXjzdqmc(jbzl.optString("xjzdqmc"));
                            jbzlBean.setXjzdq(jbzl.optString("xjzdq"));
                            jbzlBean.setGznx(jbzl.optString("gznx"));
                            jbzlBean.setNl(jbzl.optString("nl"));
                            jbzlBean.setYh_id(jbzl.optString("yh_id"));
                            // The three tx values go into static MyString setters rather than the
                            // intent, so they outlive this call.
                            MyString.setTXSCLJ(tx.optString("sctxlj"));
                            MyString.setTXFWDMC(tx.optString("txfwdmc"));
                            MyString.setTXKHDMC(tx.optString("txkhdmc"));
                            // Starts the activity from the adapter's context, which is the hosting
                            // activity per the cast used earlier.
                            Intent intent = new Intent(mContext, BasicInfoActivity.class);
                            intent.putExtra("jbzl", jbzlBean);
                            intent.putExtra("czlx", "0");
                            intent.putExtra("cnl", "0");
                            mContext.startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(mContext, json.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any non-success state gets a generic network-error toast, whatever the reply
                    // contains.
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendGet(handler, params, mContext);
    }


    /**
     * 创建dialog
     */
    public void show(final List<JllbBean> lists, final int position) {
        // -1 marks "nothing selected". If the user confirms without tapping a row, nothing is
        // delivered and the dialog stays open. The value is held in a one-element array so the
        // anonymous listeners can update it.
        final int[] pos = {-1};
        // Bottom-sheet dialog styled with ActionSheetDialogStyle, inflated without a parent
        // because the dialog supplies its own window.
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_position, null);
        ListView listView = (ListView) view.findViewById(R.id.listView_dialog);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_sure = (Button) view.findViewById(R.id.btn_sure);
        // The chooser adapter marks the tapped resume through isCurrentClickedPositioon.
        final ResumeCountsAdapter qzgjdAdapter = new ResumeCountsAdapter(mContext, lists);
        listView.setAdapter(qzgjdAdapter);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        // Window attributes are changed after show: decor padding is zeroed and width set to
        // MATCH_PARENT so the sheet spans the screen at the bottom.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                qzgjdAdapter.isCurrentClickedPositioon(position, true);
                pos[0] = position;
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos[0] < 0) {
                    ToastUtils.showToast(mContext, "请选择简历");
                    return;
                }
                // The chooser closes before the request; deliverResume shows its own progress
                // dialog. pos[0] indexes lists, and the outer position indexes mDatas.
                dialog.dismiss();
                deliverResume("2", lists.get(pos[0]).getGrjlId(), position);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the sheet; nothing is sent.
                dialog.dismiss();
            }
        });
    }
}
