/*
 * Connects TJZWFragment's fields to views in its inflated layout. These are a RecyclerView, a
 * SmartRefreshLayout, five filter CheckBoxes, a RelativeLayout llo_ssjg holding tv_ssjg and
 * bt_ssjg, and an empty-state LinearLayout. The constructor fills all eleven fields, and unbind
 * sets the same eleven back to null.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TJZWFragment_ViewBinding implements Unbinder {
  private TJZWFragment target;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout missing any of these ids or
   * holding the wrong view type fails here with the field name in the error rather than later with
   * a null field.
   */
  @UiThread
  public TJZWFragment_ViewBinding(TJZWFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_talents_data, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The filter CheckBox ids are shared with the PositionFragment and UnitFragment layouts.
    // Renaming one in a layout affects each binding that looks it up.
    target.filterLocation = Utils.findRequiredViewAsType(source, R.id.cb_filter_location, "field 'filterLocation'", CheckBox.class);
    target.filterIndustry = Utils.findRequiredViewAsType(source, R.id.cb_filter_industry, "field 'filterIndustry'", CheckBox.class);
    target.filterExperience = Utils.findRequiredViewAsType(source, R.id.cb_filter_experience, "field 'filterExperience'", CheckBox.class);
    target.filterRecruitmentCategory = Utils.findRequiredViewAsType(source, R.id.cb_filter_recruitment_category, "field 'filterRecruitmentCategory'", CheckBox.class);
    target.filterMore = Utils.findRequiredViewAsType(source, R.id.cb_filter_more, "field 'filterMore'", CheckBox.class);
    // llo_ssjg is bound as a RelativeLayout. If the layout changes that container's type, the
    // typed lookup fails at bind time.
    target.llo_ssjg = Utils.findRequiredViewAsType(source, R.id.llo_ssjg, "field 'llo_ssjg'", RelativeLayout.class);
    target.tv_ssjg = Utils.findRequiredViewAsType(source, R.id.tv_ssjg, "field 'tv_ssjg'", TextView.class);
    target.bt_ssjg = Utils.findRequiredViewAsType(source, R.id.bt_ssjg, "field 'bt_ssjg'", Button.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.is_empty, "field 'isEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TJZWFragment target = this.target;
    // The stored target doubles as the "still bound" flag. Nulling it first makes any later unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field leaves the fragment holding no references to the old view hierarchy. A
    // field added to the constructor needs a matching line here.
    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.filterLocation = null;
    target.filterIndustry = null;
    target.filterExperience = null;
    target.filterRecruitmentCategory = null;
    target.filterMore = null;
    target.llo_ssjg = null;
    target.tv_ssjg = null;
    target.bt_ssjg = null;
    target.isEmpty = null;
  }
}
