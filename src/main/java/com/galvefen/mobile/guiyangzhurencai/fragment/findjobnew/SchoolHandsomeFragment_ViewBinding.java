/*
 * Connects SchoolHandsomeFragment's list view and refresh layout to views in the inflated layout
 * by id. unbind clears both fields.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolHandsomeFragment_ViewBinding implements Unbinder {
  private SchoolHandsomeFragment target;

  @UiThread
  public SchoolHandsomeFragment_ViewBinding(SchoolHandsomeFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the layout lacks this id or the view has another
    // type, and the field name appears in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_handsome, "field 'listView'", ListView.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.refreshLayout_msg, "field 'sl_content'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolHandsomeFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.sl_content = null;
  }
}
