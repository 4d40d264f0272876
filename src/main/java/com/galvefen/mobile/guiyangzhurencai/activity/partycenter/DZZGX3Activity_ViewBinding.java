/*
 * Connects each view field of DZZGX3Activity to its view in activity_dzzgx3, and unbind nulls
 * those fields again. ButterKnife.bind(activity) finds this class by the activity's class name
 * plus _ViewBinding and calls the single-argument constructor. Its ids carry no suffix, unlike
 * those of DZZGX2Activity_ViewBinding.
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

public class DZZGX3Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private DZZGX3Activity target;

  @UiThread
  public DZZGX3Activity_ViewBinding(DZZGX3Activity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DZZGX3Activity_ViewBinding(DZZGX3Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has a different class,
    // naming the field in the error. tv_ssdz is bound here as well, so its id must exist in the
    // layout.
    target.lloDzzbg = Utils.findRequiredViewAsType(source, R.id.llo_dzzbg, "field 'lloDzzbg'", LinearLayout.class);
    target.tvDzzgxSj = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_sj, "field 'tvDzzgxSj'", TextView.class);
    target.tvDzzgxFsj = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_fsj, "field 'tvDzzgxFsj'", TextView.class);
    target.tvDzzgxZzwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_zzwy, "field 'tvDzzgxZzwy'", TextView.class);
    target.tvDzzgxXcwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_xcwy, "field 'tvDzzgxXcwy'", TextView.class);
    target.tvDzzgxQnwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_qnwy, "field 'tvDzzgxQnwy'", TextView.class);
    target.tvDzzgxJjwy = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_jjwy, "field 'tvDzzgxJjwy'", TextView.class);
    target.lloDzzgxXq = Utils.findRequiredViewAsType(source, R.id.llo_dzzgx_xq, "field 'lloDzzgxXq'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_name, "field 'tv_name'", TextView.class);
    target.tv_ssdz = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_ssdz, "field 'tv_ssdz'", TextView.class);
    target.tv_rysl = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_rysl, "field 'tv_rysl'", TextView.class);
    target.tv_sjh = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_sjh, "field 'tv_sjh'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_qq, "field 'tv_qq'", TextView.class);
    target.tv_yx = Utils.findRequiredViewAsType(source, R.id.tv_dzzgx_yx, "field 'tv_yx'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview_ssdz, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DZZGX3Activity target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field so the activity drops its view references; any later use of them
    // throws NullPointerException.
    target.lloDzzbg = null;
    target.tvDzzgxSj = null;
    target.tvDzzgxFsj = null;
    target.tvDzzgxZzwy = null;
    target.tvDzzgxXcwy = null;
    target.tvDzzgxQnwy = null;
    target.tvDzzgxJjwy = null;
    target.lloDzzgxXq = null;
    target.tv_name = null;
    target.tv_ssdz = null;
    target.tv_rysl = null;
    target.tv_sjh = null;
    target.tv_qq = null;
    target.tv_yx = null;
    target.iv_back = null;
    target.listView = null;
  }
}
