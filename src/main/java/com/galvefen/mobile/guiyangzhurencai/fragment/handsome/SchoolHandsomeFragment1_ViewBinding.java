/*
 * Binds the two TextViews and the WebView of SchoolHandsomeFragment1 by id with a checked cast,
 * and unbind sets them back to null.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class SchoolHandsomeFragment1_ViewBinding implements Unbinder {
  private SchoolHandsomeFragment1 target;

  @UiThread
  public SchoolHandsomeFragment1_ViewBinding(SchoolHandsomeFragment1 target, View source) {
    this.target = target;

    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_sj, "field 'tv_sj'", TextView.class);
    target.tv_dd = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_dd, "field 'tv_dd'", TextView.class);
    // The WebView is required just like the TextViews, so a missing id fails here rather than
    // later in initWebs.
    target.tv_jj = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_jj, "field 'tv_jj'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolHandsomeFragment1 target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sj = null;
    target.tv_dd = null;
    target.tv_jj = null;
  }
}
