/*
 * Wires an XCZPFragment to its layout. The constructor finds the RecyclerView and the
 * SmartRefreshLayout by id and stores them in the fragment, failing if either is missing or has
 * another type. unbind clears both fields and its own reference, and it throws
 * IllegalStateException when called a second time.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.findjobnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XCZPFragment_ViewBinding implements Unbinder {
  private XCZPFragment target;

  @UiThread
  public XCZPFragment_ViewBinding(XCZPFragment target, View source) {
    this.target = target;

    target.recyRecruitment = Utils.findRequiredViewAsType(source, R.id.recy_recruitment, "field 'recyRecruitment'", RecyclerView.class);
    target.recySrl = Utils.findRequiredViewAsType(source, R.id.recy_srl, "field 'recySrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XCZPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyRecruitment = null;
    target.recySrl = null;
  }
}
