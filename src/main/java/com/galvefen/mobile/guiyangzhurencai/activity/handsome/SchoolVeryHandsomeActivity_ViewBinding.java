/*
 * Finds the four views of SchoolVeryHandsomeActivity by id, assigns them to its bound fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 * Utils.findRequiredViewAsType fails when an id is missing or the view has another type, and its
 * message names the field. unbind can run only once; a second call throws because the target
 * reference has already been set to null.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

public class SchoolVeryHandsomeActivity_ViewBinding implements Unbinder {
  private SchoolVeryHandsomeActivity target;

  @UiThread
  public SchoolVeryHandsomeActivity_ViewBinding(SchoolVeryHandsomeActivity target) {
    // The decor view is the root of the whole window, so every bound id is searched for under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolVeryHandsomeActivity_ViewBinding(SchoolVeryHandsomeActivity target, View source) {
    this.target = target;

    // Each bound field of the activity is assigned here, in this constructor, before onCreate goes
    // on to use them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_vadio_detile, "field 'tabLayout'", TabLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_veryhandsome = Utils.findRequiredViewAsType(source, R.id.iv_veryhandsome, "field 'iv_veryhandsome'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_vadio_detile, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolVeryHandsomeActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The references are dropped so the activity no longer holds the tab bar, images or pager.
    target.tabLayout = null;
    target.iv_back = null;
    target.iv_veryhandsome = null;
    target.viewPager = null;
  }
}
