/*
 * Callback that returns a result code from the constants below, together with a key and a value.
 */
package com.galvefen.mobile.guiyangzhurencai.http;

/**
 * Description: 返回结果监听
 */
public interface OnResultListener<T, D> {

    int RESULT_FAILED = 0;
    int RESULT_SUCCESS = 1;
    int RESULT_EXCEPTION = -1;
    int RESULT_NETWORK_EXCEPTION = -2;
    int RESULT_SESSION_EXPIRED = 2001;

    void onResultCallback(int what, T argKey, D argValue);

}
