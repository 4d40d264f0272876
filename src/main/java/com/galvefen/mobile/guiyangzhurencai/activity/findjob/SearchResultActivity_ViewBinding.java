/*
 * Binds SearchResultActivity's tab strip, pager, toolbar, search box and header icons to views
 * found by resource ID, and releases them on unbind. With only the activity given, the lookup root
 * is its window decor view; otherwise the caller supplies the root. Each lookup is required and
 * checked against the expected type, and any failure names the field through its description
 * string. After unbind nulls every field, the binding cannot be used again.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.CustomTabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // tabLayout must be the project's CustomTabLayout; findRequiredViewAsType fails if the view
    // under tab_layout_job_hunting has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_job_hunting, "field 'tabLayout'", CustomTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_job_hunting, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.job_hunting_search_result_toolBar, "field 'toolbar'", Toolbar.class);
    // etSearch is an EditText, so the search text can be read and changed on this screen.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_more_tip, "field 'tv_tip'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_left'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A null target means the bindings were already cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset here, so the two lists must change together
    // when a binding is added or removed.
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.etSearch = null;
    target.iv_close = null;
    target.tv_tip = null;
    target.iv_more = null;
    target.iv_left = null;
  }
}
