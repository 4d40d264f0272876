/*
 * Finds HandsomeFragment1's two text views and its WebView by id in the inflated layout and
 * assigns them to the fragment's fields. unbind sets them back to null.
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

public class HandsomeFragment1_ViewBinding implements Unbinder {
  private HandsomeFragment1 target;

  @UiThread
  public HandsomeFragment1_ViewBinding(HandsomeFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_sj, "field 'tv_sj'", TextView.class);
    target.tv_dd = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_dd, "field 'tv_dd'", TextView.class);
    target.tv_jj = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_jj, "field 'tv_jj'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandsomeFragment1 target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sj = null;
    target.tv_dd = null;
    target.tv_jj = null;
  }
}
