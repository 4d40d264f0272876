/*
 * Binds a RecyclerView of entries, each row showing a name, up to two tag labels, a count of
 * positions, a location and a headcount. Tapping a row opens CompanyDetailsActivity for that
 * entry's dwxx_id. The list is kept by reference, so the item count and each bind read the
 * caller's current contents. Every row uses the single holder type created in onCreateViewHolder,
 * which is why onBindViewHolder can cast the generic holder to MyViewHolder.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.NewFindMingQi;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;

import java.util.List;

public class NewFindZDQYAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<NewFindMingQi.ReturnDataBean.ZdqylbsBean> list;
    public Context context;


    public NewFindZDQYAdapter(List<NewFindMingQi.ReturnDataBean.ZdqylbsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    private int getBodySize() {
        return list.size();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured as final so that the click listener opens the entry bound here.
        final NewFindMingQi.ReturnDataBean.ZdqylbsBean zphsBean = list.get(position);
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.tv_qymc.setText(zphsBean.getDwmc());
        // An empty or null sshy hides the first label. Otherwise, text longer than 8 chars is cut,
        // so a 10-char value ABCDEFGHIJ shows as ABCDEFGH…. Visibility is set back to VISIBLE
        // because a recycled holder may have been hidden earlier.
        if(TextUtils.isEmpty(zphsBean.getSshy())){
            holder1.tv_zwlx.setVisibility(View.GONE);
        }else {
            holder1.tv_zwlx.setVisibility(View.VISIBLE);
            if (zphsBean.getSshy().length() > 8) {
                holder1.tv_zwlx.setText(zphsBean.getSshy().substring(0, 8) + "…");
            } else {
                holder1.tv_zwlx.setText(zphsBean.getSshy());
            }
        }
        // The second label follows the same hide-or-show rule but is shown in full.
        if(TextUtils.isEmpty(zphsBean.getDwxz())){
            holder1.tv_zwlx2.setVisibility(View.GONE);
        }else {
            holder1.tv_zwlx2.setVisibility(View.VISIBLE);
            holder1.tv_zwlx2.setText(zphsBean.getDwxz());
        }

        holder1.tv_zzgwsl.setText(zphsBean.getZpzws() + "个");
        holder1.tv_qydd.setText(zphsBean.getSzdqq());
        // zprs must parse as an integer. Any negative value shows the label 不限, and otherwise the
        // number gets the 人 suffix, so "-1" shows 不限 and "5" shows 5人.
        if (Integer.parseInt(zphsBean.getZprs()) < 0) {
            holder1.tv_zprs.setText("不限");
        } else {
            holder1.tv_zprs.setText(zphsBean.getZprs() + "人");
        }

        holder1.llo_item_newfindjob_mq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CompanyDetailsActivity.class);
                intent.putExtra("dwxx_id", zphsBean.getDwxx_id());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the RecyclerView attaches the
        // row itself while the row keeps its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_listview_mingqi, viewGroup, false);
        return new MyViewHolder(view);

    }


    /**
     * An inner class rather than static, so each holder keeps a reference to its adapter instance.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_qymc, tv_zwlx,tv_zwlx2, tv_zzgwsl, tv_qydd, tv_zprs;
        private LinearLayout llo_item_newfindjob_mq;


        public MyViewHolder(View itemView) {
            super(itemView);


            tv_qymc = (TextView) itemView.findViewById(R.id.textview_item_mingqi_qymc);
            tv_zwlx = (TextView) itemView.findViewById(R.id.textview_item_mingqi_qylx);
            tv_zwlx2 = (TextView) itemView.findViewById(R.id.textview_item_mingqi_qylx2);
            tv_zzgwsl = (TextView) itemView.findViewById(R.id.textview_item_mingqi_zzgws);
            tv_qydd = (TextView) itemView.findViewById(R.id.textview_item_mingqi_qydd);
            tv_zprs = (TextView) itemView.findViewById(R.id.textview_item_mingqi_zprs);
            llo_item_newfindjob_mq = (LinearLayout) itemView.findViewById(R.id.llo_item_newfindjob_mq);


        }

    }

}
