/*
 * Connects a BottomFragment2 to its inflated view. The constructor finds each bound id in source,
 * casts the view to its field's type and assigns it to the target. It also gives the four header
 * views debounced click listeners that all call myOnclick. unbind reverses this by nulling the
 * fields and removing the listeners; it may run once, and a second call throws.
 */
package com.galvefen.mobile.guiyangzhurencai.fragment.bottom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

public class BottomFragment2_ViewBinding implements Unbinder {
  private BottomFragment2 target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View ivMenuView;
  private View kefuView;
  private View newsSearchView;
  private View xiaoxiView;

  @UiThread
  public BottomFragment2_ViewBinding(final BottomFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source has no view with this id or the view has another
    // type, and names the field in the message.
    target.tablayout_zixun = Utils.findRequiredViewAsType(source, R.id.tablayout_zixun, "field 'tablayout_zixun'", TabLayout.class);
    target.viewpager_zixun = Utils.findRequiredViewAsType(source, R.id.viewpager_zixun, "field 'viewpager_zixun'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'myOnclick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_shouye_kefu, "field 'linearlayout_shouye_kefu' and method 'myOnclick'");
    target.linearlayout_shouye_kefu = Utils.castView(view, R.id.linearlayout_shouye_kefu, "field 'linearlayout_shouye_kefu'", LinearLayout.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_news_search, "field 'linearlayout_news_search' and method 'myOnclick'");
    target.linearlayout_news_search = Utils.castView(view, R.id.linearlayout_news_search, "field 'linearlayout_news_search'", LinearLayout.class);
    newsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.framelayout_zixun_xiaoxi, "field 'framelayout_zixun_xiaoxi' and method 'myOnclick'");
    target.framelayout_zixun_xiaoxi = Utils.castView(view, R.id.framelayout_zixun_xiaoxi, "field 'framelayout_zixun_xiaoxi'", FrameLayout.class);
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // fl_msg is bound from framelayout_count2, an id that differs from the field name.
    target.fl_msg = Utils.findRequiredViewAsType(source, R.id.framelayout_count2, "field 'fl_msg'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomFragment2 target = this.target;
    // target is nulled on the first unbind, so a second call fails here before touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout_zixun = null;
    target.viewpager_zixun = null;
    target.iv_menu = null;
    target.linearlayout_shouye_kefu = null;
    target.linearlayout_news_search = null;
    target.framelayout_zixun_xiaoxi = null;
    target.tv_msg = null;
    target.fl_msg = null;

    // The listeners are removed so the views stop reaching the target through myOnclick.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    newsSearchView.setOnClickListener(null);
    newsSearchView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
  }
}
