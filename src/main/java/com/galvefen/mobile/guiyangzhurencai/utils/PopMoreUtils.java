/*
 * Builds a dropdown menu in code under the given image view, one text row per title, each row
 * closing the popup and returning to MainActivity2 with a mode extra naming the section. Titles
 * and modes are parallel arrays matched by index.
 */
package com.galvefen.mobile.guiyangzhurencai.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvefen.mobile.guiyangzhurencai.activity.MainActivity2;

/**
 * 标题栏“更多”弹窗：首页、资讯、我的，跳回主页面对应的栏目
 */
public class PopMoreUtils {

    private static final String[] TITLES = {"首页", "资讯", "我的"};
    /**
     * Needs at least as many entries as TITLES, since the loop indexes both with the same i.
     */
    private static final String[] MODES = {"home", "new", "mine"};

    public static void morePopwindow(final Activity activity, ImageView imageView) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int padding = DisplayUtils.dp2px(activity, 12);
        for (int i = 0; i < TITLES.length; i++) {
            // Copied into a final local so each row's listener keeps its own value.
            final String mode = MODES[i];
            TextView textView = new TextView(activity);
            textView.setText(TITLES[i]);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(activity, MainActivity2.class);
                    // CLEAR_TOP with SINGLE_TOP finishes activities above an existing
                    // MainActivity2 and delivers the intent to that instance instead of creating a
                    // new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("mode", mode);
                    activity.startActivity(intent);
                }
            });
            layout.addView(textView);
        }
        // The popup is focusable (last constructor argument); a background plus outside-touchable
        // lets a tap outside close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(imageView);
    }
}
