/*
 * Binds RCZCFragment's three view fields for ButterKnife. The constructor looks up each view by id
 * in source and assigns it with the expected type. findRequiredViewAsType throws when a view is
 * missing or of the wrong type. unbind sets the fields back to null.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RCZCFragment_ViewBinding implements Unbinder {
	private RCZCFragment target;

	@UiThread
	public RCZCFragment_ViewBinding(RCZCFragment target, View source) {
		this.target = target;

		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_expert, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.lv = Utils.findRequiredViewAsType(source, R.id.listview_expert, "field 'lv'", ListView.class);
		target.rv_little_content = Utils.findRequiredViewAsType(source, R.id.rv_little_content, "field 'rv_little_content'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RCZCFragment target = this.target;
		// Clearing target first makes a second unbind call throw instead of running silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.refreshLayout = null;
		target.lv = null;
		target.rv_little_content = null;
	}
}
