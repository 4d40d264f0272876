/*
 * Connects the views of a FileServiceActivity layout to that activity. The constructor looks up
 * each view by id and stores fifteen of them in the activity's fields. It gives eighteen of them a
 * debounced click listener that passes the clicked view to the activity's myOnclick. Every view
 * that gets a listener is also kept in a field of this object so that unbind can detach it later.
 * Binding runs on the UI thread once the layout is in place, and unbind may run only once: it
 * clears the activity's fields and removes every listener, and a second call throws.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.archives;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;

public class FileServiceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private FileServiceActivity target;

    /**
     * Each of these fields holds a view that received a click listener, so unbind can still reach
     * it after the activity's own fields are cleared. For the six views bound only to a method
     * (ll_party_activity through ll_my_srzm), these fields are the only reference kept.
     */
    private View view2131296810;
    private View view2131296824;
    private View view2131296786;
    private View view2131297009;
    private View view2131297010;
    private View view2131297008;
    private View view2131297021;
    private View view2131297022;
    private View view2131297023;
    private View view2131297020;
    private View view2131297013;
    private View view2131297029;
    private View view2131297040;
    private View view2131297041;
    private View view2131297039;
    private View view2131297042;
    private View view2131297043;
    private View view2131297031;

    @UiThread
    public FileServiceActivity_ViewBinding(FileServiceActivity target) {
        // Uses the window's decor view as the search root, so an id is found anywhere in the
        // activity's window, not only inside its content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FileServiceActivity_ViewBinding(final FileServiceActivity target, View source) {
        this.target = target;

        // One local variable is reused for every lookup; each value is copied into its own field
        // right after the lookup.
        View view;
        // The lookup and the cast are separate steps because this view also needs a listener;
        // castView fails with the description if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_help, "field 'iv_help' and method 'myOnclick'");
        target.iv_help = Utils.castView(view, R.id.iv_help, "field 'iv_help'", ImageView.class);
        view2131296810 = view;
        // A DebouncingOnClickListener ignores a click that arrives before the listener re-enables
        // itself on the main thread, so a quick double tap calls myOnclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view calls the same method with itself as the argument, so myOnclick
                // must tell the views apart, for example by their ids.
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'myOnclick'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        view2131296824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'myOnclick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view2131296786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        // These three views get no click listener, so lookup and cast are done in a single call,
        // and this object keeps no reference to them.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The field name and the layout id differ here: tv_tip is found under R.id.tv_more_tip, so
        // a search for one name will not find the other.
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_more_tip, "field 'tv_tip'", TextView.class);
        target.fl_hd = Utils.findRequiredViewAsType(source, R.id.framelayout_hongdian, "field 'fl_hd'", FrameLayout.class);
        // The nine LinearLayout rows from here to ll_lxwm follow the same pattern as the icons:
        // the view is stored in the activity, stored here, and given the shared click handler.
        view = Utils.findRequiredView(source, R.id.ll_check_file, "field 'll_check_file' and method 'myOnclick'");
        target.ll_check_file = Utils.castView(view, R.id.ll_check_file, "field 'll_check_file'", LinearLayout.class);
        view2131297009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_xinxi, "field 'll_check_xinxi' and method 'myOnclick'");
        target.ll_check_xinxi = Utils.castView(view, R.id.ll_check_xinxi, "field 'll_check_xinxi'", LinearLayout.class);
        view2131297010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_domicile, "field 'll_check_domicile' and method 'myOnclick'");
        target.ll_check_domicile = Utils.castView(view, R.id.ll_check_domicile, "field 'll_check_domicile'", LinearLayout.class);
        view2131297008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_file_manager, "field 'll_file_manager' and method 'myOnclick'");
        target.ll_file_manager = Utils.castView(view, R.id.ll_file_manager, "field 'll_file_manager'", LinearLayout.class);
        view2131297021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_file_proof, "field 'll_file_proof' and method 'myOnclick'");
        target.ll_file_proof = Utils.castView(view, R.id.ll_file_proof, "field 'll_file_proof'", LinearLayout.class);
        view2131297022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_file_proofelse, "field 'll_file_proofelse' and method 'myOnclick'");
        target.ll_file_proofelse = Utils.castView(view, R.id.ll_file_proofelse, "field 'll_file_proofelse'", LinearLayout.class);
        view2131297023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_file_filing, "field 'll_file_filing' and method 'myOnclick'");
        target.ll_file_filing = Utils.castView(view, R.id.ll_file_filing, "field 'll_file_filing'", LinearLayout.class);
        view2131297020 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dazc, "field 'll_dazc' and method 'myOnclick'");
        target.ll_dazc = Utils.castView(view, R.id.ll_dazc, "field 'll_dazc'", LinearLayout.class);
        view2131297013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lxwm, "field 'll_lxwm' and method 'myOnclick'");
        target.ll_lxwm = Utils.castView(view, R.id.ll_lxwm, "field 'll_lxwm'", LinearLayout.class);
        view2131297029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        // From here on, six views get only a click listener. The activity has no field for them,
        // which is why the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.ll_party_activity, "method 'myOnclick'");
        view2131297040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_party_cost, "method 'myOnclick'");
        view2131297041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        // Unlike the other rows in this group, this id does not start with ll_party; the pattern
        // is the same.
        view = Utils.findRequiredView(source, R.id.ll_open_proof, "method 'myOnclick'");
        view2131297039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_party_ralation, "method 'myOnclick'");
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_partymember_proof, "method 'myOnclick'");
        view2131297043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
        // This is the last listener set. unbind must clear listeners from the same eighteen views
        // that are assigned here.
        view = Utils.findRequiredView(source, R.id.ll_my_srzm, "method 'myOnclick'");
        view2131297031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local variable before the field is cleared, so the rest of
        // the method can still reach it.
        FileServiceActivity target = this.target;
        // The method gives no second pass: after the first unbind the target is null and any
        // further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the views marks this object as unbound even if a later step
        // were to fail.
        this.target = null;

        // Clearing these fields releases the activity's references to the views. Code in the
        // activity that runs after unbind will find them null.
        target.iv_help = null;
        target.iv_more = null;
        target.iv_back = null;
        target.tv_title = null;
        target.tv_tip = null;
        target.fl_hd = null;
        target.ll_check_file = null;
        target.ll_check_xinxi = null;
        target.ll_check_domicile = null;
        target.ll_file_manager = null;
        target.ll_file_proof = null;
        target.ll_file_proofelse = null;
        target.ll_file_filing = null;
        target.ll_dazc = null;
        target.ll_lxwm = null;

        // Removing each listener drops the anonymous listener, which still holds the activity, so
        // the views no longer keep the activity reachable.
        view2131296810.setOnClickListener(null);
        view2131296810 = null;
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131297009.setOnClickListener(null);
        view2131297009 = null;
        view2131297010.setOnClickListener(null);
        view2131297010 = null;
        view2131297008.setOnClickListener(null);
        view2131297008 = null;
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
        view2131297022.setOnClickListener(null);
        view2131297022 = null;
        view2131297023.setOnClickListener(null);
        view2131297023 = null;
        view2131297020.setOnClickListener(null);
        view2131297020 = null;
        view2131297013.setOnClickListener(null);
        view2131297013 = null;
        view2131297029.setOnClickListener(null);
        view2131297029 = null;
        // The six method-only views are cleared here as well, since this object held their only
        // reference.
        view2131297040.setOnClickListener(null);
        view2131297040 = null;
        view2131297041.setOnClickListener(null);
        view2131297041 = null;
        view2131297039.setOnClickListener(null);
        view2131297039 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131297043.setOnClickListener(null);
        view2131297043 = null;
        // After this step every view field is null, and the object holds no view and no activity.
        view2131297031.setOnClickListener(null);
        view2131297031 = null;
    }
}
