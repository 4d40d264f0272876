/*
 * Declares the same two tab-label callbacks as FragmentCallBack, as a separate interface.
 */
package com.galvefen.mobile.guiyangzhurencai.activity.findjob;

interface FragmentCallBack2 {
    void callBackZPZW(String s);

    void callBackXCZP(String s);
}
