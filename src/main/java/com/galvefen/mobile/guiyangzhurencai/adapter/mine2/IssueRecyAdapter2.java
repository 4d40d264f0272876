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
import com.galvefen.mobile.guiyangzhurencai.activity.mine2.ProveDetailActivity;

import java.util.List;

/**
 * 已申请 档案证明列表，点击进入ProveDetailActivity
 */
public class IssueRecyAdapter2 extends RecyclerView.Adapter<IssueRecyAdapter2.ViewHolder> {
    private List<IssueBean2.ReturnDataBean.GrdaBean> mList;
    private Context mContext;

    public IssueRecyAdapter2(List<IssueBean2.ReturnDataBean.GrdaBean> list, Context context) {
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
        // 证明类型 kjzmlx：10档案托管证明 20档案政审证明 30其他情况证明
        holder.tv_name.setText("10".equals(bean.getKjzmlx()) ? "档案托管证明" : "20".equals(bean.getKjzmlx()) ? "档案政审证明" : "其他情况证明");
        holder.tv_date.setText("申请时间：" + bean.getSqrq());
        holder.tv_state.setText(bean.getLczt());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProveDetailActivity.class);
                intent.putExtra("id", bean.getKjzm_id());
                intent.putExtra("mode", "2");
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
