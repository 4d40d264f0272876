/*
 * Connects ProfileFragment's time and place TextViews and its description WebView to the inflated
 * layout, and unbind nulls all three fields.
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

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_sj, "field 'tv_sj'", TextView.class);
    target.tv_dd = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_dd, "field 'tv_dd'", TextView.class);
    // tv_jj is looked up as a WebView despite its prefix, and the typed lookup fails at bind time
    // if the layout holds another view type there.
    target.tv_jj = Utils.findRequiredViewAsType(source, R.id.tv_handsomejj_jj, "field 'tv_jj'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // Throws on a second unbind because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sj = null;
    target.tv_dd = null;
    target.tv_jj = null;
  }
}
