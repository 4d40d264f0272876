/*
 * Binds the views of a NewsSearchActivity to its fields by resource id and sends clicks on four of
 * them to the activity's myOnclick. The constructor looks up each required view under the given
 * root, casts it to the field's type and stores it on the target. It keeps the four clickable
 * views in its own fields so that unbind can detach their listeners. unbind may run only once per
 * instance: it nulls every bound field on the target and clears the listeners, and a second call
 * throws.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.newsinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings were
   * already cleared.
   */
  private NewsSearchActivity target;

  /**
   * The clickable views are kept here as well as on the target, so unbind can remove their
   * listeners after it has nulled the target's fields.
   */
  private View viewIvNewsSearch;

  private View viewIvNewsSearchDelete;

  private View viewTvNewsSearchCancle;

  private View viewTvNewsSearchClear;

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_news_search, "field 'iv_news_search' and method 'myOnclick'");
    target.iv_news_search = Utils.castView(view, R.id.iv_news_search, "field 'iv_news_search'", ImageView.class);
    viewIvNewsSearch = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls myOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnclick(v);
      }
    });
    // The field and resource id names differ here (et_news_saarch comes from R.id.et_news), so
    // renaming either one means editing this line by hand.
    target.et_news_saarch = Utils.findRequiredViewAsType(source, R.id.et_news, "field 'et_news_saarch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_news_search_delete, "field 'iv_news_search_delete' and method 'myOnclick'");
    target.iv_news_search_delete = Utils.castView(view, R.id.iv_news_search_delete, "field 'iv_news_search_delete'", ImageView.class);
    viewIvNewsSearchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news_search_cancle, "field 'tv_news_search_cancle' and method 'myOnclick'");
    target.tv_news_search_cancle = Utils.castView(view, R.id.tv_news_search_cancle, "field 'tv_news_search_cancle'", TextView.class);
    viewTvNewsSearchCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnclick(v);
      }
    });
    // As with et_news, tv_search_result is read from R.id.tv_toast, and the lines below read
    // flexboxLayout and rl_toast from ids with other names.
    target.tv_search_result = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_search_result'", TextView.class);
    target.rv_news_search_content = Utils.findRequiredViewAsType(source, R.id.rv_news_search_content, "field 'rv_news_search_content'", RecyclerView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.fl_search_post_history, "field 'flexboxLayout'", FlexboxLayout.class);
    target.search_refresh_layout = Utils.findRequiredViewAsType(source, R.id.search_refresh_layout, "field 'search_refresh_layout'", SmartRefreshLayout.class);
    // The view comes from R.id.tv_news_search_clear but is stored in tv_news_history_clear.
    view = Utils.findRequiredView(source, R.id.tv_news_search_clear, "field 'tv_news_history_clear' and method 'myOnclick'");
    target.tv_news_history_clear = Utils.castView(view, R.id.tv_news_search_clear, "field 'tv_news_history_clear'", TextView.class);
    viewTvNewsSearchClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myOnclick(v);
      }
    });
    target.ll_search_post_hot = Utils.findRequiredViewAsType(source, R.id.ll_search_post_hot, "field 'll_search_post_hot'", LinearLayout.class);
    target.rl_toast = Utils.findRequiredViewAsType(source, R.id.rl_top_toast, "field 'rl_toast'", RelativeLayout.class);
    target.linearlayout_nodata = Utils.findRequiredViewAsType(source, R.id.linearlayout_nodata, "field 'linearlayout_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSearchActivity target = this.target;
    // Reading target into a local and nulling the field first makes a repeated unbind fail here,
    // before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_news_search = null;
    target.et_news_saarch = null;
    target.iv_news_search_delete = null;
    target.tv_news_search_cancle = null;
    target.tv_search_result = null;
    target.rv_news_search_content = null;
    target.flexboxLayout = null;
    target.search_refresh_layout = null;
    target.tv_news_history_clear = null;
    target.ll_search_post_hot = null;
    target.rl_toast = null;
    target.linearlayout_nodata = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity no longer holds it.
    viewIvNewsSearch.setOnClickListener(null);
    viewIvNewsSearch = null;
    viewIvNewsSearchDelete.setOnClickListener(null);
    viewIvNewsSearchDelete = null;
    viewTvNewsSearchCancle.setOnClickListener(null);
    viewTvNewsSearchCancle = null;
    viewTvNewsSearchClear.setOnClickListener(null);
    viewTvNewsSearchClear = null;
  }
}
