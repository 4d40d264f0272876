/*
 * Binds the list and two count labels of VadioFragment2 for ButterKnife. The constructor finds
 * each required view by id, and unbind clears the fields.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.vadio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class VadioFragment2_ViewBinding implements Unbinder {
  private VadioFragment2 target;

  @UiThread
  public VadioFragment2_ViewBinding(VadioFragment2 target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_video_ml, "field 'listView'", ListView.class);
    target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
    target.tv_kj = Utils.findRequiredViewAsType(source, R.id.tv_kj, "field 'tv_kj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VadioFragment2 target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_sp = null;
    target.tv_kj = null;
  }
}
