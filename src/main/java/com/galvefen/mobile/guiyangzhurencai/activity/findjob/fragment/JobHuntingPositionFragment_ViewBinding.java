/*
 * Binds a JobHuntingPositionFragment's twelve view fields to views found by id under a given root
 * view, and clears them again through ButterKnife's Unbinder contract. The constructor looks up
 * every field at once, so each id must exist in the inflated layout with a matching type or
 * binding fails instead of leaving a null field. unbind() may run only once; afterwards the
 * fragment's view fields are null and must not be used until a new binding is made.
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

public class JobHuntingPositionFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); it becomes null afterwards, which is how a second
   * unbind() is detected.
   */
  private JobHuntingPositionFragment target;

  @UiThread
  public JobHuntingPositionFragment_ViewBinding(JobHuntingPositionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, naming the field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_talent_events_position, "field 'listView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.filterLocation = Utils.findRequiredViewAsType(source, R.id.cb_filter_location, "field 'filterLocation'", CheckBox.class);
    target.filterIndustry = Utils.findRequiredViewAsType(source, R.id.cb_filter_industry, "field 'filterIndustry'", CheckBox.class);
    target.filterExperience = Utils.findRequiredViewAsType(source, R.id.cb_filter_experience, "field 'filterExperience'", CheckBox.class);
    target.filterRecruitmentCategory = Utils.findRequiredViewAsType(source, R.id.cb_filter_recruitment_category, "field 'filterRecruitmentCategory'", CheckBox.class);
    target.filterMore = Utils.findRequiredViewAsType(source, R.id.cb_filter_more, "field 'filterMore'", CheckBox.class);
    target.isEmpty = Utils.findRequiredViewAsType(source, R.id.is_empty, "field 'isEmpty'", LinearLayout.class);
    target.llo_ssjg = Utils.findRequiredViewAsType(source, R.id.llo_ssjg, "field 'llo_ssjg'", RelativeLayout.class);
    target.tv_ssjg = Utils.findRequiredViewAsType(source, R.id.tv_ssjg, "field 'tv_ssjg'", TextView.class);
    target.bt_ssjg = Utils.findRequiredViewAsType(source, R.id.bt_ssjg, "field 'bt_ssjg'", Button.class);
    // viewLine is bound as a plain View, so any view type at R.id.line is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JobHuntingPositionFragment target = this.target;
    // Clearing this.target before the fields makes any later call fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to its view hierarchy, so the views
    // are not kept alive after unbind.
    target.listView = null;
    target.smartRefreshLayout = null;
    target.filterLocation = null;
    target.filterIndustry = null;
    target.filterExperience = null;
    target.filterRecruitmentCategory = null;
    target.filterMore = null;
    target.isEmpty = null;
    target.llo_ssjg = null;
    target.tv_ssjg = null;
    target.bt_ssjg = null;
    target.viewLine = null;
  }
}
