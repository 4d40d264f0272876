/*
 * Binds TalentEventsDetailActivity's six @BindView fields (tabs, pager, toolbar, search box, clear
 * icon, share button) to views found by id, and nulls them in unbind(). The one-argument
 * constructor searches the activity's decor view, so ids anywhere in the window are found. Every
 * id must exist with the expected type or binding throws, and unbind() may run only once.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.CustomTabLayout;

public class TalentEventsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and cleared by unbind(), which uses its null value to reject a repeat call.
   */
  private TalentEventsDetailActivity target;

  @UiThread
  public TalentEventsDetailActivity_ViewBinding(TalentEventsDetailActivity target) {
    // Delegates with the window's decor view as the search root, the usual source for an activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentEventsDetailActivity_ViewBinding(TalentEventsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the field name if the view is absent or of another class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_vadio_detile, "field 'tabLayout'", CustomTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_vadio_detile, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.web_toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentEventsDetailActivity target = this.target;
    // A second unbind() fails here since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields stops the activity from holding its old views after unbinding.
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.etSearch = null;
    target.iv_close = null;
    target.llShare = null;
  }
}
