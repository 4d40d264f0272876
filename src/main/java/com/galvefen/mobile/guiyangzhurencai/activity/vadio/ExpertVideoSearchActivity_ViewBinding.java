/*
 * Connects four views in the layout to ExpertVideoSearchActivity's fields by id and clears them
 * again. The one-argument constructor searches from the window's decor view. The two-argument
 * constructor looks up the cancel text, the keyword edit box, the refresh layout and the list,
 * each with its expected type. unbind nulls each field and the stored activity, and the binding
 * can be cleared once only.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertVideoSearchActivity_ViewBinding implements Unbinder {
    private ExpertVideoSearchActivity target;

    @UiThread
    public ExpertVideoSearchActivity_ViewBinding(ExpertVideoSearchActivity target) {
        // Uses the root of the whole window, so setContentView must have been called first or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertVideoSearchActivity_ViewBinding(ExpertVideoSearchActivity target, View source) {
        this.target = target;

        target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_news_search_cancle, "field 'tv_cancle'", TextView.class);
        target.et_ss = Utils.findRequiredViewAsType(source, R.id.et_news, "field 'et_ss'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_expert, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.listview_expert, "field 'lv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertVideoSearchActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cancle = null;
        target.et_ss = null;
        target.refreshLayout = null;
        target.lv = null;
    }
}
