/*
 * Finds the four views of SchoolHandsomeActivity by id, stores them in its bound fields, and later
 * clears them. The one-argument constructor uses the window's decor view as the root to search.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has another type, and its
 * message names the field. unbind nulls the target fields and may run only once.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolHandsomeActivity_ViewBinding implements Unbinder {
  private SchoolHandsomeActivity target;

  @UiThread
  public SchoolHandsomeActivity_ViewBinding(SchoolHandsomeActivity target) {
    // Searching from the decor view covers the whole window, including the toolbar and the refresh
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolHandsomeActivity_ViewBinding(SchoolHandsomeActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_handsome, "field 'listView'", ListView.class);
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.refreshLayout_msg, "field 'sl_content'", SmartRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.web_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolHandsomeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so the activity no longer holds them after unbinding.
    target.listView = null;
    target.sl_content = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
