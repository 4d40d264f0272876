package com.galvefen.mobile.guiyangzhurencai.adapter.mine2;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.fileout.FileOutListBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

/**
 * 已申请 档案转出列表
 */
public class IssueRecyAdapter4 extends RecyclerView.Adapter<IssueRecyAdapter4.ViewHolder> {
    private List<FileOutListBean.ReturnDataBean.ShjlBean> mList;
    private Context mContext;

    public IssueRecyAdapter4(List<FileOutListBean.ReturnDataBean.ShjlBean> list, Context context) {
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
        final FileOutListBean.ReturnDataBean.ShjlBean bean = mList.get(position);
        holder.tv_name.setText("档案转出：" + bean.getDajsdwmc());
        holder.tv_date.setText("申请时间：" + bean.getCzsj());
        holder.tv_state.setText(bean.getBlztmc());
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
