/*
 * Binds a JobHuntingUnitFragment's ten view fields to views looked up by id under a root view, and
 * nulls them again in unbind(). It mirrors the position fragment's binding but reads its list from
 * lv_talent_events_unit and binds only the location, industry and recruitment-category filters.
 * Every id must be present with the expected type, or construction throws. unbind() may be called
 * once only.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob.fragment;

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

public class JobHuntingUnitFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() checks it to reject a second call.
   */
  private JobHuntingUnitFragment target;

  @UiThread
  public JobHuntingUnitFragment_ViewBinding(JobHuntingUnitFragment target, View source) {
    this.target = target;

    // The list id differs from the position fragment's, while the filter, empty-state and line ids
    // are shared names.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_talent_events_unit, "field 'listView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.filterLocation = Utils.findRequiredViewAsType(source, R.id.cb_filter_location, "field 'filterLocation'", CheckBox.class);
    target.filterIndustry = Utils.findRequiredViewAsType(source, R.id.cb_filter_industry, "field 'filterIndustry'", CheckBox.class);
    target.filterRecruitmentCategory = Utils.findRequiredViewAsType(source, R.id.cb_filter_recruitment_category, "field 'filterRecruitmentCategory'", CheckBox.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.is_empty, "field 'isEmpty'", LinearLayout.class);
    target.llo_ssjg = Utils.findRequiredViewAsType(source, R.id.llo_ssjg, "field 'llo_ssjg'", RelativeLayout.class);
    target.tv_ssjg = Utils.findRequiredViewAsType(source, R.id.tv_ssjg, "field 'tv_ssjg'", TextView.class);
    target.bt_ssjg = Utils.findRequiredViewAsType(source, R.id.bt_ssjg, "field 'bt_ssjg'", Button.class);
    // Any view type is accepted for viewLine.
    target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JobHuntingUnitFragment target = this.target;
    // A second unbind() throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment's old views be released.
    target.listView = null;
    target.smartRefreshLayout = null;
    target.filterLocation = null;
    target.filterIndustry = null;
    target.filterRecruitmentCategory = null;
    target.isEmpty = null;
    target.llo_ssjg = null;
    target.tv_ssjg = null;
    target.bt_ssjg = null;
    target.viewLine = null;
  }
}
