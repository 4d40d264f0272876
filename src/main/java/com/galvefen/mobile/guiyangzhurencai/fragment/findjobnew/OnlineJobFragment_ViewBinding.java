/*
 * Connects an OnlineJobFragment to its inflated layout. The constructor looks up the RecyclerView
 * and the SmartRefreshLayout by id and writes them into the fragment's fields; it fails if either
 * is absent or has another type. unbind sets those fields to null and drops the fragment
 * reference, so it works only once; a second call throws IllegalStateException.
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

public class OnlineJobFragment_ViewBinding implements Unbinder {
  private OnlineJobFragment target;

  @UiThread
  public OnlineJobFragment_ViewBinding(OnlineJobFragment target, View source) {
    this.target = target;

    target.recyRecruitment = Utils.findRequiredViewAsType(source, R.id.recy_recruitment, "field 'recyRecruitment'", RecyclerView.class);
    target.recySrl = Utils.findRequiredViewAsType(source, R.id.recy_srl, "field 'recySrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyRecruitment = null;
    target.recySrl = null;
  }
}
