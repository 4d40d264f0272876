/*
 * Fills the @BindView fields of PeopleApartmentActivity from its view hierarchy and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches the given root. Each id is looked up and cast to the field's type, and a missing or
 * wrongly typed view raises an error that names the field. unbind nulls every field and the stored
 * target, so calling it a second time throws IllegalStateException.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class PeopleApartmentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that was already
     * released.
     */
    private PeopleApartmentActivity target;

    @UiThread
    public PeopleApartmentActivity_ViewBinding(PeopleApartmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PeopleApartmentActivity_ViewBinding(PeopleApartmentActivity target, View source) {
        this.target = target;

        // Each view id fills the field named in the message string, for example iv_help fills
        // iv_left. The string is used only in the error raised when the view is absent.
        target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_left'", ImageView.class);
        target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_gjrcgy = Utils.findRequiredViewAsType(source, R.id.ll_file_manager, "field 'll_gjrcgy'", LinearLayout.class);
        target.ll_qnrcgy = Utils.findRequiredViewAsType(source, R.id.ll_file_proof, "field 'll_qnrcgy'", LinearLayout.class);
        target.ll_dqrcgy = Utils.findRequiredViewAsType(source, R.id.ll_file_proofelse, "field 'll_dqrcgy'", LinearLayout.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_more_tip, "field 'tv_tip'", TextView.class);
        target.fl_hd = Utils.findRequiredViewAsType(source, R.id.framelayout_hongdian, "field 'fl_hd'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PeopleApartmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above instead of nulling
        // the fields again.
        this.target = null;

        // Dropping the view references lets the views be collected, so the activity must not use
        // these fields after unbind.
        target.iv_left = null;
        target.iv_more = null;
        target.iv_back = null;
        target.tv_title = null;
        target.ll_gjrcgy = null;
        target.ll_qnrcgy = null;
        target.ll_dqrcgy = null;
        target.tv_tip = null;
        target.fl_hd = null;
    }
}
