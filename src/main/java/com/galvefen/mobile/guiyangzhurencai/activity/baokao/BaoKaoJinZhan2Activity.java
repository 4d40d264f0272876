/*
 * Sets up only the top bar of the progress screen: a fixed title, a back button that finishes the
 * activity, hidden side icons, and a red-dot badge showing the count from MyString.getXXTS().
 */
package com.galvefen.mobile.guiyangzhurencai.activity.baokao;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.Bean.MyString;
import com.galvefen.mobile.guiyangzhurencai.R;
import com.galvefen.mobile.guiyangzhurencai.activity.base.BaseAppCompatActivity;

/**
 * 报考进展
 *
 */

public class BaoKaoJinZhan2Activity extends BaseAppCompatActivity {
	/** 返回按钮 **/
	private ImageView iv_back;
	/** 更多按钮 **/
	private ImageView iv_more;
	/** 左侧按钮 **/
	private ImageView iv_left;
	/** 标题 **/
	private TextView tv_title;
	/** 更多提示 **/
	private TextView tv_tip;

	/**
	 * 红点
	 */
	private FrameLayout fl_hd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bao_kao_jin_zhan2);
		// 顶部控件初始化
		initTopBar();
	}
	private void initTopBar() {
		// 标题
		tv_title = (TextView) findViewById(R.id.tv_title);
		// 更多提示
		tv_tip = (TextView) findViewById(R.id.tv_more_tip);
		// 返回按钮
		iv_back = (ImageView) findViewById(R.id.iv_back);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 右侧显示的图片控件
		iv_more = (ImageView) findViewById(R.id.iv_more);
		// 消息按钮不显示
		iv_more.setVisibility(View.GONE);
		// 左侧按钮
		iv_left = (ImageView) findViewById(R.id.iv_help);
		// 左侧按钮不显示
		iv_left.setVisibility(View.GONE);
		// 标题
		tv_title.setText("报考进展");

		// 红点
		fl_hd = (FrameLayout) findViewById(R.id.framelayout_hongdian);
		// The badge shows only when the count text is neither empty nor "0". For example, "5"
		// shows the dot with 5 in tv_tip. TextUtils.isEmpty treats null as empty, so "", "0" or
		// null hide it.
		if(!TextUtils.isEmpty(MyString.getXXTS()) && !MyString.getXXTS().equalsIgnoreCase("0")) {
			fl_hd.setVisibility(View.VISIBLE);
			tv_tip.setText(MyString.getXXTS());
		} else {
			fl_hd.setVisibility(View.GONE);
		}
	}
}
