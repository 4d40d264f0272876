/*
 * Binds the back icon, refresh layout and list view of YCGZZActivity by id, and releases them in
 * unbind. Lookups search the decor view unless a root is given. A missing or wrongly typed view
 * raises an error naming the field, and a second unbind throws IllegalStateException.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YCGZZActivity_ViewBinding implements Unbinder {
    private YCGZZActivity target;

    @UiThread
    public YCGZZActivity_ViewBinding(YCGZZActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YCGZZActivity_ViewBinding(YCGZZActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // The layout must declare a SmartRefreshLayout here, since the activity calls its refresh
        // and load-more methods.
        target.sr = Utils.findRequiredViewAsType(source, R.id.refreshLayout_ycgzz, "field 'sr'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_ycgzz, "field 'listView'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        YCGZZActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.sr = null;
        target.listView = null;
    }
}
