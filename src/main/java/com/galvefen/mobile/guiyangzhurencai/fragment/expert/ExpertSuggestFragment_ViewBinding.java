/*
 * Connects ExpertSuggestFragment to its inflated layout. The constructor finds the refresh layout
 * and the list view by id and assigns them to the fragment's fields, and unbind nulls those fields
 * and drops its reference to the fragment.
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

public class ExpertSuggestFragment_ViewBinding implements Unbinder {
  private ExpertSuggestFragment target;

  @UiThread
  public ExpertSuggestFragment_ViewBinding(ExpertSuggestFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_expert, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.listview_expert, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertSuggestFragment target = this.target;
    // Calling unbind a second time throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.lv = null;
  }
}
