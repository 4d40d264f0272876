/*
 * Connects UnitFragment's fields to its layout: a ListView, a SmartRefreshLayout, only the
 * location and industry filter CheckBoxes, an empty-state LinearLayout, a RelativeLayout llo_ssjg
 * with tv_ssjg and bt_ssjg, and a divider view. The constructor fills all nine fields, and unbind
 * nulls the same nine.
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

public class UnitFragment_ViewBinding implements Unbinder {
  private UnitFragment target;

  /**
   * Runs on the UI thread. Each required lookup fails at once, naming the field, if the layout
   * lacks the id or the view has another type.
   */
  @UiThread
  public UnitFragment_ViewBinding(UnitFragment target, View source) {
    this.target = target;

    // Only the list id is unique to this layout. The refresh, filter, empty-state, ssjg and line
    // ids match those bound by PositionFragment's binding.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_talent_events_unit, "field 'listView'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.filterLocation = Utils.findRequiredViewAsType(source, R.id.cb_filter_location, "field 'filterLocation'", CheckBox.class);
    target.filterIndustry = Utils.findRequiredViewAsType(source, R.id.cb_filter_industry, "field 'filterIndustry'", CheckBox.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.is_empty, "field 'isEmpty'", LinearLayout.class);
    target.llo_ssjg = Utils.findRequiredViewAsType(source, R.id.llo_ssjg, "field 'llo_ssjg'", RelativeLayout.class);
    target.tv_ssjg = Utils.findRequiredViewAsType(source, R.id.tv_ssjg, "field 'tv_ssjg'", TextView.class);
    target.bt_ssjg = Utils.findRequiredViewAsType(source, R.id.bt_ssjg, "field 'bt_ssjg'", Button.class);
    // viewLine comes from findRequiredView with no type check, so it stays a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitFragment target = this.target;
    // target is the flag for whether bindings are live. Once cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is released here, so a field added to the constructor needs a matching null
    // assignment.
    target.listView = null;
    target.smartRefreshLayout = null;
    target.filterLocation = null;
    target.filterIndustry = null;
    target.isEmpty = null;
    target.llo_ssjg = null;
    target.tv_ssjg = null;
    target.bt_ssjg = null;
    target.viewLine = null;
  }
}
