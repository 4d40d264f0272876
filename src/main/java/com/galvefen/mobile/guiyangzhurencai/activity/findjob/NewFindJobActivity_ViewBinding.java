/*
 * Binds NewFindJobActivity's view fields to views found by resource ID, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. Every lookup is required, so a missing ID fails with
 * an error that names the field from its description string. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class NewFindJobActivity_ViewBinding implements Unbinder {
  private NewFindJobActivity target;

  @UiThread
  public NewFindJobActivity_ViewBinding(NewFindJobActivity target) {
    // Passes the decor view so the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFindJobActivity_ViewBinding(NewFindJobActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.find_job_static_search_toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_more_tip, "field 'tv_tip'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_left'", ImageView.class);
    // xian is found without a type cast, so any View type in the layout fits.
    target.xian = Utils.findRequiredView(source, R.id.xianxain, "field 'xian'");
    target.viewSearchArea = Utils.findRequiredViewAsType(source, R.id.rl_view_search_area, "field 'viewSearchArea'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFindJobActivity target = this.target;
    // Reading target into a local first lets the method clear this.target and still null out the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvSearch = null;
    target.tv_tip = null;
    target.iv_more = null;
    target.iv_left = null;
    target.xian = null;
    target.viewSearchArea = null;
  }
}
