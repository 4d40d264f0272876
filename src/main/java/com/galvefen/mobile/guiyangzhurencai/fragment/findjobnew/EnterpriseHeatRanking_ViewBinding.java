/*
 * Connects EnterpriseHeatRanking's @BindView fields to views in an inflated layout and clears them
 * again. The constructor looks each view up by id with its expected type, and unbind sets those
 * fields and the stored target to null.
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

public class EnterpriseHeatRanking_ViewBinding implements Unbinder {
  private EnterpriseHeatRanking target;

  @UiThread
  public EnterpriseHeatRanking_ViewBinding(EnterpriseHeatRanking target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes it throw, naming the
    // field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_enterprise_heat_ranking, "field 'listView'", ListView.class);
    target.sl_contain = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'sl_contain'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseHeatRanking target = this.target;
    // A second unbind call fails here because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.sl_contain = null;
  }
}
