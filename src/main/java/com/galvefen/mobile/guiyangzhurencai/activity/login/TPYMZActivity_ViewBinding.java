/*
 * Binds TPYMZActivity's four annotated fields to their views and clears them again, as
 * ButterKnife.bind(this) in that activity relies on. Each lookup throws if a view id is missing or
 * the view has another type.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.CodeEditView;

public class TPYMZActivity_ViewBinding implements Unbinder {
  private TPYMZActivity target;

  @UiThread
  public TPYMZActivity_ViewBinding(TPYMZActivity target) {
    // The lookups search the window's decor view, so this constructor must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TPYMZActivity_ViewBinding(TPYMZActivity target, View source) {
    this.target = target;

    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.ivYzm = Utils.findRequiredViewAsType(source, R.id.iv_yzm, "field 'ivYzm'", ImageView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.codeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'codeEditView'", CodeEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TPYMZActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.ivYzm = null;
    target.tvChange = null;
    target.codeEditView = null;
  }
}
