/*
 * Connects FragmentContent's four @BindView fields to views looked up by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType throws when a view is missing or
 * has the wrong type.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.tab_zixun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentContent_ViewBinding implements Unbinder {
  private FragmentContent target;

  @UiThread
  public FragmentContent_ViewBinding(FragmentContent target, View source) {
    this.target = target;

    // The description string names the field in that exception's message.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'sl_content'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rv_little_content = Utils.findRequiredViewAsType(source, R.id.rv_little_content, "field 'rv_little_content'", RecyclerView.class);
    target.linearlayout_nodata = Utils.findRequiredViewAsType(source, R.id.linearlayout_nodata, "field 'linearlayout_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentContent target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_content = null;
    target.rv_content = null;
    target.rv_little_content = null;
    target.linearlayout_nodata = null;
  }
}
