/*
 * Finds HandsomeFragment2's search box, clear icon, list and refresh layout by id in the inflated
 * view and assigns them to the fragment's fields. unbind sets all four back to null so the
 * fragment stops referencing the old views.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandsomeFragment2_ViewBinding implements Unbinder {
  private HandsomeFragment2 target;

  @UiThread
  public HandsomeFragment2_ViewBinding(HandsomeFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.et_ss = Utils.findRequiredViewAsType(source, R.id.et_ss, "field 'et_ss'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_handsome2, "field 'listView'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandsomeFragment2 target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_ss = null;
    target.iv_close = null;
    target.listView = null;
    target.smartRefreshLayout = null;
  }
}
