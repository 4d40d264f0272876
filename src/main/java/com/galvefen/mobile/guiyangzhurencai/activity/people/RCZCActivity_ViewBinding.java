/*
 * Binds the tab layout, pager, back icon and search icon of RCZCActivity by id, and releases them
 * in unbind. The single-argument constructor uses the window's decor view as the search root. Each
 * lookup fails with an error naming the field if its view is missing or has another type. A second
 * unbind throws IllegalStateException, because the first one clears target.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

public class RCZCActivity_ViewBinding implements Unbinder {
    private RCZCActivity target;

    @UiThread
    public RCZCActivity_ViewBinding(RCZCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RCZCActivity_ViewBinding(RCZCActivity target, View source) {
        this.target = target;

        // TabLayout is the project's own class, so the layout must declare that exact type for the
        // cast to succeed.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout_expert_wind, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_expert_wind, "field 'viewPager'", ViewPager.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_ss = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'iv_ss'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RCZCActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.viewPager = null;
        target.iv_back = null;
        target.iv_ss = null;
    }
}
