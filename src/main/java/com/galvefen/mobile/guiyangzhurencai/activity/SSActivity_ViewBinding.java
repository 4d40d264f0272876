/*
 * Connects SSActivity's annotated view fields to the views in its layout and releases them again.
 * The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id under the given root, casts the view to the field's type and fails
 * if the view is missing. unbind may be called once: it drops the target, then nulls every field.
 */
package com.galvefen.mobile.guiyangzhurencai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.MyListView;

public class SSActivity_ViewBinding implements Unbinder {
  private SSActivity target;

  @UiThread
  public SSActivity_ViewBinding(SSActivity target) {
    // Uses the whole window, so setContentView must already have run when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SSActivity_ViewBinding(SSActivity target, View source) {
    this.target = target;

    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_news_search_cancle, "field 'tv_cancle'", TextView.class);
    target.tv_zw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tv_zw'", TextView.class);
    target.tv_zx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tv_zx'", TextView.class);
    target.tv_zc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    target.llo_zc = Utils.findRequiredViewAsType(source, R.id.llo_zc, "field 'llo_zc'", LinearLayout.class);
    target.llo_zx = Utils.findRequiredViewAsType(source, R.id.llo_zx, "field 'llo_zx'", LinearLayout.class);
    target.llo_zw = Utils.findRequiredViewAsType(source, R.id.llo_zw, "field 'llo_zw'", LinearLayout.class);
    target.lv_zc = Utils.findRequiredViewAsType(source, R.id.lv_zc, "field 'lv_zc'", MyListView.class);
    target.lv_zx = Utils.findRequiredViewAsType(source, R.id.lv_zx, "field 'lv_zx'", MyListView.class);
    target.lv_zw = Utils.findRequiredViewAsType(source, R.id.lv_zw, "field 'lv_zw'", MyListView.class);
    // The EditText is looked up by id et_news but stored in the field et_ss.
    target.et_ss = Utils.findRequiredViewAsType(source, R.id.et_news, "field 'et_ss'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SSActivity target = this.target;
    // Because target is cleared first, a second unbind reaches this check and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancle = null;
    target.tv_zw = null;
    target.tv_zx = null;
    target.tv_zc = null;
    target.llo_zc = null;
    target.llo_zx = null;
    target.llo_zw = null;
    target.lv_zc = null;
    target.lv_zx = null;
    target.lv_zw = null;
    target.et_ss = null;
  }
}
