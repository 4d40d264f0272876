/*
 * Binds a vertical timeline of application-progress entries to a RecyclerView, one row per entry
 * in list, with each row showing a time, a description and, for invited entries, interview
 * details. All interview details come from the single bean passed to the constructor, so every
 * invited row shows the same job, time, place and contact. Rows are also styled by position: the
 * first hides its connector line, and the last gets the highlighted dot and line colour. The order
 * of the list therefore decides which entry looks current.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.tdjz.TDJZInfoBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.DashView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    /**
     * Supplies the interview text for every invited row and is read on each bind, so it must be
     * non-null whenever an invited entry is bound.
     */
    public TDJZInfoBean.ReturnDataBean.TdjllbBean.TdjlBean bean;
    public List<TDJZInfoBean.ReturnDataBean.TdjllbBean.TdjlgzBean> list;
    int GZTX_INT;

    public ScheduleAdapter(List<TDJZInfoBean.ReturnDataBean.TdjllbBean.TdjlgzBean> list, TDJZInfoBean.ReturnDataBean.TdjllbBean.TdjlBean bean, int GZTX_INT) {
        this.list = list;
        this.bean = bean;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_time.setText(list.get(position).getCzsj());
        holder.tv_state.setText(list.get(position).getTdjlms());
        //如果状态不是已邀约   则不显示内容，降低dotted_line高度
        if("已邀约".equals(list.get(position).getJlzt())){
            holder.tv_data.setVisibility(View.VISIBLE);
            // The location is the two address fields joined with no separator, and newlines split
            // the text into five lines, so the row grows to fit them.
            holder.tv_data.setText("职位："+bean.getYyzwmc()+"\n"+"时间："+bean.getMsdjsj()+"\n"+"地点："+bean.getMsddjd()+bean.getXxdz() +"\n"+"联系人："+bean.getLxr()+"\n"+"联系电话："+bean.getLxdh());
        }else {
            holder.tv_data.setVisibility(View.GONE);
            // Rows that are not invited have no detail text, so the connector is shortened to a
            // fixed 54dp; DensityUtil.dp2px converts this to pixels, for example 108px on a
            // density-2 screen.
            ViewGroup.LayoutParams layoutParams = holder.dotted_line.getLayoutParams();
            //设置高度
            layoutParams.height = DensityUtil.dp2px(54);
            //将设置好的LayoutParams赋值给dotted_line
            holder.dotted_line.setLayoutParams(layoutParams);
        }
        //第一项 隐藏虚线
        if(position==0) {
            try {
                //设置 view view隐藏
                holder.dotted_line.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //最后一项 圆形和虚线颜色更改
        try {
            // Only the last index, getItemCount()-1, gets the "on" dot and the blue line; with 4
            // entries that is position 3. Every other row is explicitly reset to the "off" dot and
            // grey line, so recycled holders lose an old highlight.
            if (position == getItemCount()-1) {
                holder.iv_dot.setBackgroundResource(R.drawable.shape_base_oval_on);
                holder.dotted_line.setLineColor(0xFF4BAAEB);
            } else {
                holder.iv_dot.setBackgroundResource(R.drawable.shape_base_oval_off);
                holder.dotted_line.setLineColor(0xFFE1E2E6);
            }
            // Redraws the dashed line so that the colour just set is used.
            holder.dotted_line.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Records the bound index on the holder; it is overwritten on every rebind.
        holder.setPosition(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //视图从adapter_schedule_item_info.xml生成
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_schedule_item_info, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        public View rootView;
        public ImageView iv_dot;
        public DashView dotted_line;
        public TextView tv_time;
        public TextView tv_state;
        public TextView tv_data;

        public ViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
            this.iv_dot = (ImageView) itemView.findViewById(R.id.iv_dot);
            this.dotted_line = (DashView) itemView.findViewById(R.id.dotted_line);
            this.tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            this.tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            this.tv_data = (TextView) itemView.findViewById(R.id.tv_data);
        }

        //set方法 from position
        public void setPosition(int position) {
            this.position = position;
        }
    }

}
