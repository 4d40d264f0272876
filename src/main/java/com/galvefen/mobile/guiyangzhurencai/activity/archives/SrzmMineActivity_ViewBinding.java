/*
 * Connects the eight @BindView fields of SrzmMineActivity to views by id, and disconnects them
 * again. Either constructor fills all eight at once from a root view. unbind sets them back to
 * null and can run only once.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

/**
 * SrzmMineActivity 的视图绑定
 */

public class SrzmMineActivity_ViewBinding implements Unbinder {
  private SrzmMineActivity target;

  @UiThread
  public SrzmMineActivity_ViewBinding(SrzmMineActivity target) {
    // With no root given, lookups start from the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SrzmMineActivity_ViewBinding(SrzmMineActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and type; the quoted field name is what the
    // error message names if the view is missing.
    target.tvMsrzmXm = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_xm, "field 'tvMsrzmXm'", TextView.class);
    target.tvMsrzmShgzje = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_shgzje, "field 'tvMsrzmShgzje'", TextView.class);
    target.tvMsrzmJfjs = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_jfjs, "field 'tvMsrzmJfjs'", TextView.class);
    target.tvMsrzmSrbdny = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_srbdny, "field 'tvMsrzmSrbdny'", TextView.class);
    target.tvMsrzmTsqkbz = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_tsqkbz, "field 'tvMsrzmTsqkbz'", TextView.class);
    target.tvMsrzmSqzt = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_sqzt, "field 'tvMsrzmSqzt'", TextView.class);
    target.tvMsrzmShrq = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_shrq, "field 'tvMsrzmShrq'", TextView.class);
    target.tvMsrzmJjyy = Utils.findRequiredViewAsType(source, R.id.tv_msrzm_jjyy, "field 'tvMsrzmJjyy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SrzmMineActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a second call fail.
    this.target = null;

    target.tvMsrzmXm = null;
    target.tvMsrzmShgzje = null;
    target.tvMsrzmJfjs = null;
    target.tvMsrzmSrbdny = null;
    target.tvMsrzmTsqkbz = null;
    target.tvMsrzmSqzt = null;
    target.tvMsrzmShrq = null;
    target.tvMsrzmJjyy = null;
  }
}
