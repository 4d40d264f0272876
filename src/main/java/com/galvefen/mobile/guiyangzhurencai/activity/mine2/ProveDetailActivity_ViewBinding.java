/*
 * Connects a ProveDetailActivity to its layout. The constructor stores eight TextViews found by id
 * in the activity's fields and makes a click on the prove_back view call onViewClicked. unbind
 * clears those fields and the listener, and it refuses to run twice.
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

public class ProveDetailActivity_ViewBinding implements Unbinder {
  private ProveDetailActivity target;

  private View proveBackView;

  /**
   * Uses the decor view as the search root, so the activity's content view must be set first. A
   * required id that is missing, or that holds another view type, makes the lookup throw.
   */
  @UiThread
  public ProveDetailActivity_ViewBinding(ProveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProveDetailActivity_ViewBinding(final ProveDetailActivity target, View source) {
    this.target = target;

    View view;
    target.proveName = Utils.findRequiredViewAsType(source, R.id.prove_name, "field 'proveName'", TextView.class);
    target.proveNumber = Utils.findRequiredViewAsType(source, R.id.prove_number, "field 'proveNumber'", TextView.class);
    target.proveIndate = Utils.findRequiredViewAsType(source, R.id.prove_indate, "field 'proveIndate'", TextView.class);
    target.proveEmail = Utils.findRequiredViewAsType(source, R.id.prove_email, "field 'proveEmail'", TextView.class);
    target.proveDetails = Utils.findRequiredViewAsType(source, R.id.prove_details, "field 'proveDetails'", TextView.class);
    target.proveState = Utils.findRequiredViewAsType(source, R.id.prove_state, "field 'proveState'", TextView.class);
    target.proveDate = Utils.findRequiredViewAsType(source, R.id.prove_date, "field 'proveDate'", TextView.class);
    target.proveReason = Utils.findRequiredViewAsType(source, R.id.prove_reason, "field 'proveReason'", TextView.class);
    // The back view has no field in the activity, so its reference is held here for unbind to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.prove_back, "method 'onViewClicked'");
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
    ProveDetailActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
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
