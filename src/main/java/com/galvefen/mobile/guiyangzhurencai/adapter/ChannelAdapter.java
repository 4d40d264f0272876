/*
 * Backs a RecyclerView of news channels, each row showing a ChannelBean name. A long press on a
 * name vibrates the device, sets isEdit and rebinds every row. itemMove reorders the caller's list
 * in place, rebuilds the caller's titleList and the id list from the new order, and saves both
 * with SaveObjectTool. It then posts the complete new order to the server as JSON and shows a
 * Toast with the server's message when the reply's state is not success.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.ChannelBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.galvefen.mobile.guiyangzhurencai.utils.SaveObjectTool;
import com.galvefen.mobile.guiyangzhurencai.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
/**
 * Holds the serialized order array from the most recent itemMove, without the "wdlx" wrapper.
 */
String sortJson;
    /**
     * The caller's list, kept by reference; itemMove reorders it in place, so the caller sees the
     * new order too.
     */
    private  List<ChannelBean> mSortedList;
    /**
     * Public edit-mode flag; it only becomes true here, on a long press.
     */
    public boolean isEdit;
    private Context mContext;
    //保存频道名称，写入本地
    private List<String> titleList;
    //保存newtypeID 发送到服务器做参数
    private List<String> newsTypeId = new ArrayList<String>();
 
    /**
     * Both lists are stored by reference, and titleList is cleared and refilled on every accepted
     * move.
     */
    public ChannelAdapter(Context context, List<ChannelBean> sortedList,List<String> titleList) {
        mContext = context;
        this.mSortedList = sortedList;
        this.titleList= titleList;


    }
 
 
    /**
     * Fixes the name label to 67dp by 30dp with centered text, whatever the inflated layout
     * declares.
     */
    public class ChannelHolder extends RecyclerView.ViewHolder {
        ImageView delete;
        public TextView name;
 
        public ChannelHolder(View itemView) {
            super(itemView);
            int width = ScreenUtil.getScreenWidth();
            int height = DensityUtil.dp2px(54);
            int marginX = DensityUtil.dp2px(67);
 
            name = (TextView) itemView.findViewById(R.id.channel_name);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(marginX, DensityUtil.dp2px(30));
            lp.setMargins(0, DensityUtil.dp2px(0), 0, 0);
            name.setLayoutParams(lp);
            name.setGravity(Gravity.CENTER);
 
        }
 
    }
 
 
 
    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return mSortedList == null ? 0 : mSortedList.size();
    }
 
 
 
 
    //互换位置
    public void itemMove(int fromPosition, int toPosition) {
        // Position 0 is pinned: a move from or to it returns before the list, the disk copies or
        // the server are touched.
        if(fromPosition==0|toPosition==0){
            return;
        }

        // Adjacent swaps shift the items in between by one and keep their order. For example, 1→3
        // swaps (1,2) then (2,3), and 3→1 swaps (3,2) then (2,1).
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mSortedList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mSortedList, i, i - 1);
            }
        }
        // Both lists are rebuilt from scratch so that index i in each refers to the same channel.
        titleList.clear();
        newsTypeId.clear();
        for (int i=0;i<mSortedList.size();i++){
            titleList.add(mSortedList.get(i).getName());
            newsTypeId.add(mSortedList.get(i).getNewsTypeId());
        }
        // A write failure is only logged, and the adapter notification and the server request
        // still go ahead.
        try {
            SaveObjectTool.writeObject(titleList,"dataset");
            SaveObjectTool.writeObject(newsTypeId,"newsdataid");
        } catch (IOException e) {
            Log.i("ITEMMOVE", "error: "+e);
            e.printStackTrace();
        }

        // Builds one object per channel from its id and its new index. For ids [a,b] the body
        // becomes {"wdlx":[{"zxlx_id":a,"xh":0},{"zxlx_id":b,"xh":1}]}.
        JSONArray el = new JSONArray();
        JSONObject re = new JSONObject();
        for (int i = 0; i < newsTypeId.size(); i++) {
            JSONObject json = new JSONObject();

            try {
                json.put("zxlx_id", newsTypeId.get(i));
                json.put("xh", i);
                el.put(json);
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        try {
            sortJson = el.toString();

        } catch (Exception e) {
            e.printStackTrace();

        }
        System.out.println(el.toString());
        System.out.println("{\"wdlx\":" +sortJson + "}");

        // The list is already reordered here, so the RecyclerView animates against the new data.
        notifyItemMoved(fromPosition, toPosition);
        // Sends the full order rather than only the moved pair.
        toNoticeNewsSort("/grapp/zx/xxzx/xxzxPx",el);
    }

    /**
     * The array is wrapped under the key "wdlx" and sent as a JSON body. The reply reaches the
     * Handler, which is bound to the Looper of the calling thread.
     */
    private void toNoticeNewsSort(String url,JSONArray jsonArray){
        RequestParams parms = new RequestParams(URLConfig.BASE_IP + url);
        parms.setAsJsonContent(true);                                                   //将post参数，作为json格式 的body传输
        parms.setHeader("Content-Type", "application/json");
        parms.setBodyContent("{\"wdlx\":" +jsonArray.toString() + "}");
        // Expects msg.obj to be the parsed JSONObject reply from NetUtil.
        Handler hander = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                JSONObject result = (JSONObject) msg.obj;
                Log.i("===success_result", result.toString());
                // The state comparison ignores case, and a missing state yields an empty string,
                // which leads to the Toast branch.
                if (result.optString("state").equalsIgnoreCase("success")) {
                    try {
                        JSONObject returnData = result.getJSONObject("returnData");
                        String executeResult = returnData.getString("executeResult");
                        if(executeResult.equalsIgnoreCase("1")){



                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // getString throws if returnMsg is absent; the exception is caught, so no
                    // Toast appears.
                    try {
                        Toast.makeText(mContext,result.getString("returnMsg"),Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        };
        NetUtil.getNetUtil().sendPost(hander, parms,mContext);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The cast holds because onCreateViewHolder only ever creates ChannelHolder.
       ChannelBean cb = mSortedList.get(position);
        setChannel((ChannelHolder) holder, cb);
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_channel, parent, false);
        ChannelHolder viewHolder = new ChannelHolder(view);
        return viewHolder;
    }
 
 
    private void setChannel(final ChannelHolder holder, ChannelBean cb) {
        holder.name.setText(cb.getName());
        final int position = holder.getLayoutPosition();
        // The listener is re-attached on each bind; the full rebind lets every row react to the
        // new isEdit value.
        holder.name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
                isEdit = true;
                notifyDataSetChanged();
                return true;
            }
        });
    }
 

 
 
    private void removeFromSelected(ChannelHolder holder) {
        final int position = holder.getLayoutPosition();
        holder.delete.setVisibility(View.GONE);
        notifyItemRemoved(position);
        mSortedList.remove(position);
        notifyDataSetChanged();
    }
 
 
 
 
}
