/*
 * Binding class in the ButterKnife style for ExpertSuggestDetileActivity that fills its back icon,
 * title text, time text and WebView fields. It finds each view by id under the window's decor view
 * or a given root view. unbind sets the same four fields back to null and clears the stored
 * target, so calling it a second time throws IllegalStateException.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class ExpertSuggestDetileActivity_ViewBinding implements Unbinder {
  private ExpertSuggestDetileActivity target;

  @UiThread
  public ExpertSuggestDetileActivity_ViewBinding(ExpertSuggestDetileActivity target) {
    // Uses the activity window's decor view as the lookup root, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertSuggestDetileActivity_ViewBinding(ExpertSuggestDetileActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the stated class, so the layout
    // must contain all four views.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_expertdetile_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_expertdetile_time, "field 'tv_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_expertdetile, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertSuggestDetileActivity target = this.target;
    // The target is cleared on the first unbind, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_time = null;
    target.webView = null;
  }
}
