/*
 * Binds the views of VadioFragment1 for ButterKnife. The constructor looks up each view id in the
 * inflated layout and stores the view in the fragment's matching field. unbind clears those fields
 * again and can run once per binding.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.vadio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.MyListView;

public class VadioFragment1_ViewBinding implements Unbinder {
  private VadioFragment1 target;

  @UiThread
  public VadioFragment1_ViewBinding(VadioFragment1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type. Its
    // message names the field given in the string, for example 'tv_title'.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.textview_vadio1_title, "field 'tv_title'", TextView.class);
    target.tv_gkrs = Utils.findRequiredViewAsType(source, R.id.textview_vadio1_gkrs, "field 'tv_gkrs'", TextView.class);
    target.tv_fbsj = Utils.findRequiredViewAsType(source, R.id.textview_vadio1_fbsj, "field 'tv_fbsj'", TextView.class);
    target.tv_kcjj = Utils.findRequiredViewAsType(source, R.id.textview_vadio1_kcjj, "field 'tv_kcjj'", WebView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_expert, "field 'listView'", MyListView.class);
    target.llo_js = Utils.findRequiredViewAsType(source, R.id.llo_js, "field 'llo_js'", LinearLayout.class);
    target.scv_expertvideo = Utils.findRequiredViewAsType(source, R.id.scv_expertvideo, "field 'scv_expertvideo'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VadioFragment1 target = this.target;
    // target becomes null after the first unbind, so calling unbind a second time fails here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_gkrs = null;
    target.tv_fbsj = null;
    target.tv_kcjj = null;
    target.listView = null;
    target.llo_js = null;
    target.scv_expertvideo = null;
  }
}
