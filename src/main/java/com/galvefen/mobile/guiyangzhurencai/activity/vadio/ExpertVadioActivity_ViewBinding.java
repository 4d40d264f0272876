/*
 * Connects five views in the layout to ExpertVadioActivity's fields by id and clears them again.
 * The one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up the back button, the refresh layout, the list, the title and the search icon, each with
 * its expected type. unbind nulls each field and the stored activity, and the binding can be
 * cleared once only.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.vadio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpertVadioActivity_ViewBinding implements Unbinder {
    private ExpertVadioActivity target;

    @UiThread
    public ExpertVadioActivity_ViewBinding(ExpertVadioActivity target) {
        // Uses the root of the whole window, so setContentView must have been called first or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExpertVadioActivity_ViewBinding(ExpertVadioActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.sr = Utils.findRequiredViewAsType(source, R.id.refreshLayout_vadio_peixun, "field 'sr'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_vadio_peixun, "field 'listView'", ListView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_ss = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'iv_ss'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertVadioActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.sr = null;
        target.listView = null;
        target.tv_title = null;
        target.iv_ss = null;
    }
}
