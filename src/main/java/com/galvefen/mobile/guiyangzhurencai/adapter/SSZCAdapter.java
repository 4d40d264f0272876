/*
 * Feeds a ListView from ZcArrBean items. Each row uses the item_news_fourth3 layout, with getBt as
 * the title and getApp_zxnr beneath it. changeList swaps in another list reference and asks the
 * view to redraw. getCount, getItem and getItemId all read the current list, and the row index is
 * used as the item id.
 */
package com.galvefen.mobile.guiyangzhurencai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.SSBean;
import com.galvefen.mobile.guiyangzhurencai.R;

import java.util.List;

public class SSZCAdapter extends BaseAdapter {

	private List<SSBean.ReturnDataBean.ZcArrBean> mList;
	private LayoutInflater mInflater;
	private Context mContext;

	
	public SSZCAdapter(List<SSBean.ReturnDataBean.ZcArrBean> list, Context mContext) {
		
		mInflater = LayoutInflater.from(mContext);
		mList = list;
		this.mContext = mContext;

	}
	
	/**
	 * Only the reference is replaced, not copied, so later changes made to the passed list show up
	 * on the next redraw.
	 */
	public void changeList(List<SSBean.ReturnDataBean.ZcArrBean> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public SSBean.ReturnDataBean.ZcArrBean getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflation and view lookup happen only when no recycled row is offered. A recycled row
		// brings its holder back through the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_news_fourth3, null);
			holder = new ViewHolder();
			holder.textView_title = (TextView) convertView.findViewById(R.id.tv_news_fourth_title);
			holder.textView_cjr = (TextView) convertView.findViewById(R.id.tv_news_fourth_unit);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textView_title.setText(mList.get(position).getBt());
		holder.textView_cjr.setText(mList.get(position).getApp_zxnr());
		return convertView;
	}

	public static class ViewHolder {
		private TextView textView_title;
		private TextView textView_cjr;
	}

}
