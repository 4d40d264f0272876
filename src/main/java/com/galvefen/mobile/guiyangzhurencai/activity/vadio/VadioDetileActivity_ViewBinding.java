/*
 * Binds the activity's five views by id when it is constructed and clears them again in unbind.
 * Each lookup writes straight into a field of VadioDetileActivity, so those fields must not be
 * private.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

public class VadioDetileActivity_ViewBinding implements Unbinder {
  private VadioDetileActivity target;

  @UiThread
  public VadioDetileActivity_ViewBinding(VadioDetileActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VadioDetileActivity_ViewBinding(VadioDetileActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_vadio_detile, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_vadio_detile, "field 'viewPager'", ViewPager.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.sfv_vadio, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_vadio, "field 'iv_video'", ImageView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.llo_video, "field 'rl_video'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VadioDetileActivity target = this.target;
    // unbind is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mAliyunVodPlayerView = null;
    target.iv_video = null;
    target.rl_video = null;
  }
}
