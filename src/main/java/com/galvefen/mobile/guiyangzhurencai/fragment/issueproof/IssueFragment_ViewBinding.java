/*
 * Finds the fragment's RecyclerView and refresh layout by id in the inflated layout and assigns
 * them to its fields. unbind clears them again and can run only once.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.issueproof;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IssueFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a second unbind call throws instead of clearing the
   * fields twice.
   */
  private IssueFragment target;

  @UiThread
  public IssueFragment_ViewBinding(IssueFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name is used in
    // that error message.
    target.issueRecy = Utils.findRequiredViewAsType(source, R.id.issue_recy, "field 'issueRecy'", RecyclerView.class);
    target.issueSrl = Utils.findRequiredViewAsType(source, R.id.issue_srl, "field 'issueSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.issueRecy = null;
    target.issueSrl = null;
  }
}
