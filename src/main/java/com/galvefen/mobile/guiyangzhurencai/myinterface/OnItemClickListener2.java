/*
 * Click callback like OnItemClickListener, but it passes only the position.
 */
package com.galvefen.mobile.guiyangzhurencai.myinterface;

public interface OnItemClickListener2 {
    /**
     *  item的监听事件
     */
    void onItemClick(int position);
}
