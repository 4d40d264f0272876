/*
 * Binds the five @BindView fields of CoAndUnOnlineJobFairActivity to views from its layout, and
 * clears them again in unbind. The one-argument constructor searches the window's decor view, so
 * it needs setContentView to have run first.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

public class CoAndUnOnlineJobFairActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its null state marks the binding as cleared.
   */
  private CoAndUnOnlineJobFairActivity target;

  @UiThread
  public CoAndUnOnlineJobFairActivity_ViewBinding(CoAndUnOnlineJobFairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoAndUnOnlineJobFairActivity_ViewBinding(CoAndUnOnlineJobFairActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has another type, so the layout must contain all five ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_vadio_detile, "field 'tabLayout'", TabLayout.class);
    target.iv_veryhandsome = Utils.findRequiredViewAsType(source, R.id.iv_veryhandsome, "field 'iv_veryhandsome'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_vadio_detile, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.web_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoAndUnOnlineJobFairActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.iv_veryhandsome = null;
    target.viewPager = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
