/*
 * Lists a company's positions on the QR-code page; each row shows the name, the salary range and
 * an apply button, and tapping the row opens PositionDetailsActivity. The button sends an
 * application through loadDeliverInfo. On success the dwzw_id goes into delivered, so later binds
 * keep the row marked 已投递. When the server answers with messageNum 3, loadCurrentResumeInfo
 * fetches the user's resumes and show opens a bottom dialog to pick one; confirming resends the
 * application with that grjl_id. Replies arrive through Handlers on the UI thread and update the
 * same ViewHolder that started the request.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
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

import com.galvefen.mobile.guiyangzhurencai.Bean.GrsdwZwlbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.JllbBean;
import com.galvefen.mobile.guiyangzhurencai.Bean.ReturnDataBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.GsonUtils;
import com.galvefen.mobile.guiyangzhurencai.utils.SalaryChanges;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 二维码页面职位列表的Recycleview的Adapter类
 */
public class EWMZWLBAdapter extends RecyclerView.Adapter<EWMZWLBAdapter.ViewHolder> {
    NetUtil netUtil = NetUtil.getNetUtil();
    /**
     * 数据源
     */
    public ArrayList<GrsdwZwlbBean.ReturnDataBean.ZwlbBean> list;
    /**
     * Company id, sent as dwxx_id with every application.
     */
    public String dwxx_id;
    /**
     * dwzw_ids applied for from this list since it loaded; the rows' sftd is not updated, so a
     * rebind would otherwise offer 投递 again.
     */
    private final Set<String> delivered = new HashSet<>();

    public EWMZWLBAdapter(ArrayList<GrsdwZwlbBean.ReturnDataBean.ZwlbBean> list, String dwxx_id) {
        this.list = list;
        this.dwxx_id = dwxx_id;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 简历信息列表
     */
    public void show(List<JllbBean> lists, int position, ViewHolder finalHolder) {
        // Index of the chosen resume. It stays 100 until a row is tapped, and confirming without a
        // choice delivers nothing.
        final int[] pos = {100};
        // The dialog and its views use the row view's context, since the adapter keeps no context
        // of its own; position is the job row, and lists holds the resumes on offer.
        final Dialog dialog = new Dialog(finalHolder.rootView.getContext(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(finalHolder.rootView.getContext()).inflate(R.layout.dialog_company_position, null);
        ListView listView = view.findViewById(R.id.listView_dialog);
        Button cancle = view.findViewById(R.id.btn_cancel);
        Button sure = view.findViewById(R.id.btn_sure);

        // Fills the dialog's ListView from lists.
        final ResumeCountsAdapter adapter = new ResumeCountsAdapter(finalHolder.rootView.getContext(), lists);
        listView.setAdapter(adapter);

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        Window window = dialog.getWindow();
        //设置dialog布局充满屏幕左右边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Full-width, wrap-content attributes together with the zero decor padding make the bottom
        // sheet span the screen width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Here position is the tapped resume index, shadowing the job-row position of show. It is
        // stored in pos and passed to the dialog's adapter with true.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                adapter.isCurrentClickedPositioon(position, true);
                pos[0] = position;
            }

        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is closed first. The request then reuses the row's holder, so its
                // button is updated when the reply arrives.
                // 未选择简历时不投递
                if (pos[0] >= 0 && pos[0] < lists.size()) {
                    // Sends type 2 with the chosen resume's grjl_id, using the job row's dwzw_id
                    // and zph_id.
                    loadDeliverInfo(list.get(position).getDwzw_id(), list.get(position).getZph_id(), position, finalHolder, "2", lists.get(pos[0]).getGrjlId());
                }
            }

        });
        // Cancel only closes the dialog; no request is sent.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stores the index for the row click listener, which is set once in the ViewHolder
        // constructor.
        holder.setPosition(position);
        // Only sftd "0" counts as not yet applied, unless it was applied for from this list. Any
        // other value disables the button.
        if (list.get(position).getSftd().equalsIgnoreCase("0") && !delivered.contains(list.get(position).getDwzw_id())) {
            // 未投递
            holder.button_deliver.setText("投递");
            // Restores the look captured when the holder was created, because a recycled holder
            // may still carry the gray 已投递 style from another row.
            holder.button_deliver.setEnabled(true);
            holder.button_deliver.setTextColor(holder.defaultTextColors);
            holder.button_deliver.setBackgroundDrawable(holder.defaultBackground);
        } else {
            // 已投递
            holder.button_deliver.setText("已投递");
            holder.button_deliver.setEnabled(false);
            holder.button_deliver.setTextColor(Color.WHITE);
            holder.button_deliver.setBackgroundColor(Color.GRAY);
        }
        holder.textView_positionName.setText(list.get(position).getZwmc());
        holder.textView_positionSalaryRange.setText(SalaryChanges.salaryConvertUnit(list.get(position).getXzdyq(), list.get(position).getXzdyz()));
        // A first tap sends type 1 with no resume. The reply either confirms the application or,
        // with messageNum 3, leads to the resume picker.
        holder.button_deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDeliverInfo(list.get(position).getDwzw_id(), list.get(position).getZph_id(), position, holder, "1", "");
            }

        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView textView_positionName;
        public TextView textView_positionSalaryRange;
        public Button button_deliver;
        /**
         * Index from the last bind, read by the row click listener, which is installed once and
         * outlives binds.
         */
        public int position;
        /**
         * The button's background and text colors as inflated, captured before any bind changes
         * them so onBindViewHolder can put them back.
         */
        public Drawable defaultBackground;
        public ColorStateList defaultTextColors;

        public void setPosition(int position) {
            this.position = position;
        }

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.i(list.get(ViewHolder.this.position).getDwzw_id());
                    Intent intent = new Intent(rootView.getContext(), PositionDetailsActivity.class);
                    intent.putExtra("dwzw_id", list.get(ViewHolder.this.position).getDwzw_id());
                    intent.putExtra("zph_id", list.get(ViewHolder.this.position).getZph_id());
                    // Passes from = ewm together with zph_id; the job-fair employer list passes
                    // zph in the same key.
                    intent.putExtra("from","ewm");
                    rootView.getContext().startActivity(intent);
                }
            });
            textView_positionName = (TextView) rootView.findViewById(R.id.textView_positionName);
            textView_positionSalaryRange = (TextView) rootView.findViewById(R.id.textView_positionSalaryRange);
            button_deliver = (Button) rootView.findViewById(R.id.button_deliver);
            defaultBackground = button_deliver.getBackground();
            defaultTextColors = button_deliver.getTextColors();
        }
    }

    @Override
    public EWMZWLBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listview_company_recruitment_positions, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 提交职位申请
     */
    private void loadDeliverInfo(String dwzw_id, String zph_id, final int position, final ViewHolder finalHolder, String bottomType, String jlId) {
        // A progress dialog stays up until the reply arrives and is dismissed first thing in the
        // handler.
        final ProgressDialog progressDialog = ProgressDialog.show(finalHolder.rootView.getContext(), "温馨提示", "请等待");
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "qz/qz/xczwsqBc");
        params.addBodyParameter("dwxx_id", dwxx_id);
        params.addBodyParameter("zph_id", zph_id);
        params.addBodyParameter("dwzw_id", dwzw_id);
        // Only type 2 carries grjl_id; any other type sends the three ids alone.
        if (bottomType.equalsIgnoreCase("2")) {
            params.addBodyParameter("grjl_id", jlId);
        }
        netUtil.sendPost(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                progressDialog.dismiss();
                JSONObject js = (JSONObject) msg.obj;
                Log.i("TAG", "===handleMessage: " + js.toString());
                // The application counts as sent only when state is success and
                // returnData.executeResult is 1.
                if (js.optString("state").equalsIgnoreCase("success")) {
                try {
                    JSONObject returnData = js.getJSONObject("returnData");
                    if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                        // 已发出
                        delivered.add(dwzw_id);
                        finalHolder.button_deliver.setBackgroundColor(Color.GRAY);
                        finalHolder.button_deliver.setText("已投递");
                        finalHolder.button_deliver.setEnabled(false);
                        ToastUtils.showToast(finalHolder.rootView.getContext(), "投递成功");

                    } else {
                        // messageNum 为 3 时先选择简历再投递，其余情况提示信息
                        if (returnData.getString("messageNum").equalsIgnoreCase("1")) {
                            ToastUtils.showToast(finalHolder.rootView.getContext(), returnData.getString("message"));
                        } else if (returnData.getString("messageNum").equalsIgnoreCase("2")) {
                            ToastUtils.showToast(finalHolder.rootView.getContext(), returnData.getString("message"));
                        } else if (returnData.getString("messageNum").equalsIgnoreCase("3")) {
                            // Fetches the resumes and opens the picker for the same row and
                            // holder, so the follow-up request updates this button.
                            loadCurrentResumeInfo(position, finalHolder);
                        } else if (returnData.getString("messageNum").equalsIgnoreCase("4")) {
                            ToastUtils.showToast(finalHolder.rootView.getContext(), returnData.getString("message"));
                        } else {
                            ToastUtils.showToast(finalHolder.rootView.getContext(), returnData.getString("message"));
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                } else {
                    try {
                        progressDialog.dismiss();
                        // For a failed state, the toast shows returnMsg from the top level of the
                        // reply.
                        ToastUtils.showToast(finalHolder.rootView.getContext(), js.getString("returnMsg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, params, finalHolder.rootView.getContext());
    }

    /**
     * 读取当前简历用于投递
     */
    private void loadCurrentResumeInfo(final int position, final ViewHolder finalHolder) {
        // Requests the resume list with no body parameters.
        RequestParams params = new RequestParams(URLConfig.BASE_URL + "wd/wdjl/jllbxxCx");
        netUtil.sendGet(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject js = (JSONObject) msg.obj;
                Log.i("success_result", js.toString());
                if (js.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = js.getJSONObject("returnData");
                        // If executeResult is not 1, nothing is shown and no dialog opens.
                        if (returnData.getString("executeResult").equalsIgnoreCase("1")) {
                            // The whole reply is parsed again with Gson into ReturnDataBean. Its
                            // resumes are copied into a new list before show opens the dialog.
                            ReturnDataBean bean = GsonUtils.jsonConvertDataBean(js.toString());
                            List<JllbBean> jlList = new ArrayList<>();
                            jlList.addAll(bean.getJllb());
                            show(jlList, position, finalHolder);
                            Log.i("TAG", "===handleMessage: " + jlList.size());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // On a failed state, the toast text comes from the msg key; a missing key
                        // is only logged.
                        ToastUtils.showToast(finalHolder.rootView.getContext(), js.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, params, finalHolder.rootView.getContext());
    }

}
