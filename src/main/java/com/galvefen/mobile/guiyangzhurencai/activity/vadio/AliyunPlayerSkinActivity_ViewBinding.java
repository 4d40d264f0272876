/*
 * Connects five views in the activity's layout to the matching fields of AliyunPlayerSkinActivity
 * by id, and clears those fields again. The one-argument constructor uses the window's decor view
 * as the search root and hands off to the two-argument one. That constructor looks up the tab
 * layout, the view pager, the player view, the image and the layout, each with its expected type.
 * unbind nulls every field and drops the stored activity, so the binding can be cleared once only.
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

public class AliyunPlayerSkinActivity_ViewBinding implements Unbinder {
    private AliyunPlayerSkinActivity target;

    @UiThread
    public AliyunPlayerSkinActivity_ViewBinding(AliyunPlayerSkinActivity target) {
        // The decor view is the root of the whole window, so the layout must already be set with
        // setContentView before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliyunPlayerSkinActivity_ViewBinding(AliyunPlayerSkinActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_vadio_detile, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_vadio_detile, "field 'viewPager'", ViewPager.class);
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.sfv_vadio, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_vadio, "field 'iv_video'", ImageView.class);
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.llo_video, "field 'rl_video'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AliyunPlayerSkinActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.mAliyunVodPlayerView = null;
        target.iv_video = null;
        target.rl_video = null;
    }
}
