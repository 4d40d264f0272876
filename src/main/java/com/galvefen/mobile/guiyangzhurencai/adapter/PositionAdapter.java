/*
 * Lists job search results in a RecyclerView and runs the resume delivery flow for the position
 * that a row click last selected. A row click stores dwzw_id and dwxx_id in fields and passes
 * control to the registered listener, and deliverResume later posts those stored ids. The server
 * reply decides the next step: a toast, a message dialog, a trip through getNewJLZL to
 * BasicInfoActivity when messageNum is 2, or loadCurrentResumeInfo and the bottom sheet built by
 * show when it is 3. Picking a resume in that sheet calls deliverResume again with the resume's
 * id, so the stored ids are shared by both requests.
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

public class PositionAdapter extends RecyclerViewAdapterHelper<ZwssBean> {
    /**
     * Stays null until setOnItemClickListener runs, and the row click handler calls it without a
     * check, so the listener must be set before rows can be tapped.
     */
    private OnItemClickListener listener = null;
    /**
     * Written by each row click and read by deliverResume, so a delivery always targets the row
     * tapped most recently, not the row where the action started.
     */
    private String dwzw_id = "";
    private String dwxx_id = "";
    private NetUtil nu;

    /**
     * The list, context and RecyclerView are handed to the helper base class, which exposes them
     * here as list, mContext and recyclerView.
     */
    public PositionAdapter(Context context, List<ZwssBean> entities, RecyclerView mRecyclerView) {
        super(context, entities, mRecyclerView);
        nu=NetUtil.getNetUtil();
    }
    /**
     * Sends the delivery request for the stored dwzw_id and dwxx_id, showing a blocking progress
     * dialog until the reply arrives. The handler dismisses that dialog in both the success and
     * the failure branch.
     */
    private void deliverResume(String czlx,String grjl_id){

        final ProgressDialog dialog =ProgressDialog.show(mContext,"温馨提示","正在加载");
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"qz/qz/zwsqBc");
        params.addBodyParameter("dwzw_id",dwzw_id);
        params.addBodyParameter("dwxx_id",dwxx_id);

        // grjl_id is added only when czlx is "2", which is what show passes once a resume has been
        // picked; any other value sends just the two position ids.
        if(czlx.equalsIgnoreCase("2")) {
            params.addBodyParameter("grjl_id", grjl_id);
        }
        // A Handler created this way is bound to the calling thread's Looper, so the reply is
        // handled on that thread and can touch views; it expects NetUtil to put a JSONObject in
        // msg.obj.
        Handler success_result = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("===success_result",json.toString());
                if(json.optString("state").equalsIgnoreCase("success")){
                    dialog.dismiss();
                    try {
                        final JSONObject result = json.getJSONObject("returnData");

                        // executeResult "1" means the delivery went through; any other value falls
                        // into the messageNum branches below.
                        if (result.getString("executeResult").equalsIgnoreCase("1")) {
                            ToastUtils.showToast(mContext, "简历投递成功");
                        } else {
                            // One dialog is built up front and shared by the messageNum cases; its
                            // right button behaves differently only when messageNum is "2".
                            final  CommonDialogFragment fragment = CommonDialogFragment.newInstance("1");
                            fragment.setResult("提示").setResultDetails(result.getString("message")).setRightButtonStr("确认");
                           fragment.setOnButtonClickListener(new CommonDialogFragment.OnButtonClickListener() {
                                @Override
                                public void onLeftButtonClick(View view) {
                                    fragment.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(View view) {
                                    try {
                                        // For messageNum "2" the confirm button loads the user's
                                        // basic details and opens the editor; a JSON error here
                                        // still closes the dialog so it never sticks on screen.
                                        if (result.getString("messageNum").equalsIgnoreCase("2")) {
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

                            // Cases 0 and 4 show the server's message as is, case 2 replaces it
                            // with a prompt to create a resume, case 3 skips the dialog and lets
                            // the user pick a resume, and any other value only toasts the message.
                            if (result.getString("messageNum").equalsIgnoreCase("0")) {

                                // The cast needs mContext to be a BaseAppCompatActivity, because
                                // the dialog fragment is shown through its support
                                // FragmentManager.
                                fragment.show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(),"通用");
                            } else if (result.getString("messageNum").equalsIgnoreCase("2")) {
                                fragment.setResultDetails("您还没有简历，请创建简历！").show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(),"通用");
                            } else if (result.getString("messageNum").equalsIgnoreCase("3")) {
                                loadCurrentResumeInfo();
                            } else if (result.getString("messageNum").equalsIgnoreCase("4")) {
                                fragment.show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(),"通用");
                            } else {
                                ToastUtils.showToast(mContext, result.getString("message"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    dialog.dismiss();
                    try {
                        Toast.makeText(mContext, json.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendPost(success_result,params,mContext);
    }

    /**
     * Fetches the user's basic profile with a GET and, when returnCode is "1", opens
     * BasicInfoActivity with it so a resume can be created.
     */
    private void getNewJLZL(){
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/wdjl/xzjlCx");
        Handler success_result = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result",json.toString());
                if(json.optString("state").equalsIgnoreCase("success")){
                    if(json.optString("returnCode").equalsIgnoreCase("1")) {
                        try {
                            JSONObject returnObject = json.getJSONObject("returnData");
                            JSONObject jlxq = returnObject.getJSONObject("jlxq");
                            // getJSONObject throws when jlxq, jbzl or tx is missing; the catch
                            // below then only logs, and no screen opens.
                            JSONObject jbzl = jlxq.getJSONObject("jbzl");
                            JSONObject tx = jlxq.getJSONObject("tx");
                            // optString returns an empty string for any missing key, so absent
                            // fields reach the bean as "" rather than null.
                            GRJLBean.ReturnDataBean.JlxqBean.JbzlBean information = new GRJLBean.ReturnDataBean.JlxqBean.JbzlBean();
                            information.setXm(jbzl.optString("xm"));
                            information.setXb(jbzl.optString("xb"));
                            information.setSjh(jbzl.optString("sjh"));
                            information.setYx(jbzl.optString("yx"));
                            information.setCsrq(jbzl.optString("csrq"));
                            information.setZjhm(jbzl.optString("zjhm"));
                            information.setHjsfmc(jbzl.optString("hjsfmc"));
                            information.setHjsmc(jbzl.optString("hjsmc"));
                            information.setHjqmc(jbzl.optString("hjqmc"));
                            information.setHjq(jbzl.optString("hjq"));
                            information.setHyzk(jbzl.optString("hyzk"));
                            information.setHyzkmc(jbzl.optString("hyzkmc"));
                            information.setQq(jbzl.optString("qq"));
                            information.setSg(jbzl.optString("sg"));
                            information.setTz(jbzl.optString("tz"));
                            information.setSl(jbzl.optString("sl"));
                            information.setMz(jbzl.optString("mz"));
                            information.setMzmc(jbzl.optString("mzmc"));
                            information.setGddh(jbzl.optString("gddh"));
                            information.setGrjbxx_id(jbzl.optString("grjbxx_id"));
                            information.setZzmm(jbzl.optString("zzmm"));
                            information.setZzmmmc(jbzl.optString("zzmmmc"));
                            information.setXjzdsfmc(jbzl.optString("xjzdsfmc"));
                            information.setXjzdsmc(jbzl.optString("xjzdsmc"));
                            information.setXjzdqmc(jbzl.optString("xjzdqmc"));
                            information.setXjzdq(jbzl.optString("xjzdq"));
                            information.setGznx(jbzl.optString("gznx"));
                            information.setNl(jbzl.optString("nl"));
                            information.setYh_id(jbzl.optString("yh_id"));
                            // These three values go into static fields on MyString rather than the
                            // intent, so BasicInfoActivity has to read them from there.
                            MyString.setTXSCLJ(tx.optString("sctxlj"));
                            MyString.setTXFWDMC(tx.optString("txfwdmc"));
                            MyString.setTXKHDMC(tx.optString("txkhdmc"));

                            Intent intent = new Intent(mContext, BasicInfoActivity.class);
                            intent.putExtra("jbzl",information);
                            // czlx and cnl are both sent as "0"; what they select is decided
                            // inside BasicInfoActivity.
                            intent.putExtra("czlx","0");
                            intent.putExtra("cnl","0");
                            mContext.startActivity(intent);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        ToastUtils.showToast(mContext,json.optString("returnMsg"));
                    }
                }else {
                    ToastUtils.showToast(mContext,"网络异常请稍后重试");
                }
            }
        };
        nu.sendGet(success_result,params,mContext);
    }
    /**
     * Loads the user's resume list and, when executeResult is "1", shows the picker sheet; any
     * other executeResult does nothing.
     */
    private void loadCurrentResumeInfo() {
        RequestParams params = new RequestParams(URLConfig.BASE_URL+"wd/wdjl/jllbxxCx");
        Handler success_result = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject json = (JSONObject) msg.obj;
                Log.i("success_result",json.toString());
                if(json.optString("state").equalsIgnoreCase("success")){
                    try {
                        JSONObject returnData = json.getJSONObject("returnData");
                        if(returnData.getString("executeResult").equalsIgnoreCase("1")){
                            // The whole reply string is parsed again with Gson into ReturnDataBean
                            // so the jllb entries arrive as typed JllbBean objects.
                            ReturnDataBean listBean = GsonUtils.jsonConvertDataBean(json.toString());
                            List<JllbBean> list = new ArrayList<>();
                            // Copying into a fresh ArrayList gives show its own list, independent
                            // of the parsed bean.
                            list.addAll(listBean.getJllb());
                            show(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    try {
                        // This failure branch reads the "msg" key, while deliverResume reads
                        // "returnMsg"; a missing key throws, and the catch only logs it.
                        Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        nu.sendGet(success_result,params,mContext);
    }

    @Override
    public int getItemCount() {
        // list is the entity list held by the helper base class.
        return list.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        PositionViewHolder mMImpl = (PositionViewHolder) holder;
        if(mMImpl!=null){
            String zwmc = list.get(position).getZwmc();
            // Titles over ten characters are cut to nine plus an ellipsis, so a 12 character title
            // shows 10 characters; a title of exactly 10 shows in full.
            if(zwmc.length()>10){
                mMImpl.mTextViewCompanyName.setText(zwmc.substring(0,9)+"…");
            }else {
                mMImpl.mTextViewCompanyName.setText(zwmc);
            }
            // Company names use a 20 character limit that includes 20 itself: a 20 character name
            // becomes its first 19 characters plus "…".
            if(list.get(position).getDwmc().length()>=20){
                mMImpl.mTextViewCompanyCategory.setText(list.get(position).getDwmc().substring(0,19)+"…");
            }else {
                mMImpl.mTextViewCompanyCategory.setText(list.get(position).getDwmc());
            }
            String nx;
            // An empty or null gznx shows the no-experience text; otherwise "年" is appended, so
            // "3" becomes "3年".
            if(TextUtils.isEmpty(list.get(position).getGznx())){
                nx="经验不限";
            }else {
                nx=list.get(position).getGznx()+"年";
            }
            // Location, experience and education are joined with " | " separators on one line.
            mMImpl.mTextViewCompanyNature.setText(list.get(position).getGzddsfmc()+" | "+nx+" | "+list.get(position).getXlyqmc());
            // SalaryChanges builds the displayed salary range from the two raw bounds.
            mMImpl.mTextViewPositionSalaryRange.setText(SalaryChanges.salaryConvertUnit(list.get(position).getXzdyq(),list.get(position).getXzdyz()));
            mMImpl.mTextViewPositionReleaseTime.setText(list.get(position).getYxrqStart());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; passing the
        // parent still applies the layout params from XML.
        View itemView = mInflater.inflate(R.layout.item_recyclerview_position, viewGroup, false);
        PositionViewHolder positionViewHolder = new PositionViewHolder(itemView);
        return positionViewHolder;
    }

    class PositionViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextViewCompanyName;
        private TextView mTextViewCompanyCategory;
        private TextView mTextViewCompanyNature;
        private TextView mTextViewPositionSalaryRange;
        private TextView mTextViewPositionReleaseTime;
        private TextView mButtonSend;
        public PositionViewHolder(View itemView) {
            super(itemView);
            mTextViewCompanyName= (TextView) itemView.findViewById(R.id.textView_positionDetails_companyName);
            mTextViewCompanyCategory= (TextView) itemView.findViewById(R.id.textView_positionDetails_companyType);
            mTextViewCompanyNature= (TextView) itemView.findViewById(R.id.textView_positionDetails_companyNature);
            mTextViewPositionSalaryRange= (TextView) itemView.findViewById(R.id.textView_positionSalaryRange);
            mTextViewPositionReleaseTime= (TextView) itemView.findViewById(R.id.textView_positionReleaseTime);
            mButtonSend= (TextView)itemView.findViewById(R.id.button_item_toudi);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is looked up from the clicked view at click time, so it
                    // stays correct after items shift.
                    int pos=recyclerView.getChildAdapterPosition(v);
                    // A delivery from this list goes to the position last picked.
                    dwzw_id=list.get(pos).getDwzwId();
                    dwxx_id=list.get(pos).getDwxxId();
                    listener.clickItem(v,pos);
                }
            });

        }
    }

    /**
     * Must be called before any row is tapped, because the row click calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    public interface OnItemClickListener{
        void clickItem(View v,int position);
    }


    /**
     * Shows a bottom sheet listing the given resumes; confirming a picked one delivers it with
     * czlx "2", and cancelling closes the sheet without sending anything.
     */
    public void show(final List<JllbBean> list){
        // A one-element array lets the listeners below change the selection; it starts at 100, so
        // the range check on confirm rejects it until a row is tapped, for lists of up to 100
        // resumes.
        final int[] pos = {100};
        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_company_position, null);
        ListView listView= (ListView) view.findViewById(R.id.listView_dialog);
        Button cancel= (Button) view.findViewById(R.id.btn_cancel);
        Button sure=(Button) view.findViewById(R.id.btn_sure);
        final ResumeCountsAdapter adapter = new ResumeCountsAdapter(mContext, list);
        listView.setAdapter(adapter);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // Padding and size are applied after show, which creates the window decor; clearing the
        // decor padding and using MATCH_PARENT makes the sheet span the full screen width.
        dialog.show();
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置高度
        window.setAttributes(lp);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The resume adapter is told which row to mark as chosen, and the same index is
                // kept for the confirm button.
                adapter.isCurrentClickedPositioon(position, true);
                pos[0] =position;
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未选择简历时不投递
                if (pos[0] >= 0 && pos[0] < list.size()) {
                    // The sheet closes only after a valid pick; deliverResume then reuses the
                    // dwzw_id and dwxx_id from the last row click together with the chosen
                    // grjl_id.
                    deliverResume("2",list.get(pos[0]).getGrjlId());
                    dialog.dismiss();
                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
