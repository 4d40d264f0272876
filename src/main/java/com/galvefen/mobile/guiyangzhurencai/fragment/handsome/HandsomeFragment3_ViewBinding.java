/*
 * Binds the four views of HandsomeFragment3 from an inflated layout and releases them again. The
 * constructor looks up each required view by id and casts it to the field's type. unbind nulls
 * those fields and drops the target, so a second unbind throws IllegalStateException.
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

public class HandsomeFragment3_ViewBinding implements Unbinder {
  private HandsomeFragment3 target;

  @UiThread
  public HandsomeFragment3_ViewBinding(HandsomeFragment3 target, View source) {
    this.target = target;

    target.et_ss = Utils.findRequiredViewAsType(source, R.id.et_ss, "field 'et_ss'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_handsome2, "field 'listView'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandsomeFragment3 target = this.target;
    // A null target means unbind has already run, and this check makes a repeated call fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_ss = null;
    target.iv_close = null;
    target.listView = null;
    target.smartRefreshLayout = null;
  }
}
