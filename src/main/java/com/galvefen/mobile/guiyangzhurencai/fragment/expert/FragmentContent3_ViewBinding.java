/*
 * Copies four views from the inflated layout into FragmentContent3's bound fields and sets them
 * back to null on unbind; the constructor is marked for the UI thread, and unbind may run only
 * once.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentContent3_ViewBinding implements Unbinder {
  private FragmentContent3 target;

  @UiThread
  public FragmentContent3_ViewBinding(FragmentContent3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or has another view
    // type, so the layout must contain all four views.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'sl_content'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rv_little_content = Utils.findRequiredViewAsType(source, R.id.rv_little_content, "field 'rv_little_content'", RecyclerView.class);
    target.linearlayout_nodata = Utils.findRequiredViewAsType(source, R.id.linearlayout_nodata, "field 'linearlayout_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentContent3 target = this.target;
    // target is set to null first, so a second unbind throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_content = null;
    target.rv_content = null;
    target.rv_little_content = null;
    target.linearlayout_nodata = null;
  }
}
