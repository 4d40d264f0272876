/*
 * Callback that reports a clicked adapter position and the view that was hit.
 */
package com.galvefen.mobile.guiyangzhurencai.myinterface;

import android.view.View;

public interface OnItemClickListener {
    /**
     *  item的监听事件
     */
    void onItemClick(View v, int position);

}
