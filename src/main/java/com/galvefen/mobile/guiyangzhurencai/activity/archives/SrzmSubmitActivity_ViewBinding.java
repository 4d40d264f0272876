/*
 * Binds each view of SrzmSubmitActivity's layout to a field of that activity by id, and later
 * clears those fields. The two-argument constructor does every lookup against a given root view,
 * and the one-argument form passes the window's decor view as that root. unbind then nulls every
 * bound field and can succeed only once per instance.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class SrzmSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is set to null there, which is how a second unbind call is detected.
   */
  private SrzmSubmitActivity target;

  @UiThread
  public SrzmSubmitActivity_ViewBinding(SrzmSubmitActivity target) {
    // The decor view is the window's root, so each id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SrzmSubmitActivity_ViewBinding(SrzmSubmitActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted string names
    // the field in that error message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Field and id names do not always match: tv_titile binds R.id.tv_title, tv_tip binds
    // R.id.tv_more_tip and iv_left binds R.id.iv_help.
    target.tv_titile = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_titile'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_more_tip, "field 'tv_tip'", TextView.class);
    target.framelayout_hongdian = Utils.findRequiredViewAsType(source, R.id.framelayout_hongdian, "field 'framelayout_hongdian'", FrameLayout.class);
    target.framelayout_shouye_xiaoxi = Utils.findRequiredViewAsType(source, R.id.framelayout_shouye_xiaoxi, "field 'framelayout_shouye_xiaoxi'", FrameLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_left'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ivSrzmzp1 = Utils.findRequiredViewAsType(source, R.id.iv_srzmzp1, "field 'ivSrzmzp1'", ImageView.class);
    target.lloSrzmzp1 = Utils.findRequiredViewAsType(source, R.id.llo_srzmzp1, "field 'lloSrzmzp1'", LinearLayout.class);
    target.rloSrzmzp1 = Utils.findRequiredViewAsType(source, R.id.rlo_srzmzp1, "field 'rloSrzmzp1'", RelativeLayout.class);
    target.etSrzmsubShgzje = Utils.findRequiredViewAsType(source, R.id.et_srzmsub_shgzje, "field 'etSrzmsubShgzje'", EditText.class);
    target.tvSrzmsubGzsrbdny = Utils.findRequiredViewAsType(source, R.id.tv_srzmsub_gzsrbdny, "field 'tvSrzmsubGzsrbdny'", TextView.class);
    target.etSrzmsubTsqkbz = Utils.findRequiredViewAsType(source, R.id.et_srzmsub_tsqkbz, "field 'etSrzmsubTsqkbz'", EditText.class);
    target.button_srzmsub_sub = Utils.findRequiredViewAsType(source, R.id.button_srzmsub_sub, "field 'button_srzmsub_sub'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SrzmSubmitActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to the views.
    target.iv_back = null;
    target.tv_titile = null;
    target.iv_more = null;
    target.tv_tip = null;
    target.framelayout_hongdian = null;
    target.framelayout_shouye_xiaoxi = null;
    target.iv_left = null;
    target.rl_title = null;
    target.ivSrzmzp1 = null;
    target.lloSrzmzp1 = null;
    target.rloSrzmzp1 = null;
    target.etSrzmsubShgzje = null;
    target.tvSrzmsubGzsrbdny = null;
    target.etSrzmsubTsqkbz = null;
    target.button_srzmsub_sub = null;
  }
}
