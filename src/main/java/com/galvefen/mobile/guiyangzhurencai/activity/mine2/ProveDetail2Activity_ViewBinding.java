/*
 * Connects a ProveDetail2Activity to its layout. The constructor finds eight TextViews by id and
 * stores them in the activity's fields. It also makes a click on the iv_back view call the
 * activity's onViewClicked. unbind reverses this by clearing those fields and the click listener,
 * and it may run only once per binding.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class ProveDetail2Activity_ViewBinding implements Unbinder {
  private ProveDetail2Activity target;

  private View proveBackView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView; otherwise the required lookups fail.
   */
  @UiThread
  public ProveDetail2Activity_ViewBinding(ProveDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProveDetail2Activity_ViewBinding(final ProveDetail2Activity target, View source) {
    this.target = target;

    View view;
    target.proveName = Utils.findRequiredViewAsType(source, R.id.prove2_name, "field 'proveName'", TextView.class);
    target.proveNumber = Utils.findRequiredViewAsType(source, R.id.prove2_number, "field 'proveNumber'", TextView.class);
    target.proveIndate = Utils.findRequiredViewAsType(source, R.id.prove2_indate, "field 'proveIndate'", TextView.class);
    target.proveEmail = Utils.findRequiredViewAsType(source, R.id.prove2_email, "field 'proveEmail'", TextView.class);
    target.proveDetails = Utils.findRequiredViewAsType(source, R.id.prove2_details, "field 'proveDetails'", TextView.class);
    target.proveState = Utils.findRequiredViewAsType(source, R.id.prove2_state, "field 'proveState'", TextView.class);
    target.proveDate = Utils.findRequiredViewAsType(source, R.id.prove2_date, "field 'proveDate'", TextView.class);
    target.proveReason = Utils.findRequiredViewAsType(source, R.id.prove2_reason, "field 'proveReason'", TextView.class);
    // The back view is kept only in proveBackView, not in the activity, so that unbind can detach
    // its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    proveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProveDetail2Activity target = this.target;
    // On a second unbind, target is already null, so this throws instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proveName = null;
    target.proveNumber = null;
    target.proveIndate = null;
    target.proveEmail = null;
    target.proveDetails = null;
    target.proveState = null;
    target.proveDate = null;
    target.proveReason = null;

    proveBackView.setOnClickListener(null);
    proveBackView = null;
  }
}
