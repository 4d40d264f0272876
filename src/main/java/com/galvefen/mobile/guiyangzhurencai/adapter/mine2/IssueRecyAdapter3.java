package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.mine2.IssueBean2;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.ProveDetail3Activity;

import java.util.List;

/**
 * 已申请 调档函列表，点击进入ProveDetail3Activity
 */
public class IssueRecyAdapter3 extends RecyclerView.Adapter<IssueRecyAdapter3.ViewHolder> {
    private List<IssueBean2.ReturnDataBean.GrdaBean> mList;
    private Context mContext;

    public IssueRecyAdapter3(List<IssueBean2.ReturnDataBean.GrdaBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_issue_proof, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IssueBean2.ReturnDataBean.GrdaBean bean = mList.get(position);
        holder.tv_name.setText(bean.getZmmc());
        holder.tv_date.setText("申请时间：" + bean.getSqrq());
        holder.tv_state.setText(bean.getLczt());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProveDetail3Activity.class);
                intent.putExtra("id", bean.getKjzm_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_date, tv_state;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_issue_name);
            tv_date = (TextView) itemView.findViewById(R.id.tv_issue_date);
            tv_state = (TextView) itemView.findViewById(R.id.tv_issue_state);
        }
    }
}
