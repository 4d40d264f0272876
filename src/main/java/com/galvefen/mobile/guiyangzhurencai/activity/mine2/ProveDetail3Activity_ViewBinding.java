/*
 * Connects a ProveDetail3Activity to its layout. The constructor finds the prove3_back ImageView,
 * stores it in the activity and makes a click on it call onViewClicked. It then fills the fourteen
 * TextView fields by id. unbind clears all fifteen fields and the back listener, and it throws if
 * called again.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class ProveDetail3Activity_ViewBinding implements Unbinder {
  private ProveDetail3Activity target;

  private View prove3BackView;

  /**
   * Searches from the window's decor view, so setContentView must already have set the layout that
   * holds these ids.
   */
  @UiThread
  public ProveDetail3Activity_ViewBinding(ProveDetail3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProveDetail3Activity_ViewBinding(final ProveDetail3Activity target, View source) {
    this.target = target;

    View view;
    // prove3_back is both a bound field and the click target. It is looked up once as a plain View
    // and then cast to ImageView; the cast fails if the layout holds another view type under that
    // id.
    view = Utils.findRequiredView(source, R.id.prove3_back, "field 'prove3Back' and method 'onViewClicked'");
    target.prove3Back = Utils.castView(view, R.id.prove3_back, "field 'prove3Back'", ImageView.class);
    // Kept here as well as in the activity, so unbind can still remove the listener after the
    // activity field is nulled.
    prove3BackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled, and passes the rest to onViewClicked through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.prove3Name = Utils.findRequiredViewAsType(source, R.id.prove3_name, "field 'prove3Name'", TextView.class);
    target.prove3Number = Utils.findRequiredViewAsType(source, R.id.prove3_number, "field 'prove3Number'", TextView.class);
    target.prove3Indate = Utils.findRequiredViewAsType(source, R.id.prove3_indate, "field 'prove3Indate'", TextView.class);
    target.prove3Email = Utils.findRequiredViewAsType(source, R.id.prove3_email, "field 'prove3Email'", TextView.class);
    target.prove3Huji = Utils.findRequiredViewAsType(source, R.id.prove3_huji, "field 'prove3Huji'", TextView.class);
    target.prove3Unit = Utils.findRequiredViewAsType(source, R.id.prove3_unit, "field 'prove3Unit'", TextView.class);
    target.prove3Work = Utils.findRequiredViewAsType(source, R.id.prove3_work, "field 'prove3Work'", TextView.class);
    target.prove3Archives = Utils.findRequiredViewAsType(source, R.id.prove3_archives, "field 'prove3Archives'", TextView.class);
    target.prove3Institutions = Utils.findRequiredViewAsType(source, R.id.prove3_institutions, "field 'prove3Institutions'", TextView.class);
    target.prove3Unitname = Utils.findRequiredViewAsType(source, R.id.prove3_unitname, "field 'prove3Unitname'", TextView.class);
    target.prove3Details = Utils.findRequiredViewAsType(source, R.id.prove3_details, "field 'prove3Details'", TextView.class);
    target.prove3State = Utils.findRequiredViewAsType(source, R.id.prove3_state, "field 'prove3State'", TextView.class);
    target.prove3Date = Utils.findRequiredViewAsType(source, R.id.prove3_date, "field 'prove3Date'", TextView.class);
    target.prove3Reason = Utils.findRequiredViewAsType(source, R.id.prove3_reason, "field 'prove3Reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProveDetail3Activity target = this.target;
    // Checking target and then nulling it makes a second unbind fail at once instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prove3Back = null;
    target.prove3Name = null;
    target.prove3Number = null;
    target.prove3Indate = null;
    target.prove3Email = null;
    target.prove3Huji = null;
    target.prove3Unit = null;
    target.prove3Work = null;
    target.prove3Archives = null;
    target.prove3Institutions = null;
    target.prove3Unitname = null;
    target.prove3Details = null;
    target.prove3State = null;
    target.prove3Date = null;
    target.prove3Reason = null;

    prove3BackView.setOnClickListener(null);
    prove3BackView = null;
  }
}
