/*
 * Connects each view field of DZZGX2Activity to its view using layout ids that end in 2, and
 * unbind clears those fields again. ButterKnife.bind(activity) finds this class by the activity's
 * class name plus _ViewBinding and runs the single-argument constructor.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class DZZGX2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private DZZGX2Activity target;

  @UiThread
  public DZZGX2Activity_ViewBinding(DZZGX2Activity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DZZGX2Activity_ViewBinding(DZZGX2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not the requested
    // class, and the quoted field name is used in that error. Every id below must therefore exist
    // in activity_dzzgx2.
    target.lloDzzbg = Utils.findRequiredViewAsType(source, R.id.llo_dzzbg2, "field 'lloDzzbg'", LinearLayout.class);
    target.tvDzzgxSj = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_sj2, "field 'tvDzzgxSj'", TextView.class);
    target.tvDzzgxFsj = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_fsj2, "field 'tvDzzgxFsj'", TextView.class);
    target.tvDzzgxZzwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_zzwy2, "field 'tvDzzgxZzwy'", TextView.class);
    target.tvDzzgxXcwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_xcwy2, "field 'tvDzzgxXcwy'", TextView.class);
    target.tvDzzgxQnwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_qnwy2, "field 'tvDzzgxQnwy'", TextView.class);
    target.tvDzzgxJjwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_jjwy2, "field 'tvDzzgxJjwy'", TextView.class);
    target.lloDzzgxXq = Utils.findRequiredViewAsType(source, R.id.llo_dzzgx_xq2, "field 'lloDzzgxXq'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_name2, "field 'tv_name'", TextView.class);
    target.tv_rysl = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_rysl2, "field 'tv_rysl'", TextView.class);
    target.tv_sjh = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_sjh2, "field 'tv_sjh'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_qq2, "field 'tv_qq'", TextView.class);
    target.tv_yx = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_yx2, "field 'tv_yx'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_ssdz2, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DZZGX2Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer references its views; touching any of them
    // after this throws NullPointerException.
    target.lloDzzbg = null;
    target.tvDzzgxSj = null;
    target.tvDzzgxFsj = null;
    target.tvDzzgxZzwy = null;
    target.tvDzzgxXcwy = null;
    target.tvDzzgxQnwy = null;
    target.tvDzzgxJjwy = null;
    target.lloDzzgxXq = null;
    target.tv_name = null;
    target.tv_rysl = null;
    target.tv_sjh = null;
    target.tv_qq = null;
    target.tv_yx = null;
    target.iv_back = null;
    target.listView = null;
  }
}
