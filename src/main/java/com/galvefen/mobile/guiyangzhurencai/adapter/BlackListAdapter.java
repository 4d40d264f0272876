/*
 * Shows the blocked companies one row each, with a delete icon per row. Tapping the icon posts
 * that row's pbdw_id to the server, and once the reply says the delete ran, the row is dropped
 * from the list and the list refreshes. A progress dialog covers the wait and is closed in both
 * the success-state and failure-state branches of the reply handler.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.BlackListBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class BlackListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<BlackListBean> list;
    private Context context;
    private NetUtil nu = NetUtil.getNetUtil();
    public BlackListAdapter(Context context,List<BlackListBean> list) {
        this.list=list;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are recycled through the ViewHolder tag, so only a newly inflated row pays for
        // findViewById.
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.item_blacklist,parent,false);
            holder=new ViewHolder();
            holder.tv_gsmc= (TextView) convertView.findViewById(R.id.textview_item_blacklist_gsmc);
            holder.iv_sc= (ImageView) convertView.findViewById(R.id.imageview_item_blacklist_sc);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        final BlackListBean bean=list.get(position);
        holder.tv_gsmc.setText(bean.getDwmc());
        // The listener is set again on every bind, replacing the one from the row's earlier data,
        // so the icon deletes the bean and position currently shown.
        holder.iv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteGs(bean.getPbdw_id(),position);
            }
        });

        return convertView;
    }

    private class ViewHolder{
        TextView tv_gsmc;
        ImageView iv_sc;
    }

    /**
     * Sends the delete request; position is the index to remove once the server confirms. It is
     * taken at bind time, so rows shifted by an earlier removal get fresh positions when
     * notifyDataSetChanged rebinds them.
     */
    private void deleteGs(String pbdw_id, final int position) {
        String url= URLConfig.BASE_URL+"wd/sz/pbdwSc";
        RequestParams params=new RequestParams(url);
        params.addBodyParameter("pbdw_id", pbdw_id);
        final ProgressDialog dialog = ProgressDialog.show(context, "温馨提示", "正在加载");
        // Created on the thread that handles the click, so handleMessage, and with it the list
        // change and refresh, runs on that same thread. It casts msg.obj to JSONObject, so
        // whatever sendPost delivers must be one.
        Handler handler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result= (JSONObject) msg.obj;
                Log.i("success_result",result.toString());
                // Three checks run in order: state must be success, then returnCode "1", then
                // returnData.executeResult "1". Only when all three pass is the row removed;
                // otherwise the message for the failing level is shown.
                if (result.optString("state").equalsIgnoreCase("success")){
                    // Dismissed before returnData is parsed, so a JSONException below leaves no
                    // dialog open.
                    dialog.dismiss();
                    if (result.optString("returnCode").equalsIgnoreCase("1")){
                        try {
                            JSONObject  returnData=result.getJSONObject("returnData");
                            if (returnData.optString("executeResult").equalsIgnoreCase("1")){
                                ToastUtils.showToast(context,"删除成功");
                                list.remove(position);
                                notifyDataSetChanged();
                            }else {
                                ToastUtils.showToast(context,returnData.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        Toast.makeText(context, result.optString("returnMsg"), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    ToastUtils.showToast(context, "网络异常请稍后重试");
                    dialog.dismiss();
                }
            }
        };
        nu.sendPost(handler,params,context);
    }
}
