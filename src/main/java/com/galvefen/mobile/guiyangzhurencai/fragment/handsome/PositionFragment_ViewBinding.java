/*
 * Connects PositionFragment's fields to its layout: a ListView, a SmartRefreshLayout, four filter
 * CheckBoxes, an empty-state LinearLayout, a RelativeLayout llo_ssjg with tv_ssjg and bt_ssjg, and
 * a divider view. The constructor fills all eleven fields, and unbind nulls the same eleven.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PositionFragment_ViewBinding implements Unbinder {
  private PositionFragment target;

  /**
   * Runs on the UI thread. Each required lookup fails immediately if the inflated layout lacks the
   * id or the view has another type.
   */
  @UiThread
  public PositionFragment_ViewBinding(PositionFragment target, View source) {
    this.target = target;

    // The list id is specific to this layout, while the refresh, filter, empty-state and ssjg ids
    // are the same ones the TJZWFragment and UnitFragment bindings use.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_talent_events_position, "field 'listView'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.filterLocation = Utils.findRequiredViewAsType(source, R.id.cb_filter_location, "field 'filterLocation'", CheckBox.class);
    target.filterIndustry = Utils.findRequiredViewAsType(source, R.id.cb_filter_industry, "field 'filterIndustry'", CheckBox.class);
    target.filterExperience = Utils.findRequiredViewAsType(source, R.id.cb_filter_experience, "field 'filterExperience'", CheckBox.class);
    target.filterMore = Utils.findRequiredViewAsType(source, R.id.cb_filter_more, "field 'filterMore'", CheckBox.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.is_empty, "field 'isEmpty'", LinearLayout.class);
    target.llo_ssjg = Utils.findRequiredViewAsType(source, R.id.llo_ssjg, "field 'llo_ssjg'", RelativeLayout.class);
    target.tv_ssjg = Utils.findRequiredViewAsType(source, R.id.tv_ssjg, "field 'tv_ssjg'", TextView.class);
    target.bt_ssjg = Utils.findRequiredViewAsType(source, R.id.bt_ssjg, "field 'bt_ssjg'", Button.class);
    // findRequiredView does no type cast, so viewLine is a plain View, and only its presence is
    // checked.
    target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulled fields match the bound ones one for one, so the fragment keeps no views after
    // unbinding.
    target.listView = null;
    target.smartRefreshLayout = null;
    target.filterLocation = null;
    target.filterIndustry = null;
    target.filterExperience = null;
    target.filterMore = null;
    target.isEmpty = null;
    target.llo_ssjg = null;
    target.tv_ssjg = null;
    target.bt_ssjg = null;
    target.viewLine = null;
  }
}
