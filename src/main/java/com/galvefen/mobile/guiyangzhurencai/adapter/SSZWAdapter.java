/*
 * Feeds a ListView from ZwArrBean items. Each row shows the position name, the company name, a
 * salary range and a logo that Glide loads. changeList swaps in another list reference and asks
 * the view to redraw. getCount, getItem and getItemId all read the current list, and the row index
 * is used as the item id.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.SSBean;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class SSZWAdapter extends BaseAdapter {

	private List<SSBean.ReturnDataBean.ZwArrBean> mList;
	private LayoutInflater mInflater;
	private Context mContext;

	
	public SSZWAdapter(List<SSBean.ReturnDataBean.ZwArrBean> date, Context mContext) {
		
		mInflater = LayoutInflater.from(mContext);
		mList = date;
		this.mContext = mContext;

	}

	public void changeList(List<SSBean.ReturnDataBean.ZwArrBean> list) {
		mList = list;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public SSBean.ReturnDataBean.ZwArrBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Inflation and the four view lookups happen only when no recycled row is offered. A
		// recycled row brings its holder back through the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ss_zw, null);
			holder = new ViewHolder();
			holder.textView_zwmc = (TextView) convertView.findViewById(R.id.tv_item_sszw_zwmc);
			holder.textView_gsmc = (TextView) convertView.findViewById(R.id.tv_item_sszw_gsmc);
			holder.textView_xz = (TextView) convertView.findViewById(R.id.tv_item_sszw_xz);
			holder.iv_logo = (ImageView) convertView.findViewById(R.id.iv_item_sszw);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textView_zwmc.setText(mList.get(position).getZwmc());
		holder.textView_gsmc.setText(mList.get(position).getDwmc());
		String xz;
		// An empty upper bound is shown as open-ended. A lower bound of 3000 with no upper bound
		// gives "3000 - 不限", and with an upper bound of 5000 it gives "3000 - 5000".
		if (TextUtils.isEmpty(mList.get(position).getXzdyz())) {
			xz = mList.get(position).getXzdyq() + " - " + "不限";
		} else {
			xz = mList.get(position).getXzdyq() + " - " + mList.get(position).getXzdyz();
		}
		holder.textView_xz.setText(xz);
		// The image address is the plain concatenation of getDwlgsc and getDwlgfwdmc. If loading
		// fails, Glide shows R.mipmap.mr instead, so a recycled row does not keep the old logo.
		Glide.with(mContext).load(mList.get(position).getDwlgsc() + mList.get(position).getDwlgfwdmc()).error(R.mipmap.mr).into(holder.iv_logo);
		return convertView;
	}

	public static class ViewHolder {
		private TextView textView_zwmc;
		private TextView textView_gsmc;
		private TextView textView_xz;
		private ImageView iv_logo;
	}

}
