/*
 * Binding class in the ButterKnife style for ExpertWindActivity that fills its tab bar, view
 * pager, back icon and search icon fields. Each view is found by id under the activity window's
 * decor view or a given root view. unbind sets all four fields back to null and clears the stored
 * target, so a second call to unbind throws IllegalStateException.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

public class ExpertWindActivity_ViewBinding implements Unbinder {
  private ExpertWindActivity target;

  @UiThread
  public ExpertWindActivity_ViewBinding(ExpertWindActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertWindActivity_ViewBinding(ExpertWindActivity target, View source) {
    this.target = target;

    // The TabLayout class here is the app's own class from its view.tablayout package; the lookup
    // fails if the view under this id has a different type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_expert_wind, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_expert_wind, "field 'viewPager'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_ss = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'iv_ss'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertWindActivity target = this.target;
    // Because target is cleared on the first unbind, a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.iv_back = null;
    target.iv_ss = null;
  }
}
