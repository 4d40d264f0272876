package com.galvefen.mobile.guiyangzhurencai.utils;

/*
* 类说明：dialog回调
*/
public interface DialogCallBack {
    /**
     * Run when the dialog's action is confirmed.
     */
    void toDo();
}
