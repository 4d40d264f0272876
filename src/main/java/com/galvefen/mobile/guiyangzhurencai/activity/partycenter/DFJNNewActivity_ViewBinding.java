/*
 * Fills the activity's @BindView fields from its view tree and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root view it is given. Each field is looked up by id with Butterknife's findRequiredViewAsType,
 * which throws with the field's description if the view is missing or has another type. unbind
 * works once; a second call throws.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.partycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.view.MyListView;

public class DFJNNewActivity_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; a null value afterwards is how a repeated unbind is detected.
	 */
	private DFJNNewActivity target;

	@UiThread
	public DFJNNewActivity_ViewBinding(DFJNNewActivity target) {
		// Uses the decor view so that every view in the activity's content can be reached.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DFJNNewActivity_ViewBinding(DFJNNewActivity target, View source) {
		this.target = target;

		// The quoted field text is used in the failure message. The ids must exist in the layout
		// set in onCreate, because ButterKnife.bind runs after setContentView.
		target.linearLayoutStatusBar = Utils.findRequiredViewAsType(source, R.id.linearLayout_statusBar, "field 'linearLayoutStatusBar'", LinearLayout.class);
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
		target.tvMoreTip = Utils.findRequiredViewAsType(source, R.id.tv_more_tip, "field 'tvMoreTip'", TextView.class);
		target.framelayoutHongdian = Utils.findRequiredViewAsType(source, R.id.framelayout_hongdian, "field 'framelayoutHongdian'", FrameLayout.class);
		target.framelayoutShouyeXiaoxi = Utils.findRequiredViewAsType(source, R.id.framelayout_shouye_xiaoxi, "field 'framelayoutShouyeXiaoxi'", FrameLayout.class);
		target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.lvDfjnnewLv = Utils.findRequiredViewAsType(source, R.id.lv_dfjnnew_lv, "field 'lvDfjnnewLv'", MyListView.class);
		target.cbDfjnnewCb = Utils.findRequiredViewAsType(source, R.id.cb_dfjnnew_cb, "field 'cbDfjnnewCb'", CheckBox.class);
		target.bt_jiaofei = Utils.findRequiredViewAsType(source, R.id.bt_qujiaofei, "field 'bt_jiaofei'", Button.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DFJNNewActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields are nulled, so this binding no longer holds
		// the activity.
		this.target = null;

		target.linearLayoutStatusBar = null;
		target.ivBack = null;
		target.tvTitle = null;
		target.ivMore = null;
		target.tvMoreTip = null;
		target.framelayoutHongdian = null;
		target.framelayoutShouyeXiaoxi = null;
		target.ivHelp = null;
		target.rlTitle = null;
		target.lvDfjnnewLv = null;
		target.cbDfjnnewCb = null;
		target.bt_jiaofei = null;
	}
}
