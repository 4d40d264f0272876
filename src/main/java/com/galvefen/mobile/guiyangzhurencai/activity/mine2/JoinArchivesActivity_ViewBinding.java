/*
 * ButterKnife binding for JoinArchivesActivity. It fills rv_mine_jointrain and refresh_layout_join
 * from the given view, defaulting to the window's decor view, and unbind sets both to null so the
 * activity no longer references them.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JoinArchivesActivity_ViewBinding implements Unbinder {
    private JoinArchivesActivity target;

    @UiThread
    public JoinArchivesActivity_ViewBinding(JoinArchivesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinArchivesActivity_ViewBinding(JoinArchivesActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view is not of
        // the requested class, so the layout must contain both views.
        target.rv_mine_jointrain = Utils.findRequiredViewAsType(source, R.id.rv_mine_jointrain, "field 'rv_mine_jointrain'", RecyclerView.class);
        target.refresh_layout_join = Utils.findRequiredViewAsType(source, R.id.refresh_layout_join, "field 'refresh_layout_join'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinArchivesActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_mine_jointrain = null;
        target.refresh_layout_join = null;
    }
}
