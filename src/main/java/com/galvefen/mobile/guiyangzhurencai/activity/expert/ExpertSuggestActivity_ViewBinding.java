/*
 * Binding class in the ButterKnife style that fills ExpertSuggestActivity's four view fields. It
 * finds each view by id under either the window's decor view or a given root view. unbind sets
 * those fields back to null and drops the target, so a second call throws IllegalStateException.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertSuggestActivity_ViewBinding implements Unbinder {
  private ExpertSuggestActivity target;

  @UiThread
  public ExpertSuggestActivity_ViewBinding(ExpertSuggestActivity target) {
    // With no root given, views are looked up in the activity window's decor view, so this must
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertSuggestActivity_ViewBinding(ExpertSuggestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, so the layout must
    // contain all four ids.
    target.sl_content = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'sl_content'", SmartRefreshLayout.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_ss = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'iv_ss'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertSuggestActivity target = this.target;
    // Clearing target on the first call makes any later call fail here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_content = null;
    target.rv_content = null;
    target.iv_back = null;
    target.iv_ss = null;
  }
}
