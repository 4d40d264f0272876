/*
 * ButterKnife binding for IssueProofActivity. ButterKnife.bind(activity) creates it, the
 * constructors fill the two @BindView fields by looking up their ids in the given view, and unbind
 * clears them again.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.mine2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.tablayout.TabLayout;

public class IssueProofActivity_ViewBinding implements Unbinder {
    private IssueProofActivity target;

    @UiThread
    public IssueProofActivity_ViewBinding(IssueProofActivity target) {
        // The one-argument form searches the window's decor view, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IssueProofActivity_ViewBinding(IssueProofActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is absent or
        // the view has another type.
        target.issueTab = Utils.findRequiredViewAsType(source, R.id.issue_tab, "field 'issueTab'", TabLayout.class);
        target.issueViewpager = Utils.findRequiredViewAsType(source, R.id.issue_viewpager, "field 'issueViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IssueProofActivity target = this.target;
        // A second unbind is rejected because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.issueTab = null;
        target.issueViewpager = null;
    }
}
