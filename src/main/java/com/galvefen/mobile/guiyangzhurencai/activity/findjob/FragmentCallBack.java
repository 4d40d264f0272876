/*
 * Callbacks the company details screen implements so fragments can restore its tab labels.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

interface FragmentCallBack {
    void callBackZPZW(String s);

    void callBackXCZP(String s);
}
