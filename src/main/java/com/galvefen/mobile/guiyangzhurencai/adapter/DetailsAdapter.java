/*
 * Shows a RecyclerView of employers at one job fair, each row with a logo, name, industry, a
 * joined address line and a count of open positions. Tapping a row's header toggles a
 * FlexboxLayout below it, and the adapter-wide openPosition keeps at most one row expanded;
 * rebinding the previously open row closes it. Each tap also calls initDate, which requests that
 * employer's positions at this fair. On a successful reply it fills the Flexbox with one clickable
 * label per position, and tapping a label opens PositionDetailsActivity with that position's
 * dwzw_id.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvefen.mobile.guiyangzhurencai.Bean.Gridview;
import com.galvefen.mobile.guiyangzhurencai.Bean.ZphDetails;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.PositionDetailsActivity;
import com.galvefen.mobile.guiyangzhurencai.http.NetUtil;
import com.galvefen.mobile.guiyangzhurencai.http.URLConfig;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * 招聘会次级页面adapter
 */

public class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Employers to show, one row each, read by index on every bind; the constructor stores the
     * caller's list as given.
     */
    private List<ZphDetails.ReturnDataBean.DwxxsBean> list;
    private Context context;
    private List<Gridview.ReturnDataBean.ZzzwxclbBean> lists;
    private NetUtil netUtil = NetUtil.getNetUtil();
    /**
     * Job fair id, sent as zph_id with every position request that initDate makes.
     */
    private String zph_id;
    /**
     * Index of the item whose job list is open; -1 means none is open. Shared by all rows, so at
     * most one row shows its list.
     */
    private int openPosition = -1;

    public DetailsAdapter(List<ZphDetails.ReturnDataBean.DwxxsBean> list,Context context,String zph_id) {
        this.list = list;
        this.context = context;
        this.zph_id = zph_id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the RecyclerView supplies the layout
        // params and attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_details, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // position is the index at bind time; the click listener below captures it, so a tap acts
        // on the row as it was last bound.
        final ZphDetails.ReturnDataBean.DwxxsBean bean = list.get(position);
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        Log.e("aaaaaaaaaaaaa", "onBindViewHolder: "+bean.getDwlgsc()+bean.getDwlgfwdmc() );
        // The logo URL is the two bean fields joined with no separator; if loading fails, the
        // default avatar is shown instead.
        Glide.with(context)
                .load(bean.getDwlgsc()+bean.getDwlgfwdmc())
                .error(R.mipmap.touxiang_moren)
                .into(myViewHolder.logo);
        myViewHolder.name.setText(bean.getDwmc());
        myViewHolder.hangye.setText(bean.getSshymc());
        // The separator between region and size appears only when both are non-empty. The one
        // before the nature field needs that field plus at least one of the other two. Examples:
        // region A, size empty, nature C gives A丨C; only nature C gives C; A, B and empty nature
        // give A丨B.
        String fuhao1 = TextUtils.isEmpty(bean.getSzdqmc())||TextUtils.isEmpty(bean.getDwgm())?"":"丨";
        String fuhao2 = TextUtils.isEmpty(bean.getDwxz())?"":"丨";
        if (TextUtils.isEmpty(bean.getSzdqmc())&&TextUtils.isEmpty(bean.getDwgm())){
            fuhao2 = "";
        }
        myViewHolder.address.setText(bean.getSzdqmc()+fuhao1+bean.getDwgm()+fuhao2+bean.getDwxz());
        // Shows the count in the heading, e.g. 热招职位（5） when getFbzwsl returns 5.
        myViewHolder.zhiwei.setText("热招职位（"+bean.getFbzwsl()+"）");
        // The listener is replaced on every bind, so it always refers to this bind's bean,
        // position and holder.
        myViewHolder.rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row that was open before this tap; a tap on it closes it, a tap on another
                // row opens that one and closes it.
                int lastOpen = openPosition;
                // Example: with row 2 open, tapping row 5 sets openPosition to 5 and shows row 5's
                // list. It then rebinds row 2 through notifyItemChanged, where the check below
                // closes it. Tapping row 5 again matches lastOpen, hides the list and resets
                // openPosition to -1.
                openPosition = position;
                myViewHolder.jiantou.setImageResource(R.mipmap.icon_jiantou_top);
                lists = new ArrayList<>();
                // The request goes out on every tap, whether the row opens or closes. Its reply
                // arrives later and rebuilds the Flexbox labels whatever the current visibility.
                initDate(lists,bean.getDwxx_id(),myViewHolder.gridView);
                if (position==lastOpen){
                    myViewHolder.gridView.setVisibility(View.GONE);
                    myViewHolder.jiantou.setImageResource(R.mipmap.icon_jiantou_down);
                    openPosition = -1;
                }else{
                    myViewHolder.gridView.setVisibility(View.VISIBLE);
                    myViewHolder.jiantou.setImageResource(R.mipmap.icon_jiantou_top);
                    if (lastOpen != -1) {
                        // Only the old row is rebound; the tapped row was already updated directly
                        // above.
                        notifyItemChanged(lastOpen);
                    }
                }
            }
        });
        //条目复用时按展开位置恢复展开状态
        Log.e("***********", position+"\t\t\t"+openPosition);
        // Rows are recycled, so every bind has to reset the visibility and the arrow. Only the row
        // at openPosition stays open.
        if (position!=openPosition){
            myViewHolder.gridView.setVisibility(View.GONE);
            myViewHolder.jiantou.setImageResource(R.mipmap.icon_jiantou_down);
        }else{
            myViewHolder.gridView.setVisibility(View.VISIBLE);
            myViewHolder.jiantou.setImageResource(R.mipmap.icon_jiantou_top);
        }
        }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView logo,jiantou;
        private TextView name;
        private TextView hangye;
        private TextView address,zhiwei;
        private FlexboxLayout gridView;
        private RelativeLayout rela;
        public MyViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.details_logo);
            name = (TextView) itemView.findViewById(R.id.details_name);
            hangye = (TextView) itemView.findViewById(R.id.details_hangye);
            address = (TextView) itemView.findViewById(R.id.details_address);
            rela = (RelativeLayout) itemView.findViewById(R.id.details_rela);
            zhiwei = (TextView) itemView.findViewById(R.id.details_zhiwei);
            jiantou = (ImageView) itemView.findViewById(R.id.details_jiantou);
            gridView = (FlexboxLayout) itemView.findViewById(R.id.details_grid);
        }
    }

            /**
             * Asks for page 1 with up to 100 positions of employer id at this fair. The Handler is
             * created on the calling thread, the UI thread for a click, so handleMessage runs
             * there and may change views.
             */
            private void initDate(final List<Gridview.ReturnDataBean.ZzzwxclbBean> list, String id, final FlexboxLayout gridView){
                RequestParams params = new RequestParams(URLConfig.BASE_URL +"qz/qz/zzzwxcCx");
                params.addBodyParameter("pageNum", "1");
                params.addBodyParameter("pageSize", "100");
                params.addBodyParameter("zph_id", zph_id);
                params.addBodyParameter("dwxx_id", id);
                netUtil.sendGet(new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        lists.clear();
                        // The handler expects msg.obj to hold the parsed JSON reply.
                        JSONObject js = (JSONObject) msg.obj;
                        Log.i("===success_result", js.toString());
                        // Labels are built only when state is success and returnData.executeResult
                        // is 1. Otherwise a toast shows the server text: returnData.message for a
                        // failed result, returnMsg for a failed state.
                        if (js.optString("state").equalsIgnoreCase("success")) {
                            try {
                                JSONObject returnData = js.getJSONObject("returnData");
                                if (returnData.getString("executeResult").equalsIgnoreCase("1")) {

                                    JSONArray zzzwxclb = returnData.getJSONArray("zzzwxclb");
                                    // Old labels are removed first so repeated taps do not stack
                                    // duplicates.
                                    gridView.removeAllViews();
                                    for (int i = 0; i < zzzwxclb.length(); i++) {
                                            // Each entry gets its own final bean so every label's
                                            // click listener opens its own position.
                                            final Gridview.ReturnDataBean.ZzzwxclbBean bean  = new Gridview.ReturnDataBean.ZzzwxclbBean();
                                            JSONObject ss = zzzwxclb.getJSONObject(i);
                                            bean.setZwmc(ss.optString("zwmc"));
                                            bean.setDwzw_id(ss.optString("dwzw_id"));
                                        LinearLayout zwItem0 = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_post_hot, null, false);
                                        ((TextView) (zwItem0.findViewById(R.id.tv_search_post))).setText(bean.getZwmc());
                                        zwItem0.setOnClickListener(new View.OnClickListener(){
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(context, PositionDetailsActivity.class);
                                                Log.e("TAG", "loadNetData:==== " + bean.getDwzw_id());
                                                intent.putExtra("dwzw_id", bean.getDwzw_id());
                                                // Passes from = zph; the QR-code position list
                                                // passes ewm in the same key.
                                                intent.putExtra("from","zph");
                                                context.startActivity(intent);}
                                        });
                                        gridView.addView(zwItem0);
                                    }
                                }else {
                                    Toast.makeText(context, returnData.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }catch (JSONException e){
                                // A missing field stops parsing and is only logged; labels added
                                // before it stay.
                                e.printStackTrace();
                            }
                        }else {
                            try {
                                Toast.makeText(context,  js.getString("returnMsg"), Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },params,context);
            }
}
