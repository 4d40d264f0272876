/*
 * Binds company records to RecyclerView rows. Each row shows the company name, an empty grey
 * second line, a joined location, nature and size line, and a date cut from getCkrq. Each
 * ViewHolder installs its click listener once, when it is created. That listener reads the
 * holder's own position field, which onBindViewHolder refreshes through setPosition on each bind.
 * A click opens CompanyDetailsActivity and passes the row's getDwxx_id under the key "dwxx_id".
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.gzhbean.GZHBCKBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.findjob.CompanyDetailsActivity;

import java.util.ArrayList;

public class SGWBCKAdapter extends RecyclerView.Adapter<SGWBCKAdapter.ViewHolder> {

    public ArrayList<GZHBCKBean.ReturnDataBean.BcklbBean> list;
    int num;

    public SGWBCKAdapter(ArrayList<GZHBCKBean.ReturnDataBean.BcklbBean> list, int num) {
        this.list = list;
        this.num = num;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public SGWBCKAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_base_notime, parent, false);
        return new SGWBCKAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SGWBCKAdapter.ViewHolder holder, int position) {
        holder.tv_item_1.setText(list.get(position).getDwmc());
        holder.tv_item_2.setText("");
        holder.tv_item_2.setTextColor(0xff999999);
        // Separators go only between parts that are present. With province P, city C, nature N and
        // size S the text is "PC丨N丨S". With N empty it is "PC丨S". With P and C empty it is "N丨S".
        // With S empty it is "PC丨N".
        holder.tv_item_3.setText(list.get(position).getSzdqsfmc() + list.get(position).getSzdqsmc() + (!TextUtils.isEmpty(list.get(position).getDwxzmc()) ? !TextUtils.isEmpty(list.get(position).getSzdqsfmc() + list.get(position).getSzdqsmc()) ?"丨":"" :"") + list.get(position).getDwxzmc() + (!TextUtils.isEmpty(list.get(position).getDwgmmc())?"丨":"") + list.get(position).getDwgmmc());

        try {
            // Keeps the first ten characters of the timestamp. A shorter value throws
            // StringIndexOutOfBoundsException and a null one throws NullPointerException; the
            // catch then shows the raw value unchanged.
            String str = list.get(position).getCkrq().substring(0, 10);
            holder.tv_item_date.setText(str);
        } catch (Exception e) {
            holder.tv_item_date.setText(list.get(position).getCkrq());
            e.printStackTrace();
        }

        holder.tv_message.setVisibility(View.GONE);
        // This has to run on each bind. The click listener is created once per holder, so it can
        // only find the row this holder now shows through this field.
        holder.setPosition(position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_item_1;
        public TextView tv_item_date;
        public TextView tv_item_2;
        public TextView tv_item_3;
        public TextView tv_message;
        public View rootView;
        public int position;


        public ViewHolder(View view) {

            super(view);
            rootView = view;
            tv_item_1 = (TextView) view.findViewById(R.id.tv_item_1);
            tv_item_date = (TextView) view.findViewById(R.id.tv_item_date);
            tv_item_2 = (TextView) view.findViewById(R.id.tv_item_2);
            tv_item_3 = (TextView) view.findViewById(R.id.tv_item_3);
            tv_message = (TextView) view.findViewById(R.id.tv_message);

            // The listener is attached once per created holder rather than per bind. It looks up
            // the record through the position field when the click happens, not when the holder is
            // created.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), CompanyDetailsActivity.class);
                    intent.putExtra("dwxx_id", list.get(position).getDwxx_id());
                    view.getContext().startActivity(intent);
                }
            });
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


}
