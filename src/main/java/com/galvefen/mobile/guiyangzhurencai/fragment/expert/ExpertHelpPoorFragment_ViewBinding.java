/*
 * Connects ExpertHelpPoorFragment to its inflated layout. The constructor looks up the refresh
 * layout and the list view by id and stores them in the fragment's fields, and unbind nulls those
 * fields and drops its own reference to the fragment.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertHelpPoorFragment_ViewBinding implements Unbinder {
  private ExpertHelpPoorFragment target;

  @UiThread
  public ExpertHelpPoorFragment_ViewBinding(ExpertHelpPoorFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_expert, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.listview_expert, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertHelpPoorFragment target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lv = null;
  }
}
