/*
 * Connects SchoolHandsomeFragment3's four bound view fields to views found by id in the inflated
 * layout, and unbind nulls them again. ButterKnife.bind(this, view) in the fragment's onCreateView
 * creates it.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.handsome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchoolHandsomeFragment3_ViewBinding implements Unbinder {
  private SchoolHandsomeFragment3 target;

  @UiThread
  public SchoolHandsomeFragment3_ViewBinding(SchoolHandsomeFragment3 target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.et_ss = Utils.findRequiredViewAsType(source, R.id.et_ss, "field 'et_ss'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_handsome2, "field 'listView'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolHandsomeFragment3 target = this.target;
    // A second unbind call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields, so any later unbind call throws.
    this.target = null;

    target.et_ss = null;
    target.iv_close = null;
    target.listView = null;
    target.smartRefreshLayout = null;
  }
}
