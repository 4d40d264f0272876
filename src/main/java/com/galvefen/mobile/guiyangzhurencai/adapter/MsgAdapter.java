/*
 * Shows a list of message records in a RecyclerView, filling each row's time, title and body text
 * from the bean at that position. Rows with type code "103" open NewsDetailActivity and rows with
 * "106" open AFQActivity, each passing the record's getCs() value as the id extra. The whole row
 * is clickable only when the adapter was built with check 0, while the detail area is wired for
 * both codes either way. Before opening a screen, hadRead posts the record's type and id through
 * the shared NetUtil and, on a success reply, redraws the list.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyMsgBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.BBS.AFQActivity;
import com.galvefen.mobile.guiyangzhurencai.activity.newsinfo.NewsDetailActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {
    /**
     * Set once in the constructor. A value of 0 lets the whole row open its target, and any other
     * value removes that row listener in onBindViewHolder.
     */
    private int checknum;
    private NetUtil nu = NetUtil.getNetUtil();
    private Context mContext;
    /**
     * Held by reference and read by position on every bind and click, so the caller's list and
     * this adapter share the same items.
     */
    public List<MyMsgBean.ReturnDataBean.XxtssBean> list;


    public MsgAdapter(List<MyMsgBean.ReturnDataBean.XxtssBean> list, Context context, int check) {
        this.list = list;
        mContext = context;
        checknum = check;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

   /**
    * Sends the mark-as-read request for the record at position and handles the JSON reply in the
    * Handler. A state of "success" with executeResult "1" triggers notifyDataSetChanged, and any
    * other executeResult toasts the server's message. Any state other than "success" shows a
    * generic network-error toast. Callers start the next screen right after this returns, without
    * waiting for the reply.
    */
   private void hadRead(int position,String xxlx) {
      RequestParams rp = new RequestParams(URLConfig.BASE_URL+"grxxts/grxxts/grxxydBc");// 消息已读接口
        rp.addBodyParameter("xxlx", xxlx);
        rp.addBodyParameter("xxjl_id", list.get(position).getXxjl_id());
        Handler hd = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject jsonObject = (JSONObject) msg.obj;
                Log.i("success_result", jsonObject.toString());
                if (jsonObject.optString("state").equalsIgnoreCase("success")) {
                    try {
                        // getJSONObject throws JSONException when returnData is absent. That case
                        // is only printed, and no toast appears.
                        JSONObject returnData = jsonObject.getJSONObject("returnData");
                        if (returnData.optString("executeResult").equalsIgnoreCase("1")) {
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(mContext,returnData.optString("message"),Toast.LENGTH_SHORT).show();
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(mContext, "网络异常请稍后重试");
                }
            }
        };
        nu.sendPost(hd, rp, mContext);

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tv_time.setText(list.get(position).getXxtssj());
        holder.tv_title.setText(list.get(position).getBt());
        holder.tv_nr.setText(list.get(position).getTsxx());

        // With checknum 0, a row click checks the type code, and any code other than "103" or
        // "106" does nothing.
        if (checknum==0){
            holder.cl_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).getXxlx().equalsIgnoreCase("103")){
                        hadRead(position,list.get(position).getXxlx());
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        intent.putExtra("newsId", list.get(position).getCs());
                        mContext.startActivity(intent);
                    }
                    if(list.get(position).getXxlx().equalsIgnoreCase("106")){
                        hadRead(position,list.get(position).getXxlx());
                        Intent intent = new Intent(mContext, AFQActivity.class);
                        intent.putExtra("ly_id", list.get(position).getCs());
                        intent.putExtra("ly_bt"," ");
                        mContext.startActivity(intent);
                    }
                }
            });
        }else {
            // With any nonzero checknum the row has no click action.
            holder.cl_msg.setOnClickListener(null);
        }

        // The detail area is shown only for codes "103" and "106", compared ignoring case. Each of
        // its clicks is ignored while getCs() is empty.
        if (list.get(position).getXxlx().equalsIgnoreCase("103")){
            holder.cl_xq.setVisibility(View.VISIBLE);
            holder.cl_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(list.get(position).getCs())) {
                        hadRead(position,list.get(position).getXxlx());
                        Intent intent = new Intent(mContext, NewsDetailActivity.class);
                        intent.putExtra("newsId", list.get(position).getCs());
                        mContext.startActivity(intent);
                    }

                }
            });
        }else if(list.get(position).getXxlx().equalsIgnoreCase("106")){
            holder.cl_xq.setVisibility(View.VISIBLE);
            holder.cl_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(list.get(position).getCs())){
                        hadRead(position,list.get(position).getXxlx());
                        Intent intent = new Intent(mContext, AFQActivity.class);
                        intent.putExtra("ly_id", list.get(position).getCs());
                        intent.putExtra("ly_bt"," ");
                        mContext.startActivity(intent);
                    }
                }
            });
        }else {
            // Other codes hide the area, and a GONE view receives no clicks even if an older
            // listener is still attached.
            holder.cl_xq.setVisibility(View.GONE);
        }



        // Stores the bound position on the holder. The click listeners above use the captured
        // position parameter instead.
        holder.setPosition(position);
    }

    @Override
    public MsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(rootView);
    }


    /**
     * Looks up the row's views once in the constructor so binding does not repeat findViewById.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public  TextView tv_title,tv_time,tv_nr ;
        public ConstraintLayout cl_xq,cl_msg;
        public int position;


        public ViewHolder(View rootView) {
            super(rootView);

            tv_time = (TextView) rootView.findViewById(R.id.textView_msg_sj);
            tv_title = (TextView) rootView.findViewById(R.id.textView_msg_title);
            tv_nr = (TextView) rootView.findViewById(R.id.textView_msg_neirong);
            cl_xq = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout_msg_xq);
            cl_msg= (ConstraintLayout) rootView.findViewById(R.id.cl_msg);
            this.rootView = rootView;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

}
